/*
 * Handles two permission rows on the permission screen, chosen by which. Case 0 checks the cell
 * row: if cellView is selected it shows the already-granted dialog, otherwise it asks
 * PermissionUtil to request the cell permission. Any other value does the same for notifications,
 * using the activity's notifyEnabled flag.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.talritor.lockphone.utils.PermissionUtil;
import com.talritor.lockphone.view.activity.PermissionApplyActivity;

/* Shared click handler; "which" selects the view it was attached to. */
public final class PermissionApplyCellListener implements View.OnClickListener {
    public final int which;
    public final PermissionApplyActivity activity;

    public PermissionApplyCellListener(PermissionApplyActivity permissionApplyActivity, int which) {
        this.which = which;
        this.activity = permissionApplyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                PermissionApplyActivity permissionApplyActivity = this.activity;
                // The row view's selected state stands in for "already granted", so this branch
                // depends on whoever sets cellView's selection staying in step with the real
                // permission.
                if (permissionApplyActivity.getBinding().cellView.isSelected()) {
                    permissionApplyActivity.getAlreadyGrantedDialog().show();
                    return;
                } else {
                    PermissionUtil.INSTANCE.permissionAplyCell(permissionApplyActivity);
                    return;
                }
            default:
                PermissionApplyActivity permissionApplyActivity2 = this.activity;
                if (permissionApplyActivity2.notifyEnabled) {
                    permissionApplyActivity2.getAlreadyGrantedDialog().show();
                    return;
                }
                // Opens the system's per-app notification settings. The package is put under both
                // the older app_package/app_uid extras and the EXTRA_APP_PACKAGE key that newer
                // Android versions read, so the right app page opens on either.
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", permissionApplyActivity2.getPackageName());
                intent.putExtra("app_uid", permissionApplyActivity2.getApplicationInfo().uid);
                intent.putExtra("android.provider.extra.APP_PACKAGE", permissionApplyActivity2.getPackageName());
                permissionApplyActivity2.startActivity(intent);
                return;
        }
    }
}
