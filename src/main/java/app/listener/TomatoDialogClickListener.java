/*
 * Handles clicks on LockTomatoActivity in two roles, chosen by type. Type 0 shows the count
 * picker, creating it on first use. Any other type calls saveTomato with true.
 */
package app.listener;

import android.view.View;

import com.talritor.lockphone.view.activity.LockTomatoActivity;

import java.util.Objects;

import app.base.BindingDialog;
import app.callback.ActivityCallback;
import app.dialog.CountSelectDialog;

public final class TomatoDialogClickListener implements View.OnClickListener {
    // 0: open the count picker, otherwise save with the second option
    public final int type;
    public final LockTomatoActivity activity;

    public TomatoDialogClickListener(LockTomatoActivity lockTomatoActivity, int type) {
        this.type = type;
        this.activity = lockTomatoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LockTomatoActivity tomatoActivity = this.activity;
                ActivityCallback callBack = LockTomatoActivity.callBack;
                // The dialog is created once and reused. selectedCount is preset from loopCount
                // only at creation, so later opens keep the dialog's own last selection.
                if (tomatoActivity.countPicker == null) {
                    CountSelectDialog countSelectDialog = new CountSelectDialog(tomatoActivity);
                    tomatoActivity.countPicker = countSelectDialog;
                    countSelectDialog.selectedCount = tomatoActivity.loopCount;
                    CountSelectDialog countPicker = tomatoActivity.countPicker;
                    if (countPicker != null) {
                        // The type 1 TomatoCountClickListener writes the chosen count back into
                        // the activity when the dialog saves.
                        countPicker.setSaveListener(new TomatoCountClickListener(tomatoActivity, 1));
                    }
                }
                BindingDialog bindingDialog = tomatoActivity.countPicker;
                Objects.requireNonNull(bindingDialog);
                bindingDialog.show();
                break;
            }
            default: {
                LockTomatoActivity tomatoActivity = this.activity;
                ActivityCallback callBack = LockTomatoActivity.callBack;
                // TomatoClickListener calls the same method with false.
                tomatoActivity.saveTomato(true);
                break;
            }
        }
    }
}
