/*
 * Runs the task center: a seven-column sign-in grid, a task list and the user's points. initView
 * builds both adapters and shows the sign and daily-task sections only when "spKeyBooleanAd" is
 * true. initData2 subscribes ShareCodeHandler to "WX_CODE_SHARE", loads the stored login bean and
 * then fetches rewards. loadTasks reports a task state and rebuilds taskList from the response.
 * ShareCodeHandler, SignCallback and WatchVideoCallback read shareType and loginSaveBean directly,
 * so initData2 must have loaded the bean before they run.
 */
package com.talritor.lockphone.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talritor.lockphone.net.ApiObserver;
import app.api.ApiClient;
import app.click.ViewClickListener;
import app.listener.ClickDispatcher;
import app.listener.RewardListItemClickListener;
import app.listener.RewardResponseCallback;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.bean.ApiResponse;
import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.bean.RewardMoney;
import com.talritor.lockphone.bean.Taskbean;
import com.talritor.lockphone.databinding.ActivityRewardMoneyBinding;
import com.talritor.lockphone.utils.LiveDataBus;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.view.adapter.RewardSignAdapter;
import com.talritor.lockphone.view.adapter.RewardTaskAdapter;
import com.tencent.mmkv.MMKV;

import okhttp3.FormBody;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.LoadingTask;

import app.dialog.TipDialog;

public final class RewardMoneyActivity extends BaseViewBindingActivity<ActivityRewardMoneyBinding> {

    // 签到提示弹窗
    public final Lazy dialog$delegate;

    // 签到适配器
    public RewardSignAdapter signAdapter;

    // 任务列表适配器
    public RewardTaskAdapter taskAdapter;

    /**
     * One list is reused for the whole screen: each successful loadTasks clears and refills it,
     * and the same object is handed to the task adapter.
     */
    public ArrayList<Taskbean> taskList;

    /**
     * Read by ShareCodeHandler: 1, 2 and 3 select the WeChat friend, group and circle share. Any
     * other value makes a share code do nothing.
     */
    public int shareType;
    // 登录信息
    public LoginSaveBean loginSaveBean;
    public int rewardVideoTimes;
    public int rewardVideoSum;
    public int signStreakDays;

    @Override
    public final void initListener() {
        getBinding().btnSign.setOnClickListener(new ClickDispatcher(this, 3));
        getBinding().btnDailyTasks.setOnClickListener(new ViewClickListener(this, 5));
    }

    @Override
    public final void initData2() {
        // The share-code observer is registered before the login check, so it stays active even
        // when no login is stored.
        LiveDataBus.INSTANCE.with("WX_CODE_SHARE").observerSticky(this, false, new FunctionObserver(new ShareCodeHandler(this)));
        MMKV mmkv = SpUtils.INSTANCE.getMmkv();
        if (mmkv != null) {
            LoginSaveBean loginSaveBeanObj = (LoginSaveBean) mmkv.decodeParcelable("spKeyLoginBean", LoginSaveBean.class);
            // With no MMKV or no stored bean, loginSaveBean stays null. loadTasks then returns
            // early, and SignCallback and WatchVideoCallback throw at their checkNotNull.
            if (loginSaveBeanObj == null) {
                return;
            }
            loginSaveBean = loginSaveBeanObj;
            String memberId = loginSaveBeanObj.getMemberId();
            Intrinsics.checkNotNull(memberId);
            // The stored member id keys the reward fetch; RewardResponseCallback handles the
            // result under this activity's lifecycle.
            ApiClient.getInstance().fetchRewards(memberId).observe(this, new RewardResponseCallback(this));
        } else {
            return;
        }
    }

