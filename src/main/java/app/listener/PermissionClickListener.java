/*
 * Click handler shared by buttons on PermissionApplyActivity. Action 0 opens
 * PermissionHelpActivity, and any other action calls show() on the value held by the activity's
 * usageHelper.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.talritor.lockphone.view.activity.PermissionApplyActivity;
import com.talritor.lockphone.view.activity.PermissionHelpActivity;

public class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionApplyActivity activity;

    public PermissionClickListener(PermissionApplyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        switch (action) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, PermissionHelpActivity.class));
                return;
            default:
                // getValue() is read on every click, so show() goes to whatever usageHelper
                // returns at click time.
                this.activity.usageHelper.getValue().show();
                return;
        }
    }
}
