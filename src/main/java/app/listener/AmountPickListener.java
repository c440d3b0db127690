/*
 * Callback for the amount picker on the overall settings screen, which keeps the chosen value both
 * on the activity and in SpUtils storage.
 */
package app.listener;

import android.app.Dialog;

import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.SettingOverallActivity;

import app.dialog.SelectAmountDialog;

/**
 * Saves the picked amount, shows it followed by "元", then closes the dialog held in
 * amountDialog.
 */
public final class AmountPickListener implements SelectAmountDialog.AmountListener {
    public final SettingOverallActivity activity;

    public AmountPickListener(SettingOverallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAmountSelected(int amount) {
        this.activity.amount = amount;
        SpUtils.INSTANCE.put("spKeyLockAmount", amount);
        // A zero amount also resets the count stored under spKeyLockOpenAmountCount to 0. Any
        // other amount leaves that count as it was.
        if (this.activity.amount == 0) {
            SpUtils.INSTANCE.put("spKeyLockOpenAmountCount", 0);
        }

        // For example, picking 5 makes the label read "5元".
        this.activity.getBinding().tvAmount.setText(this.activity.amount + "元");
        Dialog dialog = this.activity.amountDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }
}
