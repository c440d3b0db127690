/*
 * Applies the server's reward summary to RewardMoneyActivity. If the body is non-null, it stores
 * points and each task status in SpUtils, rebuilds taskList and gives it to taskAdapter, and
 * updates the video-reward counter and button. It also sets the sign-in buttons and builds a
 * seven-cell sign-in row for signAdapter. A failure or a null body changes nothing.
 * RewardSignCallback triggers this fetch again after a sign-in.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.R;
import com.talritor.lockphone.bean.ApiBodyResponse;
import com.talritor.lockphone.bean.RewardMoney;
import com.talritor.lockphone.bean.RewardSignBean;
import com.talritor.lockphone.bean.Taskbean;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.RewardMoneyActivity;

import java.util.ArrayList;
import java.util.List;

import com.talritor.lockphone.net.AltApiObserver;

public final class RewardResponseCallback extends AltApiObserver<RewardMoney> {
    public final RewardMoneyActivity activity;

    public RewardResponseCallback(RewardMoneyActivity rewardMoneyActivity) {
        this.activity = rewardMoneyActivity;
    }

    @Override
    public final void onFailure(String error) {
    }

    @Override
    public final void onSuccess(ApiBodyResponse<RewardMoney> response) {
        RewardMoney body = response.getBody();
        if (body != null) {
            RewardMoneyActivity rewardMoneyActivity = this.activity;
            SpUtils companion = SpUtils.INSTANCE;
            // Points are saved under GOLD; the score label is set here and again after the task
            // list is built.
            companion.put("GOLD", Integer.valueOf(body.getRewardMoney()));
            rewardMoneyActivity.getBinding().tvFraction.setText("我的积分：" + body.getRewardMoney());
            // These keys are the ones the QQ share callbacks set to 1 on completion, so each fetch
            // replaces any local mark with the server's value.
            companion.put("share_wx_friend", Integer.valueOf(body.getWechat()));
            companion.put("share_wx_group", Integer.valueOf(body.getWechatGroup()));
            companion.put("share_wx_circle", Integer.valueOf(body.getFriendCircle()));
            companion.put("share_qq_friend", Integer.valueOf(body.getQqFriend()));
            companion.put("share_qq_group", Integer.valueOf(body.getQqGroup()));
            companion.put("share_qq_space", Integer.valueOf(body.getQqSpace()));
            companion.put("acclaim", Integer.valueOf(body.getAcclaim()));
            // Refilled from scratch, as loadTasks does, so a re-fetch after a sign-in shows each
            // task once.
            rewardMoneyActivity.taskList.clear();
            boolean commented = companion.getBoolean("spKeyBooleanComment", false);
            boolean commentSuccess = companion.getBoolean("spKeyCommentSuccess", false);
            // The five-star review task is listed only when a comment was made but not confirmed.
            // It always comes first and ignores the status ordering.
            if (commented && !commentSuccess) {
                rewardMoneyActivity.taskList.add(new Taskbean("acclaim", "五星好评", body.getAcclaim()));
            }
            // Tasks whose status is not 2 are listed first, those with status 2 after them
            if (body.getWechat() != 2) {
                rewardMoneyActivity.taskList.add(new Taskbean("share_wx_friend", "分享微信好友", body.getWechat()));
            }
            if (body.getWechatGroup() != 2) {
                rewardMoneyActivity.taskList.add(new Taskbean("share_wx_group", "分享微信群", body.getWechatGroup()));
            }
            if (body.getFriendCircle() != 2) {
                rewardMoneyActivity.taskList.add(new Taskbean("share_wx_circle", "分享朋友圈", body.getFriendCircle()));
            }
            if (body.getQqFriend() != 2) {
                rewardMoneyActivity.taskList.add(new Taskbean("share_qq_friend", "分享QQ好友", body.getQqFriend()));
            }
            if (body.getQqGroup() != 2) {
                rewardMoneyActivity.taskList.add(new Taskbean("share_qq_group", "分享QQ群", body.getQqGroup()));
            }
            if (body.getQqSpace() != 2) {
                rewardMoneyActivity.taskList.add(new Taskbean("share_qq_space", "分享QQ空间", body.getQqSpace()));
            }
            // The second pass appends the status 2 tasks in the same order. Example: wechat is 2
            // and the rest are 0, so the list runs wx_group, wx_circle, qq_friend, qq_group,
            // qq_space, wx_friend.
            if (body.getWechat() == 2) {
                rewardMoneyActivity.taskList.add(new Taskbean("share_wx_friend", "分享微信好友", body.getWechat()));
            }
            if (body.getWechatGroup() == 2) {
                rewardMoneyActivity.taskList.add(new Taskbean("share_wx_group", "分享微信群", body.getWechatGroup()));
            }
            if (body.getFriendCircle() == 2) {
                rewardMoneyActivity.taskList.add(new Taskbean("share_wx_circle", "分享朋友圈", body.getFriendCircle()));
            }
            if (body.getQqFriend() == 2) {
                rewardMoneyActivity.taskList.add(new Taskbean("share_qq_friend", "分享QQ好友", body.getQqFriend()));
            }
            if (body.getQqGroup() == 2) {
                rewardMoneyActivity.taskList.add(new Taskbean("share_qq_group", "分享QQ群", body.getQqGroup()));
            }
            if (body.getQqSpace() == 2) {
                rewardMoneyActivity.taskList.add(new Taskbean("share_qq_space", "分享QQ空间", body.getQqSpace()));
            }
            BaseQuickAdapter taskAdapter = rewardMoneyActivity.taskAdapter;
            // If taskAdapter is not yet set, the list is built but not shown.
            if (taskAdapter != null) {
                taskAdapter.submitList(rewardMoneyActivity.taskList);
            }
            rewardMoneyActivity.getBinding().tvFraction.setText("我的积分：" + body.getRewardMoney());
            if (body.getRewardVideo() != null) {
                rewardMoneyActivity.rewardVideoTimes = body.getRewardVideo().getRewardTimes();
                rewardMoneyActivity.rewardVideoSum = body.getRewardVideo().getRewardSum();
                rewardMoneyActivity.getBinding().tvNum.setText("看视频免费领积分(" + rewardMoneyActivity.rewardVideoTimes + '/' + rewardMoneyActivity.rewardVideoSum + ')');
                rewardMoneyActivity.getBinding().tvVideoJf.setText(body.getRewardVideoDescription());
                // The button is marked finished only when times equals sum exactly. It gets new
                // text, grey text colour and the finish background; otherwise it keeps its current
                // look.
                if (rewardMoneyActivity.rewardVideoTimes == rewardMoneyActivity.rewardVideoSum) {
                    rewardMoneyActivity.getBinding().btnDailyTasks.setText("已完成");
                    rewardMoneyActivity.getBinding().btnDailyTasks.setTextColor(rewardMoneyActivity.getColor(R.color.color_999999));
                    rewardMoneyActivity.getBinding().btnDailyTasks.setBackground(rewardMoneyActivity.getDrawable(R.drawable.shape_bg_task_finish));
                }
            } else {
                // With no video data the counter falls back to 0 of 2, and the daily button is
                // left as it is.
                rewardMoneyActivity.getBinding().tvNum.setText("看视频免费领积分(0/2)");
                rewardMoneyActivity.rewardVideoTimes = 0;
                rewardMoneyActivity.rewardVideoSum = 2;
            }
            rewardMoneyActivity.signStreakDays = body.getListSignInDetailResponse().getContinuiteDay();
            // A seven-day streak hides the sign button whatever today's status is.
            if (rewardMoneyActivity.signStreakDays == 7) {
                rewardMoneyActivity.getBinding().btnSign.setVisibility(View.GONE);
            }
            // Status 1 swaps the sign button for btnSignY. Any other value shows the sign button
            // unless the streak is 7.
            if (body.getListSignInDetailResponse().getTodaySignStatus() == 1) {
                rewardMoneyActivity.getBinding().btnSign.setVisibility(View.GONE);
                rewardMoneyActivity.getBinding().btnSignY.setVisibility(View.VISIBLE);
                rewardMoneyActivity.getBinding().tvSignStatus.setText("您已签到");
            } else {
                rewardMoneyActivity.getBinding().btnSign.setVisibility(rewardMoneyActivity.signStreakDays == 7 ? View.GONE : View.VISIBLE);
                rewardMoneyActivity.getBinding().btnSignY.setVisibility(View.GONE);
                rewardMoneyActivity.getBinding().tvSignStatus.setText("您还未签到");
            }
            List<RewardSignBean> list = new ArrayList<>();
            int i = 0;
            // Builds seven cells. Cell i+1 is marked done when the streak (signStreakDays) exceeds i; days 1 to 4 get
            // type 1 and days 5 to 7 get type 2. With a streak of 3, days 1 to 3 are done.
            do {
                int day = i + 1;
                list.add(new RewardSignBean(day + "天", rewardMoneyActivity.signStreakDays > i, i >= 4 ? 2 : 1));
                i = day;
            } while (i < 7);
            BaseQuickAdapter signAdapter = rewardMoneyActivity.signAdapter;
            // If signAdapter is not yet set, the seven cells are built but not shown.
            if (signAdapter != null) {
                signAdapter.submitList(list);
            }
        }
    }
}
