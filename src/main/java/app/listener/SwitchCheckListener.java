/*
 * Reacts to a switch toggle for one of two activities, chosen by type. Type 0 shows or hides the
 * repeat views on LockTomatoActivity and then recomputes the expected time. Any other type shows
 * downView on SettingOverallActivity when checked, hides it otherwise, and saves the state.
 */
package app.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.LockTomatoActivity;
import com.talritor.lockphone.view.activity.SettingOverallActivity;

import app.callback.ActivityCallback;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    // 0: repeat switch of LockTomatoActivity, otherwise the tip switch of SettingOverallActivity
    public final int type;
    public final BaseViewBindingActivity activity;

    public SwitchCheckListener(BaseViewBindingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0: {
                // The activity passed with type 0 must be a LockTomatoActivity, or the cast throws
                // ClassCastException.
                LockTomatoActivity tomatoActivity = (LockTomatoActivity) this.activity;
                ActivityCallback callBack = LockTomatoActivity.callBack;
                tomatoActivity.toggleRepeatViews(isChecked);
                // Runs after the views are toggled, so the expected time matches the new switch
                // state.
                tomatoActivity.refreshExpectTime();
                break;
            }
            default: {
                SettingOverallActivity settingOverallActivity = (SettingOverallActivity) this.activity;
                settingOverallActivity.getBinding().downView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // Stored under spKeyLockTipDown so the setting persists; the view change above
                // applies it right away.
                SpUtils.INSTANCE.put("spKeyLockTipDown", Boolean.valueOf(isChecked));
                break;
            }
        }
    }
}
