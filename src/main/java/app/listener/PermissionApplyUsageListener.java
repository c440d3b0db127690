/*
 * Handles two permission rows on the permission screen, chosen by which. Case 0 requests
 * usage-stats access unless useView is already selected, in which case it shows the
 * already-granted dialog. Any other value requests storage access through a
 * WallpaperPermissionCallback unless hasWallpaperPermission is already true.
 */
package app.listener;

import android.view.View;

import com.talritor.lockphone.utils.PermissionUtil;
import com.talritor.lockphone.view.activity.PermissionApplyActivity;

/* Shared click handler; "which" selects the view it was attached to. */
public final class PermissionApplyUsageListener implements View.OnClickListener {
    public final int which;
    public final PermissionApplyActivity activity;

    public PermissionApplyUsageListener(PermissionApplyActivity permissionApplyActivity, int which) {
        this.which = which;
        this.activity = permissionApplyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                PermissionApplyActivity permissionApplyActivity = this.activity;
                // The selected state of useView serves as the "already granted" marker for this
                // row.
                if (permissionApplyActivity.getBinding().useView.isSelected()) {
                    permissionApplyActivity.getAlreadyGrantedDialog().show();
                    return;
                } else {
                    // The request passes a null callback, so no result comes back through this
                    // call.
                    PermissionUtil.INSTANCE.permissionApply(permissionApplyActivity, kotlin.collections.CollectionsKt.arrayListOf("android.permission.PACKAGE_USAGE_STATS"), null);
                    return;
                }
            default:
                PermissionApplyActivity permissionApplyActivity2 = this.activity;
                if (permissionApplyActivity2.hasWallpaperPermission) {
                    permissionApplyActivity2.getAlreadyGrantedDialog().show();
                    return;
                } else {
                    // The result is routed to a WallpaperPermissionCallback bound to this
                    // activity, which is expected to update hasWallpaperPermission.
                    PermissionUtil.INSTANCE.permissionApplyStorage(permissionApplyActivity2, new PermissionApplyActivity.WallpaperPermissionCallback(permissionApplyActivity2));
                    return;
                }
        }
    }
}
