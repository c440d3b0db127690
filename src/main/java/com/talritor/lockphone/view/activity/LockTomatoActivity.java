/*
 * Edits a pomodoro-style lock task: a lock duration, an optional repeat with a loop count and a
 * rest time between loops, and a grid of white-listed apps. initView builds the banner, the grid,
 * its result launcher and the repeat switch listener, and loads an existing task from the intent.
 * onInitData shows or hides the repeat rows, writes the labels, refills the grid and recomputes
 * the expected finish time. The listener objects and picker dialogs receive this activity and work
 * through its public fields. saveTomato builds a LockInfoBean and, inside the VipGate callback,
 * may start LockLoopService, stores the bean, notifies callBack and finishes.
 */
package com.talritor.lockphone.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.BannerAdHelper;
import app.ads.VipGate;
import app.base.ClickHandler;
import app.callback.ActivityCallback;
import app.dialog.CountSelectDialog;
import app.dialog.TimeSelectDialog;
import app.listener.AppPickItemClickListener;
import app.listener.SwitchCheckListener;
import app.listener.TomatoClickListener;
import app.listener.TomatoCountClickListener;
import app.listener.TomatoDialogClickListener;
import app.login.LockStorage;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.bean.LockInfoBean;
import com.talritor.lockphone.databinding.ActivityLockTomatoBinding;
import com.talritor.lockphone.services.LockLoopService;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.utils.CheckDataUtil;
import com.talritor.lockphone.utils.ConvertUtil;
import com.talritor.lockphone.utils.DateUtil;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.view.adapter.AppWhiteAdapter;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;

/**
 * Public fields hold the form state, so that the listeners and dialogs constructed with this
 * activity can reach them.
 */
public final class LockTomatoActivity extends BaseViewBindingActivity<ActivityLockTomatoBinding> {
    /**
     * Static and shared by every instance; set by Starter.start and called with 1 after a save.
     */
    public static ActivityCallback callBack;

    public BannerAdHelper bannerManager;

    /**
     * Set only when editing an existing task; its id is reused on save.
     */
    public LockInfoBean lockInfo;
    public AppWhiteAdapter whiteAdapter;

    /**
     * The default lock duration is 0 hours 10 minutes, kept as strings and parsed with ConvertUtil
     * wherever it is used.
     */
    public String durationHour = "0";
    public String durationMinute = "10";

    /**
     * The rest between loops defaults to 0 hours 10 minutes and only affects the result when the
     * repeat switch is on.
     */
    public String restHour = "0";
    public String restMinute = "10";

    /**
     * With the default of 1, no rest time is added to the expected finish time.
     */
    public String loopCount = "1";

