/*
 * Closes the login screen once the reward request completes, whether it fails or succeeds. Both
 * paths show the same done toast, notify the static login callback if one is registered, and
 * finish the activity. Only the success path also stores the returned reward amount under GOLD.
 */
package com.talritor.lockphone.view.activity;

import com.talritor.lockphone.net.AltApiObserver;

import com.talritor.lockphone.R;
import com.talritor.lockphone.bean.ApiBodyResponse;
import com.talritor.lockphone.bean.RewardMoney;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.ToastUtil;

public final class LoginRewardCallback extends AltApiObserver<RewardMoney> {
    public final LoginActivity activity;

    public LoginRewardCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // AltApiObserver
    public final void onFailure(String s) {
        ToastUtil.INSTANCE.showToast(this.activity.getString(R.string.login_done));
        // The static listener is read into a local once, so the null check and the call use the
        // same value.
        LoginActivity.LoginCallback currentLoginCallback = LoginActivity.loginCallback;
        if (currentLoginCallback != null) {
            currentLoginCallback.onDone();
        }
        this.activity.finish();
    }

    @Override // AltApiObserver
    public final void onSuccess(ApiBodyResponse<RewardMoney> apiResponse) {
        ToastUtil.INSTANCE.showToast(this.activity.getString(R.string.login_done));
        LoginActivity.LoginCallback currentLoginCallback = LoginActivity.loginCallback;
        if (currentLoginCallback != null) {
            currentLoginCallback.onDone();
        }
        this.activity.finish();
        // finish() only schedules the end of the activity, so the reward is still stored after it.
        RewardMoney data = apiResponse.getBody();
        if (data != null) {
            SpUtils.INSTANCE.put("GOLD", Integer.valueOf(data.getRewardMoney()));
        }
    }
}
