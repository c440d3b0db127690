/*
 * Handles the result of the reward video shown before signing in. On success it shows a loading
 * dialog, records the "POINTS_FOR_SIGN" event and posts a sign-in form with the member id and type
 * 0, passing the response to RewardSignCallback. On failure it only shows a toast.
 */
package com.talritor.lockphone.view.activity;

import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.utils.LogUtil;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.utils.UMengTools;

import app.ads.RewardVideoHelper;
import app.api.ApiClient;
import app.listener.RewardSignCallback;

import okhttp3.FormBody;

import kotlin.jvm.internal.Intrinsics;

import app.ui.LoadingTask;

public final class SignCallback implements RewardVideoHelper.RewardCallback {
    public final RewardMoneyActivity activity;

    public SignCallback(RewardMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean isSuccess, String errorMessage, Integer code) {
        // All three result values are logged before the success check, so failures are logged too.
        LogUtil.INSTANCE.i("OpenScreenTools isSuccess=" + isSuccess + "  code=" + code + "  errorMsg=" + errorMessage + " ");

        if (isSuccess) {
            RewardMoneyActivity rewardMoneyActivity = this.activity;
            rewardMoneyActivity.runOnUiThread(new LoadingTask(1, rewardMoneyActivity, "正在签到..."));
            UMengTools.INSTANCE.singleMobClick(rewardMoneyActivity, "POINTS_FOR_SIGN");

            LoginSaveBean loginSaveBean = rewardMoneyActivity.loginSaveBean;
            // RewardMoneyActivity.initData2 must have loaded the login bean first; a null bean or
            // member id throws here.
            Intrinsics.checkNotNull(loginSaveBean);
            String memberId = loginSaveBean.getMemberId();
            Intrinsics.checkNotNull(memberId);

            FormBody.Builder builder = new FormBody.Builder();
            builder.add("memberId", memberId);
            builder.add("type", String.valueOf(0));
            FormBody params = builder.build();

            ApiClient.getService().signIn(params).observe(rewardMoneyActivity, new RewardSignCallback(rewardMoneyActivity));
            return;
        }
        ToastUtil.INSTANCE.showToast("暂无合适的视频，请稍后再试!");
    }
}
