/*
 * Handles the reply to a sign-in request. Both outcomes dismiss the loading indicator. On success
 * the server's message is toasted and the sign button is swapped for btnSignY. The reward summary
 * is then fetched again for the logged-in member, tied to the activity's lifecycle and handled by
 * RewardResponseCallback.
 */
package app.listener;

import android.view.View;

import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.bean.ApiResponse;
import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.view.activity.RewardMoneyActivity;

import java.util.Objects;

import com.talritor.lockphone.net.ApiObserver;
import app.api.ApiClient;

public final class RewardSignCallback extends ApiObserver<String> {
    public final RewardMoneyActivity activity;

    public RewardSignCallback(RewardMoneyActivity rewardMoneyActivity) {
        this.activity = rewardMoneyActivity;
    }

    @Override
    public final void onError(String error) {
        BaseViewBindingActivity baseActivity = this.activity;
        RewardMoneyActivity.RewardCallback callback = RewardMoneyActivity.rewardCallback;
        baseActivity.dismissLoading();
    }

    @Override
    public final void onSuccess(ApiResponse<String> response) {
        BaseViewBindingActivity baseActivity = this.activity;
        RewardMoneyActivity.RewardCallback callback = RewardMoneyActivity.rewardCallback;
        baseActivity.dismissLoading();
        // String.valueOf turns a null data field into the text "null" instead of throwing.
        ToastUtil.INSTANCE.showToast(String.valueOf(response.getData()));
        this.activity.getBinding().btnSign.setVisibility(View.GONE);
        this.activity.getBinding().btnSignY.setVisibility(View.VISIBLE);
        RewardMoneyActivity rewardMoneyActivity = this.activity;
        LoginSaveBean loginBean = rewardMoneyActivity.loginSaveBean;
        String memberId;
        if (loginBean != null) {
            memberId = loginBean.getMemberId();
        } else {
            memberId = null;
        }
        // Throws NullPointerException if loginSaveBean is missing or has no member id; the buttons
        // have already been swapped by then.
        Objects.requireNonNull(memberId);
        // The new fetch refreshes the streak, sign cells and points after the sign-in.
        ApiClient.getInstance().fetchRewards(memberId).observe(rewardMoneyActivity, new RewardResponseCallback(rewardMoneyActivity));
    }
}
