/*
 * After the music theme dialog closes, this refreshes the settings screen's music label from
 * stored preferences.
 */
package app.listener;

import android.content.DialogInterface;

import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.SettingOverallActivity;

public final class MusicDismissListener implements DialogInterface.OnDismissListener {
    public final SettingOverallActivity activity;

    public MusicDismissListener(SettingOverallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // When nothing is stored under spKeyLockBackgroundMusic, the label shows the default "无".
        this.activity.getBinding().tvSettingMusic.setText(SpUtils.INSTANCE.getString("spKeyLockBackgroundMusic", "无"));
    }
}
