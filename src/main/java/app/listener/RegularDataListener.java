/*
 * When the week dialog reports a save, copies its selectedWeek into the activity's selectedWeek.
 */
package app.listener;

import com.talritor.lockphone.view.activity.LockRegularActivity;

import java.util.Objects;

import app.dialog.WeekSelectDialog;

public final class RegularDataListener implements WeekSelectDialog.DataCallback {
    public final LockRegularActivity activity;

    public RegularDataListener(LockRegularActivity lockRegularActivity) {
        this.activity = lockRegularActivity;
    }

    @Override
    public final void onSaved() {
        LockRegularActivity lockRegularActivity = this.activity;
        WeekSelectDialog weekPicker = lockRegularActivity.tomatoPicker;
        // tomatoPicker must be set on the activity before this callback fires, or
        // NullPointerException is thrown.
        Objects.requireNonNull(weekPicker);
        lockRegularActivity.selectedWeek = weekPicker.selectedWeek;
    }
}
