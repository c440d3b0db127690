/*
 * Lets the user pick one of seven preset amounts or enter a custom one. showAmount records the
 * choice in amount and redraws the buttons; onCreate and AmountPresetOrCustomClickListener call
 * it. After each call, exactly one of tvAmount1 to tvAmount7 or customAmount8 is selected, the
 * presets standing for 0, 2, 5, 8, 20, 50 and 100. tvConfirm gets AmountPickerClickListener with
 * code 2.
 */
package app.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import com.talritor.lockphone.databinding.DialogSelectAmountBinding;
import com.talritor.lockphone.view.activity.SettingOverallActivity;

import app.base.BindingDialog;

public final class SelectAmountDialog extends BindingDialog<DialogSelectAmountBinding> {
    /**
     * Receiver of the chosen amount; it is assigned by the owner of the dialog, not by this class.
     */
    public AmountListener amountListener;
    /**
     * Current choice: a preset value, a custom value, or -1 for custom with nothing entered yet.
     * The value passed to the constructor is what onCreate first displays.
     */
    public int amount;

    public SelectAmountDialog(SettingOverallActivity context, int amount) {
        super(context, 1);
        this.amount = amount;
    }

    /**
     * Picks a branch by exact value, and anything other than 0, 2, 5, 8, 20, 50 or 100 falls
     * through to the custom branch. For example, showAmount(20) selects tvAmount5 and hides
     * tvLockDetails, while showAmount(15) selects customAmount8, hides tvCustom and puts "15" in
     * the entry field.
     */
    public final void showAmount(int amount) {
        this.amount = amount;
        // 0 is the only value that shows tvLockDetails (visibility 0 is View.VISIBLE); every other
        // branch sets it to 8, which is View.GONE.
        if (amount == 0) {
            binding.tvLockDetails.setVisibility(0);
            binding.tvAmount1.setSelected(true);
            binding.tvAmount2.setSelected(false);
            binding.tvAmount3.setSelected(false);
            binding.tvAmount4.setSelected(false);
            binding.tvAmount5.setSelected(false);
            binding.tvAmount6.setSelected(false);
            binding.tvAmount7.setSelected(false);
            binding.customAmount8.setSelected(false);
            binding.tvCustom.setVisibility(0);
            return;
        }
        if (amount == 2) {
            binding.tvAmount1.setSelected(false);
            binding.tvAmount2.setSelected(true);
            binding.tvAmount3.setSelected(false);
            binding.tvAmount4.setSelected(false);
            binding.tvAmount5.setSelected(false);
            binding.tvAmount6.setSelected(false);
            binding.tvAmount7.setSelected(false);
            binding.customAmount8.setSelected(false);
            binding.tvCustom.setVisibility(0);
            binding.tvLockDetails.setVisibility(8);
            return;
        }
        if (amount == 5) {
            binding.tvAmount1.setSelected(false);
            binding.tvAmount2.setSelected(false);
            binding.tvAmount3.setSelected(true);
            binding.tvAmount4.setSelected(false);
            binding.tvAmount5.setSelected(false);
            binding.tvAmount6.setSelected(false);
            binding.tvAmount7.setSelected(false);
            binding.customAmount8.setSelected(false);
            binding.tvCustom.setVisibility(0);
            binding.tvLockDetails.setVisibility(8);
            return;
        }
        if (amount == 8) {
            binding.tvAmount1.setSelected(false);
            binding.tvAmount2.setSelected(false);
            binding.tvAmount3.setSelected(false);
            binding.tvAmount4.setSelected(true);
            binding.tvAmount5.setSelected(false);
            binding.tvAmount6.setSelected(false);
            binding.tvAmount7.setSelected(false);
            binding.customAmount8.setSelected(false);
            binding.tvCustom.setVisibility(0);
            binding.tvLockDetails.setVisibility(8);
            return;
        }
        if (amount == 20) {
            binding.tvAmount1.setSelected(false);
            binding.tvAmount2.setSelected(false);
            binding.tvAmount3.setSelected(false);
            binding.tvAmount4.setSelected(false);
            binding.tvAmount5.setSelected(true);
            binding.tvAmount6.setSelected(false);
            binding.tvAmount7.setSelected(false);
            binding.customAmount8.setSelected(false);
            binding.tvCustom.setVisibility(0);
            binding.tvLockDetails.setVisibility(8);
            return;
        }
        if (amount == 50) {
            binding.tvAmount1.setSelected(false);
            binding.tvAmount2.setSelected(false);
            binding.tvAmount3.setSelected(false);
            binding.tvAmount4.setSelected(false);
            binding.tvAmount5.setSelected(false);
            binding.tvAmount6.setSelected(true);
            binding.tvAmount7.setSelected(false);
            binding.customAmount8.setSelected(false);
            binding.tvCustom.setVisibility(0);
            binding.tvLockDetails.setVisibility(8);
            return;
        }
        if (amount == 100) {
            binding.tvAmount1.setSelected(false);
            binding.tvAmount2.setSelected(false);
            binding.tvAmount3.setSelected(false);
            binding.tvAmount4.setSelected(false);
            binding.tvAmount5.setSelected(false);
            binding.tvAmount6.setSelected(false);
            binding.tvAmount7.setSelected(true);
            binding.customAmount8.setSelected(false);
            binding.tvCustom.setVisibility(0);
            binding.tvLockDetails.setVisibility(8);
            return;
        }
        // Any other value is a custom amount; -1 means none entered yet.
        binding.tvAmount1.setSelected(false);
        binding.tvAmount2.setSelected(false);
        binding.tvAmount3.setSelected(false);
        binding.tvAmount4.setSelected(false);
        binding.tvAmount5.setSelected(false);
        binding.tvAmount6.setSelected(false);
        binding.tvAmount7.setSelected(false);
        binding.customAmount8.setSelected(true);
        // tvCustom is made visible in every preset branch and hidden only here, while custom is
        // chosen.
        binding.tvCustom.setVisibility(8);
        binding.tvLockDetails.setVisibility(8);
        // -1 clears the field rather than printing "-1"; any other custom value, including other
        // negatives, is written as its decimal string.
        if (amount == -1) {
            binding.etCustomAmount.setText(new SpannableStringBuilder(""));
        } else {
            binding.etCustomAmount.setText(new SpannableStringBuilder(String.valueOf(amount)));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any listener is attached, so the buttons show the constructor's amount as
        // soon as the dialog is created.
        showAmount(this.amount);
        // Each listener class serves several buttons, told apart by its second argument; for
        // example, AmountPresetOrCustomClickListener with 0 picks 8 and with 1 opens the custom entry.
        binding.tvAmount1.setOnClickListener(new AmountPickerClickListener(this, 0));
        binding.tvAmount2.setOnClickListener(new AmountQuickClickListener(this, 0));
        binding.tvAmount3.setOnClickListener(new AmountPresetClickListener(this, 0));
        binding.tvAmount4.setOnClickListener(new AmountPresetOrCustomClickListener(this, 0));
        binding.tvAmount5.setOnClickListener(new AmountPickerClickListener(this, 1));
        binding.tvAmount6.setOnClickListener(new AmountQuickClickListener(this, 1));
        binding.tvAmount7.setOnClickListener(new AmountPresetClickListener(this, 1));
        binding.customAmount8.setOnClickListener(new AmountPresetOrCustomClickListener(this, 1));
        binding.tvConfirm.setOnClickListener(new AmountPickerClickListener(this, 2));
    }

    /**
     * Callback type of the amountListener field; it receives the amount as an int.
     */
    public interface AmountListener {
        void onAmountSelected(int amount);
    }
}
