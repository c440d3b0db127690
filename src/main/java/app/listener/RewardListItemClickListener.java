/*
 * Handles item-child clicks in lists on three screens, chosen by which, and casts target to match.
 * Case 0 handles the reward task list on RewardMoneyActivity. Each task's type and state decide
 * whether the click starts an action (state 0) or claims it (state 1 becomes 2 in SpUtils), and
 * each claim calls loadTasks. Case 1 and any other value open LockStorage's edit dialog for the
 * clicked LockInfoBean, passing the fragment's own callback so the fragment can react to edits.
 */
package app.listener;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.bean.LockInfoBean;
import com.talritor.lockphone.bean.Taskbean;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.UMengTools;
import com.talritor.lockphone.view.activity.RewardMoneyActivity;

import app.fragment.LockOneKeyFragment;
import app.fragment.LockRegularFragment;
import app.login.LockStorage;
import app.login.ShareUtil;
import kotlin.jvm.internal.Intrinsics;

/* Shared item-child click handler; "which" selects the screen that owns "target". */
public final class RewardListItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * which must match target's type: 0 needs a RewardMoneyActivity, 1 a LockOneKeyFragment, and
     * anything else a LockRegularFragment, or the cast throws ClassCastException.
     */
    public final int which;
    public final Object target;

    public RewardListItemClickListener(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (which) {
            case 0:
                RewardMoneyActivity rewardMoneyActivity = (RewardMoneyActivity) this.target;
                Object item = adapter.getItem(position);
                // checkNotNull throws if the adapter has no item at position, so a stale position
                // fails here rather than later.
                Intrinsics.checkNotNull(item);
                int sate = ((Taskbean) item).getSate();
                Object item2 = adapter.getItem(position);
                Intrinsics.checkNotNull(item2);
                String type = ((Taskbean) item2).getType();
                // The type checks are separate ifs, not one chain, but since type has a single
                // value at most one pair can match, so at most one action runs per click.
                if (Intrinsics.areEqual(type, "acclaim") && sate == 0) {
                    // Acclaim is the only task this listener moves from 0 to 1 itself: it opens
                    // the review, stores 1, and calls loadTasks(6, 1). The next click with state 1
                    // stores 2.
                    AppUtil.INSTANCE.ReviewApp(rewardMoneyActivity);
                    SpUtils.INSTANCE.put("acclaim", 1);
                    rewardMoneyActivity.loadTasks(6, 1);
                } else if (Intrinsics.areEqual(type, "acclaim") && sate == 1) {
                    SpUtils.INSTANCE.put("acclaim", 2);
                    rewardMoneyActivity.loadTasks(6, 2);
                }
                if (Intrinsics.areEqual(type, "share_wx_friend") && sate == 0) {
                    // shareType is recorded before sharing (1 friend, 2 group, 3 timeline) so the
                    // activity can tell which WeChat share later completes; the QQ branches pass
                    // callbacks instead.
                    rewardMoneyActivity.shareType = 1;
                    UMengTools.INSTANCE.singleMobClick(rewardMoneyActivity, "wechatsharefriend");
                    ShareUtil.shareToWeChatFriend(rewardMoneyActivity);
                } else if (Intrinsics.areEqual(type, "share_wx_friend") && sate == 1) {
                    SpUtils.INSTANCE.put("share_wx_friend", 2);
                    rewardMoneyActivity.loadTasks(0, 2);
                }
                if (Intrinsics.areEqual(type, "share_wx_group") && sate == 0) {
                    rewardMoneyActivity.shareType = 2;
                    UMengTools.INSTANCE.singleMobClick(rewardMoneyActivity, "wechatsharegroup");
                    ShareUtil.shareToWeChatFriend(rewardMoneyActivity);
                } else if (Intrinsics.areEqual(type, "share_wx_group") && sate == 1) {
                    SpUtils.INSTANCE.put("share_wx_group", 2);
                    rewardMoneyActivity.loadTasks(1, 2);
                }
                if (Intrinsics.areEqual(type, "share_wx_circle") && sate == 0) {
                    rewardMoneyActivity.shareType = 3;
                    UMengTools.INSTANCE.singleMobClick(rewardMoneyActivity, "wechatsharespace");
                    ShareUtil.shareToWeChatTimeline(rewardMoneyActivity);
                } else if (Intrinsics.areEqual(type, "share_wx_circle") && sate == 1) {
                    SpUtils.INSTANCE.put("share_wx_circle", 2);
                    rewardMoneyActivity.loadTasks(2, 2);
                }
                if (Intrinsics.areEqual(type, "share_qq_friend") && sate == 0) {
                    UMengTools.INSTANCE.singleMobClick(rewardMoneyActivity, "QQshareFriend");
                    ShareUtil.shareToQQ(rewardMoneyActivity, new QqFriendShareCallback(rewardMoneyActivity));
                } else if (Intrinsics.areEqual(type, "share_qq_friend") && sate == 1) {
                    SpUtils.INSTANCE.put("share_qq_friend", 2);
                    rewardMoneyActivity.loadTasks(3, 2);
                }
                if (Intrinsics.areEqual(type, "share_qq_group") && sate == 0) {
                    UMengTools.INSTANCE.singleMobClick(rewardMoneyActivity, "QQsharegroup");
                    ShareUtil.shareToQQ(rewardMoneyActivity, new QqGroupShareCallback(rewardMoneyActivity));
                } else if (Intrinsics.areEqual(type, "share_qq_group") && sate == 1) {
                    SpUtils.INSTANCE.put("share_qq_group", 2);
                    rewardMoneyActivity.loadTasks(4, 2);
                }
                if (Intrinsics.areEqual(type, "share_qq_space") && sate == 0) {
                    UMengTools.INSTANCE.singleMobClick(rewardMoneyActivity, "00sharespace");
                    ShareUtil.shareToQzone(rewardMoneyActivity, new QqSpaceShareCallback(rewardMoneyActivity));
                    return;
                } else if (Intrinsics.areEqual(type, "share_qq_space") && sate == 1) {
                    SpUtils.INSTANCE.put("share_qq_space", 2);
                    rewardMoneyActivity.loadTasks(5, 2);
                    return;
                } else {
                    return;
                }
            case 1:
                // The item is read from the fragment's listAdapter, not from the adapter argument,
                // so both must hold the same list for position to refer to the same row.
                LockOneKeyFragment lockOneKeyFragment = (LockOneKeyFragment) this.target;
                // requireContext throws if the fragment is not attached; this case has no guard
                // against that.
                Context requireContext = lockOneKeyFragment.requireContext();
                BaseQuickAdapter lockRecyclerAdapter = lockOneKeyFragment.listAdapter;
                Intrinsics.checkNotNull(lockRecyclerAdapter);
                Object item3 = lockRecyclerAdapter.getItem(position);
                Intrinsics.checkNotNull(item3);
                LockStorage.showEditDialog(requireContext, (LockInfoBean) item3, lockOneKeyFragment.callback);
                return;
            default:
                LockRegularFragment lockRegularFragment = (LockRegularFragment) this.target;
                // A detached fragment has a null context, so the click is ignored instead of
                // letting requireContext throw.
                if (lockRegularFragment.getContext() != null) {
                    Context requireContext2 = lockRegularFragment.requireContext();
                    BaseQuickAdapter lockRecyclerAdapter2 = lockRegularFragment.adapter;
                    Intrinsics.checkNotNull(lockRecyclerAdapter2);
                    Object item4 = lockRecyclerAdapter2.getItem(position);
                    Intrinsics.checkNotNull(item4);
                    // The edit dialog reports back through refreshCallback, the
                    // LockRegularFragment's equivalent of the other fragment's callback.
                    LockStorage.showEditDialog(requireContext2, (LockInfoBean) item4, lockRegularFragment.refreshCallback);
                    return;
                }
                return;
        }
    }
}
