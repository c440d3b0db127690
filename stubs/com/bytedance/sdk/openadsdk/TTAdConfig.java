// Stand-in for com.bytedance.sdk.openadsdk. TTAdConfig of the Pangle/CSJ ad SDK (not served here): the SDK settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String mAppId;
    private final boolean mDebug;
    private final int[] mDirectDownloadNetworkType;
    private final boolean mSupportMultiProcess;

    /**
     * Only the app id can be read back in this stub, and nothing acts on the other settings,
     * unlike the SDK, which applies debug and multi-process settings.
     */
    private TTAdConfig(Builder builder) {
        mAppId = builder.mAppId;
        mDebug = builder.mDebug;
        mDirectDownloadNetworkType = builder.mDirectDownloadNetworkType;
        mSupportMultiProcess = builder.mSupportMultiProcess;
    }

    public String getAppId() {
        return mAppId;
    }

    public static class Builder {
        private String mAppId;
        private boolean mDebug;
        private int[] mDirectDownloadNetworkType;
        private boolean mSupportMultiProcess;

        public Builder appId(String appId) {
            mAppId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            mDebug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            mDirectDownloadNetworkType = networkTypes;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            mSupportMultiProcess = support;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
