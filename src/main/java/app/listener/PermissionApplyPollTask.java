/*
 * Runs a polling loop that checks the cell permission every 200 ms while the activity's
 * cellPermissionMissing flag stays true. When the check passes, it clears that flag, records true
 * in the shared BooleanRef, and posts a DelayedTask with code 2 to the UI thread. Because it
 * sleeps in a loop, it must run off the main thread, or the UI would freeze.
 */
package app.listener;

import android.os.SystemClock;

import com.talritor.lockphone.utils.PermissionUtil;
import com.talritor.lockphone.view.activity.PermissionApplyActivity;

import kotlin.jvm.internal.Ref;

/* Polls every 200 ms until the cell permission is granted, then notifies the UI thread. */
public final class PermissionApplyPollTask implements Runnable {
    public final PermissionApplyActivity activity;
    public final Ref.BooleanRef cellGranted;

    public PermissionApplyPollTask(PermissionApplyActivity permissionApplyActivity, Ref.BooleanRef booleanRef) {
        this.activity = permissionApplyActivity;
        this.cellGranted = booleanRef;
    }

    @Override
    public final void run() {
        PermissionApplyActivity permissionApplyActivity = this.activity;
        Ref.BooleanRef booleanRef = this.cellGranted;
        // callbackRegistered is set before the first check, so the activity can tell a poller has
        // started even if the loop body never runs.
        permissionApplyActivity.callbackRegistered = true;
        // The loop exits only when cellPermissionMissing becomes false, either here or from
        // another thread; if the permission is never granted and nothing clears the flag, the loop
        // keeps running.
        while (permissionApplyActivity.cellPermissionMissing) {
            boolean checkCellPermission = PermissionUtil.INSTANCE.checkCellPermission(permissionApplyActivity);
            booleanRef.element = checkCellPermission;
            if (checkCellPermission) {
                permissionApplyActivity.cellPermissionMissing = false;
                // Clearing the flag before posting means the DelayedTask is posted once per grant;
                // the loop still sleeps once more, so it ends up to 200 ms after the post.
                permissionApplyActivity.runOnUiThread(new DelayedTask(2, permissionApplyActivity, booleanRef));
            }
            SystemClock.sleep(200L);
        }
    }
}
