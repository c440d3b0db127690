/*
 * Handles three kinds of click on the regular-lock screen, chosen by which: 0 saves the regular
 * with the argument false, 1 toggles the tvWeekFour day, and any other value opens the endPicker
 * time dialog. The handler keeps no state of its own. It reads and writes fields on the activity,
 * such as selectedWeek, endPicker, startHour and startMinute, so it sees whatever other listeners
 * have left there.
 */
package app.listener;

import android.view.View;

import com.talritor.lockphone.R;
import com.talritor.lockphone.view.activity.LockRegularActivity;

import app.base.BindingDialog;
import app.dialog.TimeSelectDialog;
import com.hjq.shape.builder.ShapeDrawableBuilder;

/* Shared click handler; "which" selects the view it was attached to. */
public final class LockRegularTimeDialogListener implements View.OnClickListener {
    /**
     * Fixed at construction; values other than 0 and 1 all fall into the dialog branch.
     */
    public final int which;
    public final LockRegularActivity activity;

    public LockRegularTimeDialogListener(LockRegularActivity lockRegularActivity, int which) {
        this.which = which;
        this.activity = lockRegularActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                LockRegularActivity lockRegularActivity = this.activity;
                lockRegularActivity.saveRegular(false);
                return;
            case 1:
                LockRegularActivity lockRegularActivity2 = this.activity;
                // The view's new selected state is read back after the toggle, so the array gets
                // the value now shown, e.g. false becomes true and selectedWeek[4] is set to true.
                lockRegularActivity2.getBinding().tvWeekFour.setSelected(!lockRegularActivity2.getBinding().tvWeekFour.isSelected());
                lockRegularActivity2.selectedWeek[4] = Boolean.valueOf(lockRegularActivity2.getBinding().tvWeekFour.isSelected());
                return;
            default:
                LockRegularActivity lockRegularActivity3 = this.activity;
                // The dialog is built only once and cached in endPicker, so the styling and
                // listener below run on the first click only; later clicks reuse the same
                // instance.
                if (lockRegularActivity3.endPicker == null) {
                    TimeSelectDialog timeSelectDialog = new TimeSelectDialog(lockRegularActivity3);
                    timeSelectDialog.flag = false;
                    int color = lockRegularActivity3.getColor(R.color.colorAccent);
                    // The save button gets a solid accent background; clearing the gradient colors
                    // stops them from overriding the solid color when intoBackground applies the
                    // shape.
                    ShapeDrawableBuilder shapeDrawableBuilder = timeSelectDialog.binding.tvDialogSave.getShapeDrawableBuilder();
                    shapeDrawableBuilder.setSolidColor(color);
                    shapeDrawableBuilder.clearSolidGradientColors();
                    shapeDrawableBuilder.intoBackground();
                    // Times picked in this dialog are passed to a RegularTimeListener bound to
                    // this activity.
                    timeSelectDialog.listener = new RegularTimeListener(lockRegularActivity3);
                    lockRegularActivity3.endPicker = timeSelectDialog;
                }
                TimeSelectDialog timeSelectDialog2 = lockRegularActivity3.endPicker;
                if (timeSelectDialog2 != null) {
                    // On every show, the dialog is preloaded with the activity's current startHour
                    // and startMinute, not with the last value the user scrolled to.
                    timeSelectDialog2.setTime(lockRegularActivity3.startHour, lockRegularActivity3.startMinute);
                }
                BindingDialog bindingDialog = lockRegularActivity3.endPicker;
                if (bindingDialog != null) {
                    // The null check can only fail if endPicker is cleared elsewhere between the
                    // assignment above and this line.
                    bindingDialog.show();
                    return;
                }
                return;
        }
    }
}
