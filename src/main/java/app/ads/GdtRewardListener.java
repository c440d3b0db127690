/*
 * Listens to the RewardVideoAD that RewardLoadAction creates: it shows the ad as soon as it loads,
 * records onReward in isReward, and reports to RewardVideoHelper.listener when the ad closes or
 * fails. Each report reads the static listener at call time and throws if loadRewardVideo never
 * set it.
 */
package app.ads;

import com.talritor.lockphone.utils.LogUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GdtRewardListener implements RewardVideoADListener {
    // Set by onReward. The close reports the video once, as not rewarded when it ended before its reward.
    public boolean isReward;

    @Override
    public final void onADClick() {
    }

    @Override
    public final void onADClose() {
        // Close reports code 0 with an empty message and the current isReward value through
        // notifyResult.
        RewardVideoHelper.RewardCallback callback = RewardVideoHelper.listener;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
            throw null;
        }
        RewardVideoHelper.RewardCallback.RewardCallbacks.notifyResult(callback, isReward);
    }

    @Override
    public final void onADExpose() {
    }

    @Override
    public final void onADLoad() {
        // Shows the helper's current ad, which is the one this listener belongs to unless a newer
        // load has replaced it.
        RewardVideoAD rewardVideoAD = RewardVideoHelper.rewardVideoAd;
        if (rewardVideoAD != null) rewardVideoAD.showAD();
    }

    @Override
    public final void onADShow() {
    }

    @Override
    public final void onError(AdError errorInfo) {
        LogUtil.INSTANCE.i(new StringBuilder("")
                .append(errorInfo != null ? errorInfo.getErrorCode() : null)
                .append(" msg=").append(errorInfo != null ? errorInfo.getErrorMsg() : null)
                .append(' ').toString());
        RewardVideoHelper.RewardCallback callback = RewardVideoHelper.listener;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
            throw null;
        }
        // An error reports not rewarded with the AdError message and code, or nulls when none is
        // given.
        callback.onResult(
                false,
                errorInfo != null ? errorInfo.getErrorMsg() : null,
                errorInfo != null ? errorInfo.getErrorCode() : null
        );
    }

    @Override
    public final void onReward(Map<String, Object> map) {
        this.isReward = true;
    }

    @Override
    public final void onVideoCached() {
    }

    @Override
    public final void onVideoComplete() {
    }
}
