/*
 * Receives the rest time picked for the tomato timer, stores hour and minute on the activity,
 * shows them in the rest label and recalculates the expected time.
 */
package app.listener;

import com.talritor.lockphone.R;
import com.talritor.lockphone.view.activity.LockTomatoActivity;

import app.picker.TimeSelectListener;

public final class TomatoRestTimeListener extends TimeSelectListener {
    public final LockTomatoActivity activity;

    public TomatoRestTimeListener(LockTomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String selectHour, String selectMinute) {
        this.activity.restHour = selectHour;
        this.activity.restMinute = selectMinute;
        // Hour and minute are joined with localized unit strings; picking "1" and "30" shows 1,
        // the hour string, 30, then the minutes string.
        this.activity.getBinding().tvTomatoRest.setText(this.activity.restHour + this.activity.getString(R.string.string_hour) + this.activity.restMinute + this.activity.getString(R.string.string_minutes));
        // Called last, after restHour and restMinute hold the new values.
        this.activity.refreshExpectTime();
    }
}
