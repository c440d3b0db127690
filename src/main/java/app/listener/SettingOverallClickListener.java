/*
 * Click handler for the overall settings screen, branching on type. Type 0 shows the music theme
 * dialog, creating it on first use and attaching MusicDismissListener so the music label refreshes
 * when it closes. Any other type requests storage permission with a PermissionResultCallback,
 * which may open the gallery, and closes the theme dialog.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.talritor.lockphone.utils.PermissionUtil;
import com.talritor.lockphone.view.activity.SettingOverallActivity;

import app.base.BindingDialog;
import app.dialog.MusicThemeDialog;

public final class SettingOverallClickListener
  implements View.OnClickListener {
    public final int type;
    public final SettingOverallActivity activity;

    public SettingOverallClickListener(SettingOverallActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                {
                    // The dialog is built once and kept in musicDialog. Later clicks reuse it
                    // along with its dismiss listener.
                    if (this.activity.musicDialog == null) {
                        MusicThemeDialog musicDialog = new MusicThemeDialog(this.activity);
                        this.activity.musicDialog = musicDialog;
                        musicDialog.setOnDismissListener(new MusicDismissListener(this.activity));
                    }

                    // The dialog is read back from the activity, so one path covers both a new
                    // dialog and an existing one.
                    BindingDialog dialog = this.activity.musicDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    return;
                }
            default:
                {
                    // PermissionResultCallback handles the result. The themeDialog is
                    // dismissed whatever that result is.
                    PermissionUtil.INSTANCE.permissionApplyStorage(this.activity, new PermissionResultCallback(this.activity));
                    // Dismissal runs as soon as the request call returns, so the theme dialog may
                    // close before the permission result arrives.
                    Dialog dialog = this.activity.themeDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }
}
