/*
 * Handles clicks on LockTomatoActivity in two roles, chosen by type. Type 0 builds a new
 * TimeSelectDialog on each click and wires TomatoTimeListener to receive the choice. It stores the
 * dialog as durationPicker, presets it to durationHour and durationMinute, and shows it. Any other
 * type calls saveTomato with false.
 */
package app.listener;

import android.view.View;

import com.talritor.lockphone.view.activity.LockTomatoActivity;

import java.util.Objects;

import app.base.BindingDialog;
import app.callback.ActivityCallback;
import app.dialog.TimeSelectDialog;

public final class TomatoClickListener implements View.OnClickListener {
    // 0: open the duration picker, otherwise save without the second option
    public final int type;
    public final LockTomatoActivity activity;

    public TomatoClickListener(LockTomatoActivity lockTomatoActivity, int type) {
        this.type = type;
        this.activity = lockTomatoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LockTomatoActivity tomatoActivity = this.activity;
                ActivityCallback callBack = LockTomatoActivity.callBack;
                TimeSelectDialog timeSelectDialog = new TimeSelectDialog(tomatoActivity);
                // The listener is attached before the dialog is shown, so a choice always reaches
                // TomatoTimeListener.
                timeSelectDialog.listener = new TomatoTimeListener(tomatoActivity);
                tomatoActivity.durationPicker = timeSelectDialog;
                // Presets the picker to the current duration, so it opens on the values already
                // chosen.
                timeSelectDialog.setTime(tomatoActivity.durationHour, tomatoActivity.durationMinute);
                BindingDialog bindingDialog = tomatoActivity.durationPicker;
                Objects.requireNonNull(bindingDialog);
                bindingDialog.show();
                break;
            }
            default: {
                LockTomatoActivity tomatoActivity = this.activity;
                ActivityCallback callBack = LockTomatoActivity.callBack;
                // TomatoDialogClickListener calls the same method with true instead.
                tomatoActivity.saveTomato(false);
                break;
            }
        }
    }
}