    public TimeSelectDialog durationPicker;
    public TimeSelectDialog restPicker;
    public CountSelectDialog countPicker;

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        // Each row gets a listener built with this activity and a selector, with the same listener
        // class reused on other views under different selectors.
        getBinding().llTomatoDuration.setOnClickListener(new TomatoClickListener(this, 0));
        getBinding().llTomatoCount.setOnClickListener(new TomatoDialogClickListener(this, 0));
        getBinding().llTomatoRest.setOnClickListener(new TomatoCountClickListener(this, 0));
        // The settings row uses ClickHandler with selector 3.
        getBinding().llTomatoSetting.setOnClickListener(new ClickHandler(this, 3));
        getBinding().tvTomatoSave.setOnClickListener(new TomatoClickListener(this, 1));
        getBinding().tvTomatoSaveExecute.setOnClickListener(new TomatoDialogClickListener(this, 1));
    }

    /**
     * 初始化数据
     */
    @Override
    public void onInitData() {
        // Row visibility follows the switch as it stands, which can already reflect a loaded task
        // set in initView.
        this.toggleRepeatViews(getBinding().switchRepeat.isChecked());
        getBinding().tvTomatoCount.setText(loopCount + getString(R.string.string_time));
        getBinding().tvTomatoDuration.setText(durationHour + getString(R.string.string_hour) + durationMinute + getString(R.string.string_minute));
        getBinding().tvTomatoRest.setText(restHour + getString(R.string.string_hour) + restMinute + getString(R.string.string_minute));

        // The white list is reloaded on each call, so calling this again after the app picker
        // returns refreshes the grid.
        ArrayList<AppInfoBean> appInfoList = AppUtil.INSTANCE.getWhiteAppList(this, true);
        if (whiteAdapter != null) whiteAdapter.submitList(appInfoList);
        this.refreshExpectTime();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        initToolbar(getBinding().layout.toolbar, getString(R.string.string_pomodoro_clock));

        this.bannerManager = new BannerAdHelper();
        this.bannerManager.loadBanner(this, getBinding().bannerView);

        // Any result from the picker, whatever its code, reruns onInitData, which rebuilds the
        // labels, the grid and the expected time.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> this.onInitData());

        // The switch listener gets this activity and selector 0.
        getBinding().switchRepeat.setOnCheckedChangeListener(new SwitchCheckListener(this, 0));

        getBinding().rvLockTomato.setLayoutManager(new GridLayoutManager(this, 5));
        whiteAdapter = new AppWhiteAdapter();
        getBinding().rvLockTomato.setAdapter(whiteAdapter);
        if (whiteAdapter != null) {
            // The picker click listener uses selector 1, where the timed-lock screen uses 0 with a
            // different callback.
            whiteAdapter.setOnItemClickListener(new AppPickItemClickListener(launcher, this, 1));
        }

        Intent intent = getIntent();
        // The extra is present only when an existing task is being edited; if it is missing, the
        // defaults stay.
        Serializable extra = intent.getSerializableExtra("LockTomatoActivityIntentBean");
        if (extra != null) {
            lockInfo = (LockInfoBean)extra;
            durationHour = String.valueOf(lockInfo.getLockHour());
            durationMinute = String.valueOf(lockInfo.getLockMinute());
            getBinding().etTaskName.setText(lockInfo.getName());
            loopCount = String.valueOf(lockInfo.getLoopCount());
            getBinding().switchRepeat.setChecked(lockInfo.isRepeat());
            // The stored interval time is split back into hour and minute through DateUtil so it
            // fits the two rest fields.
            restHour = String.valueOf(DateUtil.INSTANCE.getCurrentHour(lockInfo.getIntervalTime()));
            restMinute = String.valueOf(DateUtil.INSTANCE.getCurrentMinute(lockInfo.getIntervalTime()));
        }
    }

    /**
     * 刷新预期结束时间
     */
    public void refreshExpectTime() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Duration and rest are converted with the same DateUtil call, and the result is added to
        // the current millisecond time below.
        final long lockConsumeTime = DateUtil.INSTANCE.getMinuteFromLong(ConvertUtil.INSTANCE.convertToInt(durationHour), ConvertUtil.INSTANCE.convertToInt(durationMinute));
        final long intervalConsumeTime = DateUtil.INSTANCE.getMinuteFromLong(ConvertUtil.INSTANCE.convertToInt(restHour), ConvertUtil.INSTANCE.convertToInt(restMinute));
        if (getBinding().switchRepeat.isChecked()) {
            // With loopCount 3 the finish time is now plus 3 lock durations plus 2 rests; with
            // loopCount 1 it is now plus one lock duration and no rest.
            long afterMillis = currentTimeMillis + lockConsumeTime * ConvertUtil.INSTANCE.convertToInt(loopCount);
            afterMillis = afterMillis + intervalConsumeTime * (ConvertUtil.INSTANCE.convertToInt(loopCount) - 1);
            String afterMinute = DateUtil.INSTANCE.getDateString(afterMillis, "yyyy-MM-dd HH:mm");
            getBinding().tvExpectTime.setText(afterMinute);
        } else {
            // When the switch is off, the loop count and rest time are ignored.
            long afterMillisSingle = currentTimeMillis + lockConsumeTime;
            String afterMinuteSingle = DateUtil.INSTANCE.getDateString(afterMillisSingle, "yyyy-MM-dd HH:mm");
            getBinding().tvExpectTime.setText(afterMinuteSingle);
        }
    }

    /**
     * 处理重复模式的显示和隐藏
     */
    public void toggleRepeatViews(boolean isRepeat) {
        // GONE rather than INVISIBLE, so the hidden rows take no layout space.
        if (isRepeat) {
            getBinding().llTomatoCount.setVisibility(View.VISIBLE);
            getBinding().llTomatoRest.setVisibility(View.VISIBLE);
        } else {
            getBinding().llTomatoCount.setVisibility(View.GONE);
            getBinding().llTomatoRest.setVisibility(View.GONE);
        }
    }

    /**
     * 保存任务
     */
    public void saveTomato(boolean isRepeat) {
        // An empty name shows a toast and stops before anything is built or stored.
        final String taskName = String.valueOf(getBinding().etTaskName.getText());
        if (TextUtils.isEmpty(taskName)) {
            ToastUtil.INSTANCE.showToast(getString(R.string.string_plz_enter_name));
            return;
        }

        // The rest time is converted the same way as in refreshExpectTime and stored as the bean's
        // interval value.
        final long intervalConsumeTime = DateUtil.INSTANCE.getMinuteFromLong(ConvertUtil.INSTANCE.convertToInt(restHour), ConvertUtil.INSTANCE.convertToInt(restMinute));
        // The bean's repeat value comes from the switch, not from the isRepeat argument.
        final LockInfoBean lockInfo = new LockInfoBean(
                taskName,
                ConvertUtil.INSTANCE.convertToInt(durationHour),
                ConvertUtil.INSTANCE.convertToInt(durationMinute),
                ConvertUtil.INSTANCE.convertToInt(loopCount),
                intervalConsumeTime,
                getBinding().switchRepeat.isChecked()
        );

        // An edited task keeps its id; a new task gets a timestamp id of the form yyyy-MM-dd
        // HH:mm:ss.
        if(this.lockInfo!=null){
            lockInfo.setId(this.lockInfo.getId());
        }else{
            String dateTime = DateUtil.INSTANCE.getCurrentDateString("yyyy-MM-dd HH:mm:ss");
            lockInfo.setId(dateTime);
        }

        // The save steps run only when VipGate invokes the lambda it receives along with the value
        // 1.
        VipGate.INSTANCE.checkListLimit(LockTomatoActivity.this, 1, () -> {
            // The service is started with the bean only when the argument is true; the bean is
            // stored either way.
            if (isRepeat) {
                LockLoopService.ServiceLauncher.INSTANCE.startWithLockInfo(this, lockInfo);
            }
            LockStorage.saveLockInfo(lockInfo);

            if (LockTomatoActivity.callBack != null) LockTomatoActivity.callBack.onResult(1);
            finish();
            return Unit.INSTANCE;
        });


    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before initView has created the helper.
        if (this.bannerManager != null) this.bannerManager.release();
        super.onDestroy();
    }

    /** 伴生对象（类似 static） */
    public static final class Starter {
        /**
         * If the permission check fails, nothing is launched and callBack keeps its old value;
         * otherwise the callback is stored right after the launch call.
         */
        public static void start(Context context, ActivityCallback callBack) {
            if (!CheckDataUtil.INSTANCE.checkPermission(context)) return;
            Intent intent = new Intent(context, LockTomatoActivity.class);
            context.startActivity(intent);
            LockTomatoActivity.callBack = callBack;
        }
    }
}
