/*
 * Checked-change handler with two uses chosen by type: type 0 drives the password switch on the
 * overall settings screen, and any other type records a TipDialog checkbox state.
 */
package app.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.SettingOverallActivity;

import app.dialog.TipDialog;

public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final Object target;

    public SwitchChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0:
                SettingOverallActivity activity = (SettingOverallActivity) this.target;
                // The password row is shown when the switch is on and taken out of layout (GONE)
                // when it is off. The same state is stored under spKeyLockOpenPassword.
                activity.getBinding().passwordView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                SpUtils.INSTANCE.put("spKeyLockOpenPassword", isChecked);
                break;
            default:
                TipDialog dialog = (TipDialog) this.target;
                // The state is kept only on the dialog; this branch writes nothing to storage.
                dialog.checkboxChecked = isChecked;
                break;
        }
    }
}
