package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talritor.lockphone.view.activity.PermissionApplyActivity;
import com.talritor.lockphone.view.activity.PermissionHelpActivity;

/**
 * Action 0 opens PermissionHelpActivity. Any other value shows the PermissionSelfDialog held by
 * usageHelper.
 */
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
                Context context = this.activity;
                context.startActivity(new Intent(context, PermissionHelpActivity.class));
                return;
            default:
                PermissionApplyActivity activity = this.activity;
                activity.usageHelper.getValue().show();
                return;
        }
    }
}
