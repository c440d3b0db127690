/*
 * Handles the result of a points-for-watching reward video. On success it shows a loading dialog
 * and posts a form holding only the member id to watchVideo, with RewardVideoCallback handling the
 * response. On failure it shows a toast.
 */
package com.talritor.lockphone.view.activity;

import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.utils.LogUtil;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.utils.UMengTools;

import app.ads.RewardVideoHelper;
import app.api.ApiClient;

import okhttp3.FormBody;

import kotlin.jvm.internal.Intrinsics;

import app.ui.LoadingTask;

public final class WatchVideoCallback implements RewardVideoHelper.RewardCallback {
    public final RewardMoneyActivity activity;

    public WatchVideoCallback(RewardMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean isSuccess, String errorMessage, Integer code) {
        // The "POINTS_FOR_WATCH" event is recorded before the success check, so failed videos are
        // counted as well.
        UMengTools.INSTANCE.singleMobClick(this.activity, "POINTS_FOR_WATCH");

        LogUtil.INSTANCE.i("OpenScreenTools isSuccess=" + isSuccess + "  code=" + code + "  errorMsg=" + errorMessage + " ");
        if (isSuccess) {
            RewardMoneyActivity rewardMoneyActivity = this.activity;
            rewardMoneyActivity.runOnUiThread(new LoadingTask(1, rewardMoneyActivity, "加载中..."));
            LoginSaveBean loginSaveBean = rewardMoneyActivity.loginSaveBean;
            // A null login bean or member id throws here; initData2 must have loaded it.
            Intrinsics.checkNotNull(loginSaveBean);
            String memberId = loginSaveBean.getMemberId();
            Intrinsics.checkNotNull(memberId);
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("memberId", memberId);
            // Unlike the sign-in form, no type field is sent.
            FormBody params = builder.build();
            ApiClient.getService().watchVideo(params).observe(rewardMoneyActivity, new RewardVideoCallback(rewardMoneyActivity));
            return;
        }
        ToastUtil.INSTANCE.showToast("暂无合适的视频，请稍后再试!");
    }
}
