/*
 * Handles clicks on LockTomatoActivity in two roles, chosen by type. Type 0 opens a new rest time
 * picker. Any other type reads the count from countPicker, stores it as loopCount, shows it in
 * tvTomatoCount followed by the R.string.ci text, and recomputes the expected time.
 * TomatoDialogClickListener installs a type 1 instance as the count dialog's save listener.
 */
package app.listener;

import android.view.View;

import com.talritor.lockphone.R;
import com.talritor.lockphone.view.activity.LockTomatoActivity;

import java.util.Objects;

import app.base.BindingDialog;
import app.callback.ActivityCallback;
import app.dialog.CountSelectDialog;
import app.dialog.TimeSelectDialog;

public final class TomatoCountClickListener implements View.OnClickListener {
    // 0: open the rest time picker, otherwise apply the selected count
    public final int type;
    public final LockTomatoActivity activity;

    public TomatoCountClickListener(LockTomatoActivity lockTomatoActivity, int type) {
        this.type = type;
        this.activity = lockTomatoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LockTomatoActivity tomatoActivity = this.activity;
                ActivityCallback callBack = LockTomatoActivity.callBack;
                // A new rest picker is built on each click and preset to restHour and restMinute.
                // TomatoRestTimeListener receives the choice.
                TimeSelectDialog timeSelectDialog = new TimeSelectDialog(tomatoActivity);
                timeSelectDialog.listener = new TomatoRestTimeListener(tomatoActivity);
                // Stored on the activity as restPicker, replacing any picker from an earlier
                // click.
                tomatoActivity.restPicker = timeSelectDialog;
                timeSelectDialog.setTime(tomatoActivity.restHour, tomatoActivity.restMinute);
                BindingDialog bindingDialog = tomatoActivity.restPicker;
                Objects.requireNonNull(bindingDialog);
                bindingDialog.show();
                break;
            }
            default: {
                LockTomatoActivity tomatoActivity = this.activity;
                ActivityCallback callBack = LockTomatoActivity.callBack;
                CountSelectDialog countSelectDialog = tomatoActivity.countPicker;
                String count;
                if (countSelectDialog != null) {
                    count = countSelectDialog.selectedCount;
                } else {
                    count = null;
                }
                // countPicker and its selectedCount must both be set. Otherwise
                // NullPointerException is thrown before loopCount changes.
                Objects.requireNonNull(count);
                tomatoActivity.loopCount = count;
                // Example: a count of "3" shows as "3" followed by the ci string.
                tomatoActivity.getBinding().tvTomatoCount.setText(tomatoActivity.loopCount + tomatoActivity.getString(R.string.ci));
                // Called after loopCount is updated, so the estimate uses the new count.
                tomatoActivity.refreshExpectTime();
                break;
            }
        }
    }
}
