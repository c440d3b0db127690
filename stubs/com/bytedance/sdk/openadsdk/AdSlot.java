// Stand-in for com.bytedance.sdk.openadsdk. AdSlot of the Pangle/CSJ ad SDK (not served here): an ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    /**
     * This stub's AdSlot keeps none of the builder's settings, unlike the SDK's AdSlot, which
     * carries the code id, sizes, count and reward values into the request.
     */
    private AdSlot(Builder builder) {
    }

    public static class Builder {
        private String mCodeId;
        private boolean mSupportDeepLink;
        private int mAdCount;
        private float mExpressWidth;
        private float mExpressHeight;
        private int mImageWidth;
        private int mImageHeight;
        private TTAdLoadType mLoadType;
        private int mRewardAmount;
        private String mMediaExtra;

        public Builder setCodeId(String codeId) {
            mCodeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            mSupportDeepLink = support;
            return this;
        }

        public Builder setAdCount(int count) {
            mAdCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            mExpressWidth = width;
            mExpressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            mImageWidth = width;
            mImageHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            mLoadType = loadType;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            mRewardAmount = amount;
            return this;
        }

        public Builder setMediaExtra(String extra) {
            mMediaExtra = extra;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
