package com.talritor.lockphone.view.activity;

import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.utils.LogUtil;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.utils.UMengTools;

import app.ads.RewardVideoHelper;
import app.api.ApiClient;

import e8.q_2;

import q7.j_2;

import app.ui.LoadingTask;

/**
 * Runs after a reward video watched for points. Only a successful result posts watchVideo.
 */
public final class WatchVideoCallback implements RewardVideoHelper.RewardCallback {
    public final RewardMoneyActivity $context;

    public WatchVideoCallback(RewardMoneyActivity activity) {
        this.$context = activity;
    }

    @Override
    public final void onResult(boolean isSuccess, String str, Integer num) {
        // Sent before isSuccess is checked, so failed videos are counted too.
        UMengTools.INSTANCE.singleMobClick(this.$context, "POINTS_FOR_WATCH");

        LogUtil.INSTANCE.i("OpenScreenTools isSuccess=" + isSuccess + "  code=" + num + "  errorMsg=" + str + " ");
        if (isSuccess) {
            RewardMoneyActivity rewardMoneyActivity = this.$context;
            rewardMoneyActivity.runOnUiThread(new LoadingTask(1, rewardMoneyActivity, "加载中..."));
            LoginSaveBean loginSaveBean = rewardMoneyActivity.loginSaveBean;
            // Relies on initData2 having loaded loginSaveBean with a member id.
            j_2.b(loginSaveBean);
            String memberId = loginSaveBean.getMemberId();
            j_2.b(memberId);
            q_2.a_2 builder = new q_2.a_2(0);
            builder.a("memberId", memberId);
            // memberId is the only field sent. RewardVideoCallback handles the reply.
            q_2 params = builder.b();
            ApiClient.getService().watchVideo(params).observe(rewardMoneyActivity, new RewardVideoCallback(rewardMoneyActivity));
            return;
        }
        ToastUtil.INSTANCE.showToast("暂无合适的视频，请稍后再试!");
    }
}
