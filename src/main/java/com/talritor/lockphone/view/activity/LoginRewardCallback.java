package com.talritor.lockphone.view.activity;

import api.ApiBodyCallback;

import com.talritor.lockphone.R;
import com.talritor.lockphone.bean.ApiBodyResponse;
import com.talritor.lockphone.bean.RewardMoney;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.ToastUtil;

/**
 * Error and success end the login the same way: a toast, a call to LoginActivity.loginCallback if
 * it is set, and finish(). Only success can update the gold balance.
 */
public final class LoginRewardCallback extends ApiBodyCallback<RewardMoney> {
    public final LoginActivity activity;

    public LoginRewardCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // api.ApiBodyCallback
    public final void onError(String s) {
        ToastUtil.INSTANCE.showToast(this.activity.getString(R.string.login_done));
        LoginActivity.LoginCallback currentLoginCallback = LoginActivity.loginCallback;
        if (currentLoginCallback != null) {
            currentLoginCallback.onDone();
        }
        this.activity.finish();
    }

    @Override // api.ApiBodyCallback
    public final void onSuccess(ApiBodyResponse<RewardMoney> apiResponse) {
        ToastUtil.INSTANCE.showToast(this.activity.getString(R.string.login_done));
        LoginActivity.LoginCallback currentLoginCallback = LoginActivity.loginCallback;
        if (currentLoginCallback != null) {
            currentLoginCallback.onDone();
        }
        this.activity.finish();
        RewardMoney data = apiResponse.getBody();
        if (data != null) {
            // This still runs after finish(), which only schedules the close. A null body leaves
            // "GOLD" unchanged.
            SpUtils.INSTANCE.put("GOLD", Integer.valueOf(data.getRewardMoney()));
        }
    }
}
