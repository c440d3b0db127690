/*
 * Edits a timed lock task: a name, a start and an end time, the weekdays it applies on, and a grid
 * of white-listed apps. initView builds the banner ad, the app grid and its result launcher, and
 * loads an existing task from the launching intent. onInitData then fills the grid and the two
 * time labels. The picker dialogs and the listener objects all receive this activity and work
 * through its public fields. saveRegular turns that state into a LockInfoBean and, inside the
 * VipGate callback, stores it, starts LockLoopService, reports back through the static callBack
 * and closes the screen.
 */
package com.talritor.lockphone.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.BannerAdHelper;
import app.ads.VipGate;
import app.callback.ActivityCallback;
import app.dialog.TimeSelectDialog;
import app.dialog.WeekSelectDialog;
import app.listener.AppPickItemClickListener;
import app.listener.LockRegularTimeDialogListener;
import app.listener.LockRegularTimeWeekListener;
import app.listener.LockRegularWeekClickListener;
import app.listener.LockRegularWeekDialogListener;
import app.listener.LockScreenCallback;
import app.login.LockStorage;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.bean.LockInfoBean;
import com.talritor.lockphone.databinding.ActivityLockRegularBinding;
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
 * Form state lives in public fields so that the listener and dialog objects built with this
 * activity can read and change it.
 */
public final class LockRegularActivity extends BaseViewBindingActivity<ActivityLockRegularBinding> {
    /**
     * Static, so it is shared by every instance and keeps its last value until Starter.start
     * replaces it; saveRegular reports 2 through it when it is set.
     */
    public static ActivityCallback callBack;

    /**
     * Non-null only when the intent carried an existing task; saveRegular then keeps that task's
     * id instead of making a new one.
     */
    public LockInfoBean lockInfo;
    public AppWhiteAdapter whiteAdapter;
    public BannerAdHelper bannerManager;

    /**
     * Seven day flags; initView maps index 0 to tvWeekSun and indexes 1 to 6 to tvWeekOne through
     * tvWeekSix.
     */
    public Boolean[] selectedWeek = {false, false, false, false, false, false, false};

    public WeekSelectDialog tomatoPicker;
    public TimeSelectDialog startPicker;
    public TimeSelectDialog endPicker;

    /**
     * Times are held as strings and parsed with ConvertUtil when displayed and saved; this default
     * shows as "12 : 0" followed by the afternoon text.
     */
    public String startHour = "12";
    public String startMinute = "0";

