/*
 * Loads and shows one reward video per call and reports the outcome to a RewardCallback, all
 * through static state. loadRewardVideo stores the context, activity and callback, then either
 * waits on AdSdkInitializer.whenReady for the GDT path (RewardLoadAction, RewardInitFailureAction,
 * GdtRewardListener) or requests a TT reward video whose load result reaches RewardLoadListener.
 * That listener shows the ad on load, and RewardInteractionListener reports when the ad closes or
 * fails. Because every callback reads the static listener at call time, a newer loadRewardVideo
 * call sends the outcome of an earlier ad to the newer callback.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.talritor.lockphone.view.activity.RewardMoneyActivity;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.lang.ref.WeakReference;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import kotlin.jvm.internal.Intrinsics;

/**
 * 激励视频广告管理器。
 */
@SuppressLint("StaticFieldLeak")
public final class RewardVideoHelper {

    /**
     * Set by every loadRewardVideo call; a null value throws as an uninitialized property where it
     * is needed.
     */
    public static Activity activity;
    public static Context context;
    /**
     * Every result path reads this at call time; null means loadRewardVideo was never called, and
     * reading it then throws.
     */
    public static RewardCallback listener;
    /** 穿山甲广告加载器 */
    public static TTAdNative adNative;
    /** 优量汇激励视频 */
    public static RewardVideoAD rewardVideoAd;

    /**
     * 加载激励视频广告。
     */
    public static void loadRewardVideo(
            RewardMoneyActivity mContext,
            RewardMoneyActivity mActivity,
            RewardCallback incentiveListener
    ) {
        // Stored before the SDK choice so both paths and their later callbacks see this call's
        // objects.
        context = mContext;
        activity = mActivity;
        listener = incentiveListener;
        if (VipGate.INSTANCE.isRandomGateOpen()) {
            AdSdkInitializer.INSTANCE.whenReady(
                    RewardLoadAction.INSTANCE,
                    RewardInitFailureAction.INSTANCE
            );
            return;
        }
        TTAdManager adManager = TTAdSdk.getAdManager();
        Intrinsics.checkNotNullExpressionValue(adManager, "getAdManager()");
        Context ctx = context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        adNative = adManager.createAdNative(ctx);

        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId("");
        // LOAD asks the SDK to load the ad for showing now; RewardLoadListener shows it in
        // onRewardVideoAdLoad.
        builder.setAdLoadType(TTAdLoadType.LOAD);
        builder.setRewardAmount(123);
        builder.setMediaExtra("");
        AdSlot adRequest = builder.build();

        Activity mActivity2 = activity;
        if (mActivity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
        // A new RewardLoadListener per request, so its rewardAd slot starts empty.
        RewardLoadListener loadListener = new RewardLoadListener(mActivity2);

        TTAdNative adNative2 = adNative;
        if (adNative2 != null) {
            adNative2.loadRewardVideoAd(adRequest, loadListener);
        }
    }


    /**
     * One method for every outcome: isReward is true only from a close after the reward was
     * recorded; notifyResult sends code 0 with an empty message, and the codes 9999, 2003, 4343,
     * -1 and SDK error codes all come with isReward false.
     */
    public interface RewardCallback {
        void onResult(boolean isReward, String errorMessage, Integer code);

        final class RewardCallbacks {
            public static void notifyResult(RewardCallback callback, boolean isReward) {
                callback.onResult(isReward, "", 0);
            }
        }
    }

    public static final class RewardLoadListener implements TTAdNative.RewardVideoAdListener {

        public final Activity activity;
        public TTRewardVideoAd rewardAd;

        public RewardLoadListener(Activity activity) {
            this.activity = activity;
        }

        /**
         * Load errors report not rewarded with the SDK message and code.
         */
        @Override
        public final void onError(int errorCode, String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            RewardCallback callback = RewardVideoHelper.listener;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                throw null;
            }
            callback.onResult(false, message, errorCode);
        }

        @Override
        public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            loadAndShow(ad);
        }

        @Override
        public final void onRewardVideoCached(TTRewardVideoAd ad) {
            // Follows onRewardVideoAdLoad for the same ad, which has shown it already.
        }

        @Override
        public final void onRewardVideoCached() {
        }

        /**
         * rewardAd is a one-ad slot: it is filled, the interaction listener attached and the ad
         * shown, then cleared as soon as showRewardVideoAd returns. The slot is therefore occupied
         * only during this call, so the rejection at the top, with code 9999, fires only if
         * another ad arrives while showRewardVideoAd is still running.
         */
        public final void loadAndShow(TTRewardVideoAd ad) {
            if (rewardAd != null) {
                RewardCallback callback = RewardVideoHelper.listener;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                    throw null;
                }
                callback.onResult(false, "未加载到广告", 9999);
                return;
            }
            rewardAd = ad;
            ad.setRewardAdInteractionListener(new RewardInteractionListener(activity));
            TTRewardVideoAd rewardAd2 = rewardAd;
            if (rewardAd2 == null) {
                RewardCallback callback2 = RewardVideoHelper.listener;
                if (callback2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                    throw null;
                }
                callback2.onResult(false, "", 9999);
                return;
            }
            rewardAd2.showRewardVideoAd(activity);
            rewardAd = null;
        }

        /**
         * Holds the reward state of one shown TT ad: onRewardArrived stores the validity the SDK
         * reports, onAdClose reports it with code 0, and a video error reports not rewarded with
         * code 4343.
         */
        public static final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
            public boolean isReward;

            public RewardInteractionListener(Activity context) {
                Intrinsics.checkNotNullParameter(context, "context");
                new WeakReference<>(context);
            }

            @Override
            public final void onAdShow() {}
            @Override
            public final void onSkippedVideo() {}
            @Override
            public final void onAdClose() {
                RewardCallback callback = RewardVideoHelper.listener;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                    throw null;
                }
                RewardCallback.RewardCallbacks.notifyResult(callback, isReward);
            }
            @Override
            public final void onAdVideoBarClick() {}
            @Override
            public final void onVideoComplete() {}
            @Override
            public final void onVideoError() {
                RewardCallback callback = RewardVideoHelper.listener;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                    throw null;
                }
                callback.onResult(false, "", 4343);
            }
            @Override
            public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");
                // A later call overwrites an earlier one; the last value is what onAdClose
                // reports.
                this.isReward = isRewardValid;
            }
            /**
             * Only checks its parameters; the flag and the callback are untouched, so a failed
             * reward shows up as isReward false at close.
             */
            public final void onRewardFailed(String rewardName, String errorMsg) {
                Intrinsics.checkNotNullParameter(rewardName, "rewardName");
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            }
        }
    }
}
