/*
 * Singleton onSuccess half of the reward whenReady request: it checks AdSdkInitializer.initialized
 * again and fails with code 2003 when the flag is false, and otherwise creates a RewardVideoAD on
 * RewardVideoHelper.context with a fresh GdtRewardListener and starts loading; that listener shows
 * the ad once it loads.
 */
package app.ads;

import android.content.Context;

import com.talritor.lockphone.utils.LogUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public static final RewardLoadAction INSTANCE = new RewardLoadAction();

    public RewardLoadAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        if (!AdSdkInitializer.initialized) {
            LogUtil.INSTANCE.e("IncentiveTools", "优量汇SDK未就绪，跳过加载激励视频");
            RewardVideoHelper.RewardCallback callback = RewardVideoHelper.listener;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                throw null;
            }
            callback.onResult(false, "", 2003);
            return Unit.INSTANCE;
        }
        // The context stored by loadRewardVideo; a null value throws as an uninitialized property.
        Context ctx = RewardVideoHelper.context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        GdtRewardListener listener = new GdtRewardListener();
        // Each load replaces the static rewardVideoAd and gives the ad its own listener, so
        // isReward starts false for every video.
        RewardVideoHelper.rewardVideoAd = new RewardVideoAD(ctx, "", listener, false);
        RewardVideoAD rewardVideoAD = RewardVideoHelper.rewardVideoAd;
        if (rewardVideoAD != null) rewardVideoAD.loadAD();
        return Unit.INSTANCE;
    }
}
