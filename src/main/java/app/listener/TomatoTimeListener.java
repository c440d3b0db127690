/*
 * Receives the tomato duration chosen in the picker opened by TomatoClickListener. It stores the
 * hour and minute strings on the activity, shows them in tvTomatoDuration and recomputes the
 * expected time.
 */
package app.listener;

import com.talritor.lockphone.R;
import com.talritor.lockphone.view.activity.LockTomatoActivity;

import app.picker.TimeSelectListener;

public final class TomatoTimeListener extends TimeSelectListener {
    public final LockTomatoActivity activity;

    public TomatoTimeListener(LockTomatoActivity lockTomatoActivity) {
        this.activity = lockTomatoActivity;
    }

    @Override
    public final void onTimeSelected(String selectHour, String selectMinute) {
        this.activity.durationHour = selectHour;
        this.activity.durationMinute = selectMinute;
        // Example: "1" and "30" show as 1, the hrs string, 30, then the min string.
        this.activity.getBinding().tvTomatoDuration.setText(this.activity.durationHour + this.activity.getString(R.string.hrs) + this.activity.durationMinute + this.activity.getString(R.string.min));
        this.activity.refreshExpectTime();
    }
}