    @Override
    public final void initView() {
        Toolbar toolbar = getBinding().titleView.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.titleView.toolbar");
        initToolbar(toolbar, "任务中心");
        signAdapter = new RewardSignAdapter();
        // Seven sign-in items per row.
        getBinding().singRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        getBinding().singRecyclerView.setAdapter(this.signAdapter);
        this.taskAdapter = new RewardTaskAdapter();
        getBinding().taskRecyclerview.setAdapter(this.taskAdapter);
        RewardTaskAdapter rewardTaskAdapter = this.taskAdapter;
        // The adapter was just created above, so this null check always passes here.
        if (rewardTaskAdapter != null) {
            // Only taps on the child view btn_favorable_comment are routed to
            // RewardListItemClickListener.
            rewardTaskAdapter.addOnItemChildClickListener(R.id.btn_favorable_comment, new RewardListItemClickListener(this, 0));
        }
        // If spKeyBooleanAd is unset, the sign and daily-task sections are hidden.
        if (SpUtils.INSTANCE.getBoolean("spKeyBooleanAd", false)) {
            getBinding().signView.setVisibility(View.VISIBLE);
            getBinding().tvDailyTasks.setVisibility(View.VISIBLE);
            getBinding().rlDailyTasks.setVisibility(View.VISIBLE);
        } else {
            getBinding().signView.setVisibility(View.GONE);
            getBinding().tvDailyTasks.setVisibility(View.GONE);
            getBinding().rlDailyTasks.setVisibility(View.GONE);
        }

    }

    /**
     * This field is static, so every instance shares it. loadTasks calls it after each successful
     * response that carries data.
     */
    public static RewardCallback rewardCallback;

    public interface RewardCallback {
        void onDone();
    }

