/*
 * Handles two clicks on the permission screen, chosen by which. Case 0 requests the
 * draw-over-other-apps permission unless floatView is already selected, in which case it shows the
 * already-granted dialog. Any other value shows the activity's overlay helper.
 */
package app.listener;

import android.view.View;

import com.talritor.lockphone.utils.PermissionUtil;
import com.talritor.lockphone.view.activity.PermissionApplyActivity;

/* Shared click handler; "which" selects the view it was attached to. */
public final class PermissionApplyOverlayListener implements View.OnClickListener {
    public final int which;
    public final PermissionApplyActivity activity;

    public PermissionApplyOverlayListener(PermissionApplyActivity permissionApplyActivity, int which) {
        this.which = which;
        this.activity = permissionApplyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                PermissionApplyActivity permissionApplyActivity = this.activity;
                if (permissionApplyActivity.getBinding().floatView.isSelected()) {
                    permissionApplyActivity.getAlreadyGrantedDialog().show();
                    return;
                } else {
                    // The request passes a null callback, so nothing is notified from here when it
                    // completes.
                    PermissionUtil.INSTANCE.permissionApply(permissionApplyActivity, kotlin.collections.CollectionsKt.arrayListOf("android.permission.SYSTEM_ALERT_WINDOW"), null);
                    return;
                }
            default:
                PermissionApplyActivity permissionApplyActivity2 = this.activity;
                // The helper is taken from overlayHelper$delegate through getValue each time and
                // then shown.
                permissionApplyActivity2.overlayHelper$delegate.getValue().show();
                return;
        }
    }
}
