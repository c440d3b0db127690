/*
 * Click handler for the other settings screen: type 0 opens ShowTxtActivity with 0, and any other
 * type calls AppUtil.intentSetting with the activity.
 */
package app.listener;

import android.view.View;

import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.view.activity.SettingOtherActivity;
import com.talritor.lockphone.view.activity.ShowTxtActivity;

public final class SettingOtherClickListener
  implements View.OnClickListener {
    /**
     * Picks the branch. Every value other than 0 shares the default.
     */
    public final int type;
    public final SettingOtherActivity activity;

    public SettingOtherClickListener(SettingOtherActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    ShowTxtActivity.Launcher.start(0, activity);
                    return;
                }
            default:
                {
                    AppUtil.INSTANCE.intentSetting(activity);
                    return;
                }
        }
    }
}
