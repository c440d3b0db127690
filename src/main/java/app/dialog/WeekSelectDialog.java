/*
 * Keeps each chip's state in two places at once, the view's selected flag and selectedWeek, and
 * updates both on every tap. Code that opens the dialog reads the array in onSaved.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talritor.lockphone.databinding.DialogSelectedWeekBinding;

import app.base.BindingDialog;

/**
 * Weekday chips for a timed lock. selectedWeek holds seven flags from Sunday at 0 to Saturday at 6;
 * a chip toggles its flag, and save reports through dialogCallback.
 */
public final class WeekSelectDialog extends BindingDialog<DialogSelectedWeekBinding> {

    public Boolean[] selectedWeek = {false, false, false, false, false, false, false};
    public DataCallback dialogCallback;

    public interface DataCallback {
        void onSaved();
    }

    public WeekSelectDialog(Context context) {
        super(context, 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindDay(binding.tvWeekSun, 0);
        bindDay(binding.tvWeekOne, 1);
        bindDay(binding.tvWeekTwo, 2);
        bindDay(binding.tvWeekThree, 3);
        bindDay(binding.tvWeekFour, 4);
        bindDay(binding.tvWeekFive, 5);
        bindDay(binding.tvWeekSix, 6);
        // The callback runs before dismiss, so it reads selectedWeek while the dialog is still
        // showing; with no callback set, save only closes the dialog.
        binding.tvDialogSave.setOnClickListener(v -> {
            if (dialogCallback != null) dialogCallback.onSaved();
            dismiss();
        });
    }

    private void bindDay(View chip, int day) {
        chip.setOnClickListener(v -> {
            // The flag is read back from the view after the toggle, so the array entry always
            // matches the chip after a tap.
            v.setSelected(!v.isSelected());
            selectedWeek[day] = v.isSelected();
        });
    }
}