    public String endHour = "12";
    public String endMinute = "10";

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        // Each view gets a listener built with this activity and an int selector, and the same
        // listener class is reused on different views with different selectors.
        getBinding().tvWeekOne.setOnClickListener(new LockRegularWeekClickListener(this, 0));
        getBinding().tvWeekTwo.setOnClickListener(new LockRegularWeekClickListener(this, 1));
        getBinding().tvWeekThree.setOnClickListener(new LockRegularWeekDialogListener(this, 1));
        getBinding().tvWeekFour.setOnClickListener(new LockRegularTimeDialogListener( this, 1));
        getBinding().tvWeekFive.setOnClickListener(new LockRegularTimeWeekListener(this, 1));
        getBinding().tvWeekSix.setOnClickListener(new LockRegularWeekClickListener(this, 2));
        getBinding().tvWeekSun.setOnClickListener(new LockRegularWeekDialogListener(this, 2));
        getBinding().llRegularStart.setOnClickListener(new LockRegularTimeDialogListener(this, 2));
        getBinding().llRegularEnd.setOnClickListener(new LockRegularTimeWeekListener(this, 2));
        getBinding().llTomatoSetting.setOnClickListener(new LockRegularWeekClickListener(this, 3));
        getBinding().llRegularRepeat.setOnClickListener(new LockRegularWeekDialogListener(this, 0));
        getBinding().tvSave.setOnClickListener(new LockRegularTimeDialogListener(this, 0));
        getBinding().tvSaveExecute.setOnClickListener(new LockRegularTimeWeekListener(this, 0));
    }

    /**
     * 初始化数据
     */
    @Override
    public void onInitData() {
        // The white list goes into the grid before both time labels are rebuilt from the current
        // hour and minute fields.
        ArrayList<AppInfoBean> appInfoList = AppUtil.INSTANCE.getWhiteAppList(this, true);
        if (whiteAdapter != null) whiteAdapter.submitList(appInfoList);
        this.refreshStartTime();
        this.refreshEndTime();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        initToolbar(getBinding().layout.toolbar, getString(R.string.string_timed_lock));

        this.bannerManager = new BannerAdHelper();
        this.bannerManager.loadBanner(this, getBinding().bannerView);

        // Registered during initView because androidx requires result launchers to be registered
        // before the activity reaches STARTED; results go to LockScreenCallback.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LockScreenCallback(this));

        getBinding().rvLockRegular.setLayoutManager(new GridLayoutManager(this, 5));
        whiteAdapter = new AppWhiteAdapter();
        getBinding().rvLockRegular.setAdapter(whiteAdapter);
        // Item clicks receive the launcher so that the app picker can be started and its result
        // delivered to LockScreenCallback.
        if (whiteAdapter != null) whiteAdapter.setOnItemClickListener(new AppPickItemClickListener(launcher, this, 0));

        Intent intent = getIntent();
        // The extra is present only when an existing task is being edited; without it the default
        // times and an all-false week remain.
        Serializable extra = intent.getSerializableExtra("LockRegularActivityIntentBean");
        if (extra != null) {
            lockInfo = (LockInfoBean) extra;
            // The bean's ints are turned back into strings to match the fields that
            // refreshStartTime, refreshEndTime and saveRegular parse.
            startHour = String.valueOf(lockInfo.getLockHour());
            startMinute = String.valueOf(lockInfo.getLockMinute());
            getBinding().etTaskName.setText(lockInfo.getName());

            endHour = String.valueOf(lockInfo.getEndHour());
            endMinute = String.valueOf(lockInfo.getEndMinute());
            selectedWeek = lockInfo.getSelectedWeek();

            // The week array comes from the bean, so the day flags index the same way as the
            // defaults: 0 is Sunday and 6 is the last weekday.
            selectedWeek = lockInfo.getSelectedWeek();
            getBinding().tvWeekSun.setSelected(selectedWeek[0]);
            getBinding().tvWeekOne.setSelected(selectedWeek[1]);
            getBinding().tvWeekTwo.setSelected(selectedWeek[2]);
            getBinding().tvWeekThree.setSelected(selectedWeek[3]);
            getBinding().tvWeekFour.setSelected(selectedWeek[4]);
            getBinding().tvWeekFive.setSelected(selectedWeek[5]);
            getBinding().tvWeekSix.setSelected(selectedWeek[6]);
        }
    }

    /**
     * 保存任务
     */
    public void saveRegular(boolean isRepeat) {
        // An empty name shows a toast and returns before any state changes, storage write or gate
        // check.
        final String taskName = String.valueOf(getBinding().etTaskName.getText());
        if (TextUtils.isEmpty(taskName)) {
            ToastUtil.INSTANCE.showToast(getString(R.string.string_plz_enter_name));
            return;
        }

        // Scans for at least one chosen day, stopping at the first true flag.
        boolean selected = false;
        for (Boolean isSelected : selectedWeek) {
            if (isSelected) {
                selected = true;
                break;
            }
        }
        // When no day is chosen, or the repeat view is in the selected state, the week is reset to
        // seven false flags before it is stored.
        if (!selected || getBinding().smRegularRepeat.isSelected()) {
            selectedWeek = new Boolean[]{false, false, false, false, false, false, false};
        }

        // The bean takes the parsed start and end times plus the week array, with false as its
        // last argument.
        final LockInfoBean lockInfo = new LockInfoBean(
                taskName,
                ConvertUtil.INSTANCE.convertToInt(startHour),
                ConvertUtil.INSTANCE.convertToInt(startMinute),
                ConvertUtil.INSTANCE.convertToInt(endHour),
                ConvertUtil.INSTANCE.convertToInt(endMinute),
                this.selectedWeek, false
        );


        // When editing, the id is copied from the loaded task; otherwise a timestamp of the form
        // yyyy-MM-dd HH:mm:ss becomes the new id.
        if(this.lockInfo!=null){
            lockInfo.setId(this.lockInfo.getId());
        }else{
            String dateTime = DateUtil.INSTANCE.getCurrentDateString("yyyy-MM-dd HH:mm:ss");
            lockInfo.setId(dateTime);
        }


        // The save steps sit in the lambda given to VipGate with the value 2; they run only when
        // VipGate invokes it.
        VipGate.INSTANCE.checkListLimit(LockRegularActivity.this, 2, () -> {
            lockInfo.setRepeat(isRepeat);
            // Steps run in a fixed order: repeat flag and reset last-lock time, store, start the
            // service, notify callBack with 2, then finish.
            lockInfo.setLastLockLong(0);
            LockStorage.saveLockInfo(lockInfo);
            LockLoopService.ServiceLauncher.INSTANCE.startTypeTwo(this);

            if (LockRegularActivity.callBack != null) LockRegularActivity.callBack.onResult(2);
            finish();
            return Unit.INSTANCE;
        });
    }

    /**
     * 刷新结束时间的显示
     */
    public void refreshEndTime() {
        // The hour alone picks the suffix: endHour "12" with endMinute "10" gives "12 : 10" plus
        // the afternoon string, while "9" gives the morning string.
        String text = getString(R.string.string_morning);
        if (ConvertUtil.INSTANCE.convertToInt(endHour) >= 12) {
            text = getString(R.string.string_afternoon);
        }
        getBinding().tvRegularEnd.setText(endHour + " : " + endMinute + text);
    }

    /**
     * 刷新开始时间的显示
     */
    public void refreshStartTime() {
        String text = getString(R.string.string_morning);
        if (ConvertUtil.INSTANCE.convertToInt(startHour) >= 12) {
            text = getString(R.string.string_afternoon);
        }
        // Minutes are not zero-padded, so hour 12 and minute 5 display as "12 : 5" plus the
        // afternoon string.
        getBinding().tvRegularStart.setText( startHour + " : " + startMinute + text);
    }

    @Override
    public void onDestroy() {
        // The banner helper exists only after initView, so the null check covers a destroy that
        // happens before the view is built.
        if (this.bannerManager != null) this.bannerManager.release();
        super.onDestroy();
    }

    /** 伴生对象（类似 static） */
    public static final class Starter {
        /**
         * Without the permission check passing, nothing is launched and the previous callBack
         * stays in place; otherwise the callback is stored right after the launch call.
         */
        public static void start(Context context, ActivityCallback callBack) {
            if (!CheckDataUtil.INSTANCE.checkPermission(context)) return;
            Intent intent = new Intent(context, LockRegularActivity.class);
            context.startActivity(intent);
            LockRegularActivity.callBack = callBack;
        }
    }
}
