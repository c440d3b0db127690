/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served here): the
 * result callback of XXPermissions.request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the granted permissions; allGranted is true when every one asked was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called with the denied permissions; doNotAskAgain when a runtime one may no longer be asked. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
