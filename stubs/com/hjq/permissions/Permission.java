/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served here): the names
 * of the special permissions it grants through a settings screen rather than a runtime dialog.
 */
package com.hjq.permissions;

public final class Permission {
    public static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";
    public static final String PACKAGE_USAGE_STATS = "android.permission.PACKAGE_USAGE_STATS";
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
    public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    public static final String WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";

    private Permission() {
    }
}
