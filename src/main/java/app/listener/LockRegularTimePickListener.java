/*
 * Receives the hour and minute strings chosen in a time dialog, stores them in the activity's
 * endHour and endMinute, and then calls refreshEndTime so the screen reflects them.
 */
package app.listener;

import com.talritor.lockphone.view.activity.LockRegularActivity;

import app.picker.TimeSelectListener;

/* Stores the picked time on the activity and refreshes its display. */
public final class LockRegularTimePickListener extends TimeSelectListener {
    public final LockRegularActivity activity;

    public LockRegularTimePickListener(LockRegularActivity lockRegularActivity) {
        this.activity = lockRegularActivity;
    }

    @Override
    public final void onTimeSelected(String selectHour, String selectMinute) {
        this.activity.endHour = selectHour;
        this.activity.endMinute = selectMinute;
        this.activity.refreshEndTime();
    }
}