    /**
     * type becomes the "type" field and state becomes the "state" field of the report. For
     * example, loadTasks(1, 1) sends type=1 and state=1.
     */
    public final void loadTasks(int type, int state) {
        // The loading dialog is posted to the UI thread; onError and onSuccess both dismiss it.
        runOnUiThread(new LoadingTask(1, this, "加载中..."));
        LoginSaveBean loginBean = this.loginSaveBean;
        if (loginBean == null) {
            return;
        }
        // Without a stored login or member id, no report is sent.
        String memberId = loginBean.getMemberId();
        if (memberId == null) {
            return;
        }

        // Form fields are plain strings: loadTasks(0, 1) sends memberId, type=0 and state=1.
        String str = String.valueOf(type);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("memberId", memberId);
        builder.add("type", str);
        builder.add("state", String.valueOf(state));
        FormBody params = builder.build();
        ApiClient.getService().reportTask(params).observe(this, new ApiObserver<RewardMoney>() {
            @Override
            public final void onError(String errorMsg) {
                // Errors show the server message as a toast after the dialog closes.
                RewardMoneyActivity.this.dismissLoading();
                ToastUtil.INSTANCE.showToast(errorMsg);
            }

            @Override
            public final void onSuccess(ApiResponse<RewardMoney> apiResponse) {
                RewardMoneyActivity.this.dismissLoading();
                RewardMoney data = apiResponse.getData();
                // A response without data only dismisses the dialog; the list, the points and the
                // callback stay untouched.
                if (data != null) {
                    RewardMoneyActivity rewardMoneyActivity = RewardMoneyActivity.this;
                    // Rebuild order: the praise task comes first, but only when the comment task
                    // is on and not yet done. Next come each share task whose status is not 2,
                    // then those whose status is 2. Each share task is added exactly once, since
                    // the two checks are opposites. Example: wechat=2 and qqFriend=0 put QQ friend
                    // before WeChat friend.
                    rewardMoneyActivity.taskList.clear();
                    boolean commentTaskOn = SpUtils.INSTANCE.getBoolean("spKeyBooleanComment", false);
                    boolean commentDone = SpUtils.INSTANCE.getBoolean("spKeyCommentSuccess", false);
                    if (commentTaskOn && !commentDone) {
                        rewardMoneyActivity.taskList.add(new Taskbean("acclaim", "五星好评", data.getAcclaim()));
                    }
                    if (data.getWechat() != 2) {
                        rewardMoneyActivity.taskList.add(new Taskbean("share_wx_friend", "分享微信好友", data.getWechat()));
                    }
                    if (data.getWechatGroup() != 2) {
                        rewardMoneyActivity.taskList.add(new Taskbean("share_wx_group", "分享微信群", data.getWechatGroup()));
                    }
                    if (data.getFriendCircle() != 2) {
                        rewardMoneyActivity.taskList.add(new Taskbean("share_wx_circle", "分享朋友圈", data.getFriendCircle()));
                    }
                    if (data.getQqFriend() != 2) {
                        rewardMoneyActivity.taskList.add(new Taskbean("share_qq_friend", "分享QQ好友", data.getQqFriend()));
                    }
                    if (data.getQqGroup() != 2) {
                        rewardMoneyActivity.taskList.add(new Taskbean("share_qq_group", "分享QQ群", data.getQqGroup()));
                    }
                    if (data.getQqSpace() != 2) {
                        rewardMoneyActivity.taskList.add(new Taskbean("share_qq_space", "分享QQ空间", data.getQqSpace()));
                    }
                    // Status-2 tasks are appended last, so they sit below all the others.
                    if (data.getWechat() == 2) {
                        rewardMoneyActivity.taskList.add(new Taskbean("share_wx_friend", "分享微信好友", data.getWechat()));
                    }
                    if (data.getWechatGroup() == 2) {
                        rewardMoneyActivity.taskList.add(new Taskbean("share_wx_group", "分享微信群", data.getWechatGroup()));
                    }
                    if (data.getFriendCircle() == 2) {
                        rewardMoneyActivity.taskList.add(new Taskbean("share_wx_circle", "分享朋友圈", data.getFriendCircle()));
                    }
                    if (data.getQqFriend() == 2) {
                        rewardMoneyActivity.taskList.add(new Taskbean("share_qq_friend", "分享QQ好友", data.getQqFriend()));
                    }
                    if (data.getQqGroup() == 2) {
                        rewardMoneyActivity.taskList.add(new Taskbean("share_qq_group", "分享QQ群", data.getQqGroup()));
                    }
                    if (data.getQqSpace() == 2) {
                        rewardMoneyActivity.taskList.add(new Taskbean("share_qq_space", "分享QQ空间", data.getQqSpace()));
                    }
                    // The same list object is submitted on every refresh, so the explicit
                    // notifyDataSetChanged makes the view redraw the changed contents.
                    RewardTaskAdapter rewardTaskAdapter = rewardMoneyActivity.taskAdapter;
                    if (rewardTaskAdapter != null) {
                        rewardTaskAdapter.submitList(rewardMoneyActivity.taskList);
                    }
                    RewardTaskAdapter rewardTaskAdapter2 = rewardMoneyActivity.taskAdapter;
                    if (rewardTaskAdapter2 != null) {
                        rewardTaskAdapter2.notifyDataSetChanged();
                    }
                    // Points are cached under "GOLD" as an Integer and shown in tvFraction.
                    SpUtils.INSTANCE.put("GOLD", Integer.valueOf(data.getRewardMoney()));
                    rewardMoneyActivity.getBinding().tvFraction.setText("我的积分：" + data.getRewardMoney());
                    // The static callback runs only after the list and points have been updated.
                    RewardCallback callback2 = rewardCallback;
                    if (callback2 != null) {
                        callback2.onDone();
                    }
                }
            }
        });
    }

    /**
     * The tip dialog is created on first access of dialog$delegate. taskList is created here so
     * loadTasks can clear it on any response.
     */
    public RewardMoneyActivity() {
        final class DialogInitializer extends Lambda implements Function0 {
            public DialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                TipDialog tipDialog = new TipDialog(RewardMoneyActivity.this);
                tipDialog.setTitleAndContent("提示", "观看视频后，可完成签到");
                return tipDialog;
            }
        }

        this.dialog$delegate = LazyKt.lazy(new DialogInitializer());
        this.taskList = new ArrayList<>();
    }

    /**
     * Same adapter as LoginActivity.FunctionObserver, but wrapping ShareCodeHandler: each value is
     * forwarded unchanged and equality follows the wrapped function.
     */
    public final class FunctionObserver implements Observer, FunctionAdapter {

        public final Function1 function;

        public FunctionObserver(ShareCodeHandler shareCodeHandler) {
            this.function = shareCodeHandler;
        }

        @Override
        public final Function getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final boolean equals(Object obj) {
            return obj instanceof Observer && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }
    }
}
