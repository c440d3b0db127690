/*
 * Handles three kinds of click on the regular-lock screen, chosen by which: 0 saves the regular
 * with the argument true, 1 toggles the tvWeekFive day, and any other value opens the startPicker
 * time dialog. It shares its state through fields on the activity, namely selectedWeek,
 * startPicker, endHour and endMinute, which other listeners also read and write.
 */
package app.listener;

import android.view.View;

import com.talritor.lockphone.R;
import com.talritor.lockphone.view.activity.LockRegularActivity;

import app.base.BindingDialog;
import app.dialog.TimeSelectDialog;
import com.hjq.shape.builder.ShapeDrawableBuilder;

/* Shared click handler; "which" selects the view it was attached to. */
public final class LockRegularTimeWeekListener implements View.OnClickListener {
    public final int which;
    public final LockRegularActivity activity;

    public LockRegularTimeWeekListener(LockRegularActivity lockRegularActivity, int which) {
        this.which = which;
        this.activity = lockRegularActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                LockRegularActivity lockRegularActivity = this.activity;
                lockRegularActivity.saveRegular(true);
                return;
            case 1:
                LockRegularActivity lockRegularActivity2 = this.activity;
                // The new selected state is read back after the toggle and boxed into
                // selectedWeek[5], so the array mirrors what the view now shows.
                lockRegularActivity2.getBinding().tvWeekFive.setSelected(!lockRegularActivity2.getBinding().tvWeekFive.isSelected());
                lockRegularActivity2.selectedWeek[5] = Boolean.valueOf(lockRegularActivity2.getBinding().tvWeekFive.isSelected());
                return;
            default:
                LockRegularActivity lockRegularActivity3 = this.activity;
                // The startPicker dialog is built and styled only once, then cached on the
                // activity; later clicks skip straight to preloading and showing it.
                if (lockRegularActivity3.startPicker == null) {
                    TimeSelectDialog timeSelectDialog = new TimeSelectDialog(lockRegularActivity3);
                    timeSelectDialog.flag = false;
                    int color = lockRegularActivity3.getColor(R.color.colorAccent);
                    // The save button gets a solid accent background with its gradient colors
                    // cleared, so intoBackground draws the plain color.
                    ShapeDrawableBuilder shapeDrawableBuilder = timeSelectDialog.binding.tvDialogSave.getShapeDrawableBuilder();
                    shapeDrawableBuilder.setSolidColor(color);
                    shapeDrawableBuilder.clearSolidGradientColors();
                    shapeDrawableBuilder.intoBackground();
                    timeSelectDialog.listener = new LockRegularTimePickListener(lockRegularActivity3);
                    lockRegularActivity3.startPicker = timeSelectDialog;
                }
                TimeSelectDialog timeSelectDialog2 = lockRegularActivity3.startPicker;
                if (timeSelectDialog2 != null) {
                    // The dialog is preloaded before every show, so it never opens on a stale
                    // scroll position.
                    timeSelectDialog2.setTime(lockRegularActivity3.endHour, lockRegularActivity3.endMinute);
                }
                BindingDialog bindingDialog = lockRegularActivity3.startPicker;
                if (bindingDialog != null) {
                    bindingDialog.show();
                    return;
                }
                return;
        }
    }
}
