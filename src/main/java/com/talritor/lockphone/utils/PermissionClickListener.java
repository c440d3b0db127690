/*
 * Forwards a tap, with the clicked view and the stored permission callback, to one of
 * PermissionUtil's two static dialog handlers. The mode field picks which one.
 */
package com.talritor.lockphone.utils;

import android.view.View;

public final class PermissionClickListener implements android.view.View.OnClickListener {

    public final int mode; // 0: onCancelClick, otherwise: onRefuseClick

    public final PermissionUtil.PermissionCallback callback;

    public PermissionClickListener(PermissionUtil.PermissionCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            PermissionUtil.onCancelClick(callback, view);
        } else {
            PermissionUtil.onRefuseClick(callback, view);
        }
    }

}
