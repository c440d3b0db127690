/*
 * Date picker callback for SettingOverallActivity. It saves the chosen time in milliseconds under
 * the lock tip down time key and shows it in the down time view as a year-month-day date.
 */
package com.talritor.lockphone.view.activity;

import com.talritor.lockphone.utils.DateUtil;
import com.talritor.lockphone.utils.SpUtils;

import app.callback.DateSelectListener;

public final class SettingTimeListener implements DateSelectListener {
    public final SettingOverallActivity activity;

    public SettingTimeListener(SettingOverallActivity settingOverallActivity) {
        this.activity = settingOverallActivity;
    }

    @Override // app.callback.DateSelectListener
    public final void onDateSelected(long timeMillis) {
        SpUtils.INSTANCE.put("spKeyLockTipDown_Time", Long.valueOf(timeMillis));
        this.activity.getBinding().downTimeView.setText(DateUtil.INSTANCE.getDateString(timeMillis, "yyyy-MM-dd"));
    }
}
