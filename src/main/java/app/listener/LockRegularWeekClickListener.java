/*
 * Handles four clicks on the regular-lock screen, chosen by which. Cases 0, 1 and 2 toggle the
 * tvWeekOne, tvWeekTwo and tvWeekSix day views and store the result in selectedWeek at indices 1,
 * 2 and 6. Any other value opens SettingOverallActivity.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.talritor.lockphone.view.activity.LockRegularActivity;
import com.talritor.lockphone.view.activity.SettingOverallActivity;

/* Shared click handler; "which" selects the view it was attached to. */
public final class LockRegularWeekClickListener implements View.OnClickListener {
    public final int which;
    public final LockRegularActivity activity;

    public LockRegularWeekClickListener(LockRegularActivity lockRegularActivity, int which) {
        this.which = which;
        this.activity = lockRegularActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                LockRegularActivity lockRegularActivity = this.activity;
                // The view is toggled first and then read back, so selectedWeek[1] receives the
                // new state; for example, a selected view becomes unselected and the slot becomes
                // false.
                lockRegularActivity.getBinding().tvWeekOne.setSelected(!lockRegularActivity.getBinding().tvWeekOne.isSelected());
                lockRegularActivity.selectedWeek[1] = Boolean.valueOf(lockRegularActivity.getBinding().tvWeekOne.isSelected());
                return;
            case 1:
                LockRegularActivity lockRegularActivity2 = this.activity;
                lockRegularActivity2.getBinding().tvWeekTwo.setSelected(!lockRegularActivity2.getBinding().tvWeekTwo.isSelected());
                lockRegularActivity2.selectedWeek[2] = Boolean.valueOf(lockRegularActivity2.getBinding().tvWeekTwo.isSelected());
                return;
            case 2:
                LockRegularActivity lockRegularActivity3 = this.activity;
                // The index used is 6 for tvWeekSix, matching the slot order used elsewhere, where
                // index 0 is tvWeekSun.
                lockRegularActivity3.getBinding().tvWeekSix.setSelected(!lockRegularActivity3.getBinding().tvWeekSix.isSelected());
                lockRegularActivity3.selectedWeek[6] = Boolean.valueOf(lockRegularActivity3.getBinding().tvWeekSix.isSelected());
                return;
            default:
                LockRegularActivity lockRegularActivity4 = this.activity;
                // The activity itself is the Context for the explicit Intent, so the settings
                // screen opens on top of the current task.
                lockRegularActivity4.startActivity(new Intent(lockRegularActivity4, SettingOverallActivity.class));
                return;
        }
    }
}
