/*
 * Applies the reward-video status response to RewardMoneyActivity. Both paths hide the loading
 * indicator first, and an error then shows its message as a toast. On success it copies the
 * watched and total counts into the activity and refreshes the count label. It greys out the daily
 * task button when the two counts are equal, stores the returned reward money under GOLD, shows it
 * in the score label and notifies the static reward callback if one is set.
 */
package com.talritor.lockphone.view.activity;

import com.talritor.lockphone.net.ApiObserver;

import com.talritor.lockphone.R;
import com.talritor.lockphone.bean.ApiResponse;
import com.talritor.lockphone.bean.RewardVideo;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.ToastUtil;

public final class RewardVideoCallback extends ApiObserver<RewardVideo> {
    public final RewardMoneyActivity activity;

    public RewardVideoCallback(RewardMoneyActivity rewardMoneyActivity) {
        this.activity = rewardMoneyActivity;
    }

    @Override // ApiObserver
    public final void onError(String s) {
        this.activity.dismissLoading();
        ToastUtil.INSTANCE.showToast(s);
    }

    @Override // ApiObserver
    public final void onSuccess(ApiResponse<RewardVideo> apiResponse) {
        // Loading is dismissed before the data check, so it closes even when the response has no
        // data.
        this.activity.dismissLoading();
        RewardVideo data = apiResponse.getData();
        if (data != null) {
            RewardMoneyActivity rewardMoneyActivity = this.activity;
            // The label shows rewardVideoTimes/rewardVideoSum, for example 3/5. Once the two values
            // are equal, the daily task button switches to the grey text and alternative
            // background.
            rewardMoneyActivity.rewardVideoTimes = data.getRewardTimes();
            rewardMoneyActivity.rewardVideoSum = data.getRewardSum();
            rewardMoneyActivity.getBinding().tvNum.setText("\u770b\u89c6\u9891\u514d\u8d39\u9886\u79ef\u5206("
                    + rewardMoneyActivity.rewardVideoTimes + '/' + rewardMoneyActivity.rewardVideoSum + ')');
            // Only exact equality triggers the finished state; a times value above the sum leaves
            // the button unchanged.
            if (rewardMoneyActivity.rewardVideoTimes == rewardMoneyActivity.rewardVideoSum) {
                rewardMoneyActivity.getBinding().btnDailyTasks.setText("\u5df2\u5b8c\u6210");
                rewardMoneyActivity.getBinding().btnDailyTasks.setTextColor(rewardMoneyActivity.getColor(R.color.tv_color_gray));
                rewardMoneyActivity.getBinding().btnDailyTasks.setBackground(rewardMoneyActivity.getDrawable(R.drawable.rb_6_black_bg));
            }
            // This line and the label below use the same returned value, so the stored score and
            // the shown score agree.
            SpUtils.INSTANCE.put("GOLD", Integer.valueOf(data.getRewardMoney()));
            rewardMoneyActivity.getBinding().tvFraction.setText("\u6211\u7684\u79ef\u5206\uff1a" + data.getRewardMoney());
            RewardMoneyActivity.RewardCallback currentRewardCallback = RewardMoneyActivity.rewardCallback;
            if (currentRewardCallback != null) {
                currentRewardCallback.onDone();
            }
        }
    }
}
