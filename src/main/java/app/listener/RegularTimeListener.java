/*
 * Stores a picked start hour and minute, both strings, on LockRegularActivity and then redraws the
 * start time.
 */
package app.listener;

import com.talritor.lockphone.view.activity.LockRegularActivity;

import app.picker.TimeSelectListener;

public final class RegularTimeListener extends TimeSelectListener {
    public final LockRegularActivity activity;

    public RegularTimeListener(LockRegularActivity lockRegularActivity) {
        this.activity = lockRegularActivity;
    }

    @Override
    public final void onTimeSelected(String selectHour, String selectMinute) {
        this.activity.startHour = selectHour;
        this.activity.startMinute = selectMinute;
        // Runs after both fields are set, so the refresh sees the new pair.
        this.activity.refreshStartTime();
    }
}
