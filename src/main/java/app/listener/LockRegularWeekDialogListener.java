/*
 * Handles three clicks on the regular-lock screen, chosen by which. Case 0 lazily builds and
 * styles a WeekSelectDialog, caches it in tomatoPicker, syncs its seven day views from the
 * activity's selectedWeek, and shows it. Case 1 toggles tvWeekThree into slot 3, and any other
 * value toggles tvWeekSun into slot 0. The shared selectedWeek array ties the inline day toggles
 * and the dialog together: index 0 is tvWeekSun and indices 1 to 6 follow tvWeekOne to tvWeekSix.
 */
package app.listener;

import android.view.View;

import com.talritor.lockphone.R;
import com.talritor.lockphone.view.activity.LockRegularActivity;

import app.base.BindingDialog;
import app.dialog.WeekSelectDialog;
import com.hjq.shape.builder.ShapeDrawableBuilder;

/* Shared click handler; "which" selects the view it was attached to. */
public final class LockRegularWeekDialogListener implements View.OnClickListener {
    public final int which;
    public final LockRegularActivity activity;

    public LockRegularWeekDialogListener(LockRegularActivity lockRegularActivity, int which) {
        this.which = which;
        this.activity = lockRegularActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                LockRegularActivity lockRegularActivity = this.activity;
                // The build and styling steps run only while tomatoPicker is null, so they happen
                // once per activity instance.
                if (lockRegularActivity.tomatoPicker == null) {
                    WeekSelectDialog weekSelectDialog = new WeekSelectDialog(lockRegularActivity);
                    // A single accent color is read once and reused for the save button and all
                    // seven day buttons.
                    int color = lockRegularActivity.getColor(R.color.colorAccent);
                    ShapeDrawableBuilder shapeDrawableBuilder = weekSelectDialog.binding.tvDialogSave.getShapeDrawableBuilder();
                    shapeDrawableBuilder.setSolidColor(color);
                    shapeDrawableBuilder.clearSolidGradientColors();
                    shapeDrawableBuilder.intoBackground();
                    ShapeDrawableBuilder shapeDrawableBuilder1 = weekSelectDialog.binding.tvWeekOne.getShapeDrawableBuilder();
                    shapeDrawableBuilder1.setSolidSelectedColor(color);
                    shapeDrawableBuilder1.intoBackground();
                    ShapeDrawableBuilder shapeDrawableBuilder2 = weekSelectDialog.binding.tvWeekTwo.getShapeDrawableBuilder();
                    shapeDrawableBuilder2.setSolidSelectedColor(color);
                    shapeDrawableBuilder2.intoBackground();
                    ShapeDrawableBuilder shapeDrawableBuilder3 = weekSelectDialog.binding.tvWeekThree.getShapeDrawableBuilder();
                    shapeDrawableBuilder3.setSolidSelectedColor(color);
                    shapeDrawableBuilder3.intoBackground();
                    ShapeDrawableBuilder shapeDrawableBuilder4 = weekSelectDialog.binding.tvWeekFour.getShapeDrawableBuilder();
                    shapeDrawableBuilder4.setSolidSelectedColor(color);
                    shapeDrawableBuilder4.intoBackground();
                    ShapeDrawableBuilder shapeDrawableBuilder5 = weekSelectDialog.binding.tvWeekFive.getShapeDrawableBuilder();
                    shapeDrawableBuilder5.setSolidSelectedColor(color);
                    shapeDrawableBuilder5.intoBackground();
                    ShapeDrawableBuilder shapeDrawableBuilder6 = weekSelectDialog.binding.tvWeekSix.getShapeDrawableBuilder();
                    shapeDrawableBuilder6.setSolidSelectedColor(color);
                    shapeDrawableBuilder6.intoBackground();
                    ShapeDrawableBuilder shapeDrawableBuilder7 = weekSelectDialog.binding.tvWeekSun.getShapeDrawableBuilder();
                    shapeDrawableBuilder7.setSolidSelectedColor(color);
                    shapeDrawableBuilder7.intoBackground();
                    lockRegularActivity.tomatoPicker = weekSelectDialog;
                    // The dialog's result is delivered to a RegularDataListener bound to this
                    // activity.
                    weekSelectDialog.dialogCallback = new RegularDataListener(lockRegularActivity);
                }
                WeekSelectDialog weekSelectDialog2 = lockRegularActivity.tomatoPicker;
                if (weekSelectDialog2 != null) {
                    // The dialog receives the activity's array object itself, because assigning an
                    // array copies the reference and not the array. Any write to selectedWeek
                    // through either one is therefore seen by both.
                    Boolean[] boolArr = lockRegularActivity.selectedWeek;
                    weekSelectDialog2.selectedWeek = boolArr;
                    // Each slot is unboxed with booleanValue, so all seven entries must be
                    // non-null or this throws a NullPointerException. The sync runs before every
                    // show, so any inline toggles made since the last show are reflected.
                    weekSelectDialog2.binding.tvWeekSun.setSelected(boolArr[0].booleanValue());
                    weekSelectDialog2.binding.tvWeekOne.setSelected(boolArr[1].booleanValue());
                    weekSelectDialog2.binding.tvWeekTwo.setSelected(boolArr[2].booleanValue());
                    weekSelectDialog2.binding.tvWeekThree.setSelected(boolArr[3].booleanValue());
                    weekSelectDialog2.binding.tvWeekFour.setSelected(boolArr[4].booleanValue());
                    weekSelectDialog2.binding.tvWeekFive.setSelected(boolArr[5].booleanValue());
                    weekSelectDialog2.binding.tvWeekSix.setSelected(boolArr[6].booleanValue());
                }
                BindingDialog bindingDialog = lockRegularActivity.tomatoPicker;
                if (bindingDialog != null) {
                    bindingDialog.show();
                    return;
                }
                return;
            case 1:
                LockRegularActivity lockRegularActivity2 = this.activity;
                // The view is toggled and then read back into selectedWeek[3], so the array holds
                // the state now displayed.
                lockRegularActivity2.getBinding().tvWeekThree.setSelected(!lockRegularActivity2.getBinding().tvWeekThree.isSelected());
                lockRegularActivity2.selectedWeek[3] = Boolean.valueOf(lockRegularActivity2.getBinding().tvWeekThree.isSelected());
                return;
            default:
                LockRegularActivity lockRegularActivity3 = this.activity;
                // Sunday sits in slot 0; for example, an unselected tvWeekSun becomes selected and
                // selectedWeek[0] becomes true.
                lockRegularActivity3.getBinding().tvWeekSun.setSelected(!lockRegularActivity3.getBinding().tvWeekSun.isSelected());
                lockRegularActivity3.selectedWeek[0] = Boolean.valueOf(lockRegularActivity3.getBinding().tvWeekSun.isSelected());
                return;
        }
    }
}
