/*
 * Lets the user pick an hour and minute on two scroll pickers and name a one-key lock task, then
 * saves it as a LockInfoBean. When opened with a LockInfoBean extra it edits that task and keeps
 * its id. Otherwise a new id is made from the current time. Saving passes through VipGate's
 * list-limit check, may show the lock overlay at once, stores the task, reports to the static
 * callback and closes the screen.
 */
package com.talritor.lockphone.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import app.ads.BannerAdHelper;
import app.ads.VipGate;
import app.base.ClickHandler;
import app.base.Constants;
import app.listener.ClickDispatcher;
import app.lockscreen.LockScreenOverlay;
import app.login.LockStorage;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.bean.LockInfoBean;
import com.talritor.lockphone.databinding.ActivityLockOnekeyBinding;
import com.talritor.lockphone.utils.CheckDataUtil;
import com.talritor.lockphone.utils.ConvertUtil;
import com.talritor.lockphone.utils.DateUtil;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.view.widget.PickerScrollView;

import java.io.Serializable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.callback.ActivityCallback;

public final class LockOneKeyActivity extends BaseViewBindingActivity<ActivityLockOnekeyBinding> {
    /**
     * Static so that Starter can hand it over without an activity reference. After a successful
     * save it is invoked with 0.
     */
    public static ActivityCallback callback;
    public LockInfoBean lockInfo;
    /**
     * Picker values are kept as strings, updated on each picker selection, and parsed to ints only
     * when saving.
     */
    public String hour = "1";
    public String minute = "10";
    public BannerAdHelper bannerAd;

    public static final class Starter {
        public static void start(Context context, ActivityCallback callBack) {
            // If the permission check fails, the screen is not opened and the callback is left
            // unchanged.
            if (!CheckDataUtil.INSTANCE.checkPermission(context)) {
                return;
            }
            context.startActivity(new Intent(context, LockOneKeyActivity.class));
            LockOneKeyActivity.callback = callBack;
        }
    }

    @Override
    public final void initListener() {
        getBinding().tvSave.setOnClickListener(new ClickHandler(LockOneKeyActivity.this,2));
        getBinding().tvSaveExecute.setOnClickListener(new ClickDispatcher(this, 0));
    }

    @Override
    public final void initData2() {
        // Moves both pickers to the hour and minute strings currently held in the fields.
        getBinding().pickerHourView.setSelected(hour);
        getBinding().pickerMinuteView.setSelected(minute);
    }

    @Override
    public final void initView() {
        Toolbar toolbar = getBinding().toolbar;
        initToolbar(toolbar, "一键锁机");

        bannerAd = new BannerAdHelper();
        bannerAd.loadBanner(this, getBinding().bannerView);
        getBinding().pickerHourView.setData(Constants.hours);
        getBinding().pickerMinuteView.setData(Constants.minutes);
        getBinding().pickerHourView.setOnSelectListener(new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                Intrinsics.checkNotNull(text);
                hour = text;
            }
        });
        getBinding().pickerMinuteView.setOnSelectListener(new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                Intrinsics.checkNotNull(text);
                minute = text;
            }
        });
        // An incoming task overrides the 1 h 10 min defaults and prefills the name. For example, a
        // task of 2 h 0 min sets hour "2" and minute "0".
        Serializable extra = getIntent().getSerializableExtra("LockOneKeyActivityIntentBean");
        if (extra != null) {
            lockInfo = (LockInfoBean) extra;
            hour = String.valueOf(lockInfo.getLockHour());
            minute = String.valueOf(lockInfo.getLockMinute());
            getBinding().etTaskName.setText(lockInfo.getName());
        }
    }

    public final void saveLock(boolean lockImmediately) {
        // Both fields being zero is the only rejected duration. For example, 0 h 0 min shows a
        // toast, while 0 h 1 min passes.
        if (CheckDataUtil.INSTANCE.isZero(hour) && CheckDataUtil.INSTANCE.isZero(minute)) {
            ToastUtil.INSTANCE.showToast("选择时间不能小于一分钟");
            return;
        }
        if (TextUtils.isEmpty(getBinding().etTaskName.getText())) {
            ToastUtil.INSTANCE.showToast(getString(R.string.task_name_tip));
            return;
        }
        LockInfoBean lockInfoBean=new LockInfoBean(String.valueOf(getBinding().etTaskName.getText()),
                ConvertUtil.INSTANCE.convertToInt(hour), ConvertUtil.INSTANCE.convertToInt(minute));

        // An edited task keeps its existing id. A new task gets the current date-time text as its
        // id.
        if (lockInfo != null) {
            lockInfoBean.setId(lockInfo.getId());
        } else {
            String id = DateUtil.INSTANCE.getCurrentDateString("yyyy-MM-dd HH:mm:ss");
            Intrinsics.checkNotNull(id);
            lockInfoBean.setId(id);
        }
        LockOneKeyActivity mContext=LockOneKeyActivity.this;

        // Everything after the checks runs only if VipGate invokes this continuation. When
        // lockImmediately is set, the overlay is shown before the task is stored, with a duration
        // from getMinuteFromLong of the chosen hours and minutes.
        VipGate.INSTANCE.checkListLimit(mContext,  0, new Function0() {
            @Override
            public Object invoke() {
                if (lockImmediately) {
                    long duration= DateUtil.INSTANCE.getMinuteFromLong(lockInfoBean.getLockHour(),lockInfoBean.getLockMinute());
                    LockScreenOverlay.showLockScreen(mContext,duration,1);
                }
                LockStorage.saveLockInfo(lockInfoBean);
                if(callback!=null){callback.onResult(0);}
                mContext.finish();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onDestroy() {
        if (bannerAd != null) bannerAd.release();
        super.onDestroy();
    }
}
