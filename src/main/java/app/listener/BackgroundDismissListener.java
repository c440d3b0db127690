/*
 * When a dialog on the overall settings screen is dismissed, this reloads the background image
 * view through GlideUtil so it shows the current theme.
 */
package app.listener;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.talritor.lockphone.utils.GlideUtil;
import com.talritor.lockphone.view.activity.SettingOverallActivity;

public final class BackgroundDismissListener implements DialogInterface.OnDismissListener {
    public final SettingOverallActivity activity;

    public BackgroundDismissListener(SettingOverallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        GlideUtil glideUtil = GlideUtil.INSTANCE;
        ImageView ivSettingBackground = this.activity.getBinding().ivSettingBackground;
        // The activity serves both as the load's context and as the owner of the target image
        // view.
        glideUtil.loadImageTheme(this.activity, ivSettingBackground);
    }
}
