/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served here), with the
 * members this app calls: with(Context).permission(...).request(OnPermissionCallback),
 * isGranted(Context, ...) and startPermissionActivity(Activity, List, int).
 * Checks and requests go through Android's own APIs: Settings.canDrawOverlays, AppOpsManager
 * (usage access, all-files access), PowerManager (battery optimisations),
 * NotificationManagerCompat, Settings.System.canWrite, and ContextCompat.checkSelfPermission /
 * Activity.requestPermissions for the runtime ones.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    /** Request code of the settings screen opened by startPermissionActivity. */
    public static final int REQUEST_CODE = 1024 + 1;

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** Adds the permissions; one already in the list is not added again. */
    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        if (permissions == null) return this;
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    /**
     * All granted: onGranted(all, true) at once. Otherwise the special permissions' settings
     * screens are opened one after another, then the runtime ones are asked in one dialog, and
     * the callback gets onDenied(denied, doNotAskAgain) and, for any granted, onGranted(granted, false).
     */
    public void request(OnPermissionCallback callback) {
        List<String> permissions = new ArrayList<>(mPermissions);
        if (isGranted(mContext, permissions)) {
            if (callback != null) callback.onGranted(permissions, true);
            return;
        }
        Activity activity = findActivity(mContext);
        // This stub always throws when no Activity sits under the context, while the library
        // throws only in its debug mode and otherwise returns without calling the callback.
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions.request needs an Activity context");
        }
        PermissionFragment.launch(activity, permissions, callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }

    public static boolean isGranted(Context context, String permission) {
        switch (permission) {
            case Permission.SYSTEM_ALERT_WINDOW:
                return Settings.canDrawOverlays(context);
            case Permission.PACKAGE_USAGE_STATS: {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                        : appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED;
            }
            case Permission.MANAGE_EXTERNAL_STORAGE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The same check as Environment.isExternalStorageManager(): the app-op, or its
                    // default mode with the permission granted.
                    AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                    int mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName());
                    return mode == AppOpsManager.MODE_ALLOWED
                            || (mode == AppOpsManager.MODE_DEFAULT && isRuntimeGranted(context, permission));
                }
                return isRuntimeGranted(context, "android.permission.READ_EXTERNAL_STORAGE")
                        && isRuntimeGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            case Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS: {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                return pm.isIgnoringBatteryOptimizations(context.getPackageName());
            }
            case Permission.NOTIFICATION_SERVICE:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            case Permission.POST_NOTIFICATIONS:
                if (Build.VERSION.SDK_INT < 33) {
                    return NotificationManagerCompat.from(context).areNotificationsEnabled();
                }
                return isRuntimeGranted(context, permission);
            case Permission.WRITE_SETTINGS:
                return Settings.System.canWrite(context);
            default:
                // In this stub any other name goes straight to checkSelfPermission on every SDK
                // level, while on older devices the library checks a newer runtime permission
                // through its older counterpart, such as the Android 13 media read permissions
                // through READ_EXTERNAL_STORAGE.
                return isRuntimeGranted(context, permission);
        }
    }

    /** Opens the settings screen where the user can grant these permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions, int requestCode) {
        activity.startActivityForResult(getSettingsIntent(activity, permissions), requestCode);
    }

    static boolean isSpecial(String permission) {
        switch (permission) {
            case Permission.SYSTEM_ALERT_WINDOW:
            case Permission.PACKAGE_USAGE_STATS:
            case Permission.MANAGE_EXTERNAL_STORAGE:
            case Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
            case Permission.NOTIFICATION_SERVICE:
            case Permission.WRITE_SETTINGS:
                return true;
            case Permission.POST_NOTIFICATIONS:
                return Build.VERSION.SDK_INT < 33;
            default:
                return false;
        }
    }

    /** The settings screen of the one special permission given, else the app's details screen. */
    static Intent getSettingsIntent(Context context, List<String> permissions) {
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        Intent intent = null;
        if (permissions != null && permissions.size() == 1) {
            switch (permissions.get(0)) {
                case Permission.SYSTEM_ALERT_WINDOW:
                    intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
                    break;
                case Permission.PACKAGE_USAGE_STATS:
                    intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) intent.setData(packageUri);
                    break;
                case Permission.MANAGE_EXTERNAL_STORAGE:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri);
                    }
                    break;
                case Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
                    intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, packageUri);
                    break;
                case Permission.NOTIFICATION_SERVICE:
                case Permission.POST_NOTIFICATIONS:
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    break;
                case Permission.WRITE_SETTINGS:
                    intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri);
                    break;
                default:
                    break;
            }
        }
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        }
        return intent;
    }

    private static boolean isRuntimeGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (!(context instanceof ContextWrapper)) return null;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
