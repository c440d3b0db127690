// Stand-in for com.bytedance.sdk.openadsdk. TTAdSdk of the Pangle/CSJ ad SDK (not served here). Init and start succeed at once; the
// ad loaders it hands out never have an ad (see TTAdNative).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static TTAdConfig sConfig;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    public static void start(Callback callback) {
        if (sConfig == null) {
            throw new IllegalArgumentException("TTAdConfig is null, please exec TTAdSdk.init before TTAdSdk.start.");
        }
        if (callback != null) {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager() {
            @Override
            public TTAdNative createAdNative(Context context) {
                return new EmptyAdNative();
            }
        };
    }

    /** A loader with no ads: every load answers "no ad". */
    private static final class EmptyAdNative implements TTAdNative {
        static final int NO_AD_CODE = 20001;

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            if (listener != null) {
                listener.onError(NO_AD_CODE, "no ad");
            }
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            if (listener != null) {
                listener.onError(NO_AD_CODE, "no ad");
            }
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            if (listener != null) {
                listener.onSplashLoadFail(new CSJAdError(NO_AD_CODE, "no ad"));
            }
        }
    }
}
