/*
 * Sends the user to a system settings screen where the app's auto-start or background permission
 * can be enabled. openAutoStartSettings targets an explicit component supplied by the caller and
 * shows a long toast naming the app and the permission. If starting that component throws, it
 * falls back to openAppDetailsSettings, which opens the app's standard details page. The static
 * block builds a table of candidate settings components keyed by manufacturer name.
 */
package app.login;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.view.activity.PermissionApplyActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class AutoStartPermissionHelper {

    public static final int UNKNOWN_VENDOR = 0;

    static {
        // 各厂商自启动设置页组件表
        new HashMap<String, List<String>>() {
            {
                // Entries with a slash pair a package with an activity; a leading dot after the
                // slash makes the activity name relative to that package.
                this.put( "Xiaomi", Arrays.asList(
                        new String[]{"com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity",
                                "com.miui.securitycenter"
                        } ) );
                this.put( "HUAWEI", Arrays.asList(
                        new String[]{"com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity",
                                "com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity",
                                "com.huawei.systemmanager/.optimize.process.ProtectActivity",
                                "com.huawei.systemmanager/.optimize.bootstart.BootStartActivity",
                                "com.huawei.systemmanager"
                        } ) );
                this.put( "vivo", Arrays.asList(
                        new String[]{"com.iqoo.secure/.ui.phoneoptimize.BgStartUpManager",
                                "com.iqoo.secure/.safeguard.PurviewTabActivity",
                                "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity",
                                "com.iqoo.secure",
                                "com.vivo.permissionmanager"
                        } ) );
                this.put( "Meizu", Arrays.asList(
                        new String[]{"com.meizu.safe/.permission.SmartBGActivity",
                                "com.meizu.safe/.permission.PermissionMainActivity",
                                "com.meizu.safe"
                        } ) );
                this.put( "OPPO", Arrays.asList(
                        new String[]{"com.coloros.safecenter/.startupapp.StartupAppListActivity",
                                "com.coloros.safecenter/.permission.startup.StartupAppListActivity",
                                "com.oppo.safe/.permission.startup.StartupAppListActivity",
                                "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity",
                                "com.coloros.safecenter/com.coloros.privacypermissionsentry.PermissionTopActivity",
                                "com.oplus.battery.com.oplus.powermanager.fuelgaue.PowerControlActivity",
                                "com.coloros.safecenter",
                                "com.oppo.safe",
                                "com.coloros.oppoguardelf"
                        } ) );
                this.put( "oneplus", Arrays.asList(
                        new String[]{"com.oneplus.security/.chainlaunch.view.ChainLaunchAppListActivity",
                                "com.oneplus.security"
                        } ) );

            }
        };
    }


    /**
     * packageName and className must together name an activity that exists on the device.
     * Otherwise startActivity throws and the details-page fallback runs.
     */
    public static void openAutoStartSettings(
         PermissionApplyActivity  activity,  String packageName,  String className,  String permissionName
) {

        Intent settingsIntent = new Intent();
        settingsIntent.addFlags(268435456);
        // The extra carries this app's own package name under the key packagename, not the
        // packageName argument.
        settingsIntent.putExtra("packagename", activity.getPackageName());
        settingsIntent.setComponent(new ComponentName(packageName, className));


        try {
            // The toast tells the user to find the app by name and turn on permissionName. It is
            // shown before the launch attempt, so it still appears when the launch fails and the
            // fallback page opens instead.
            String message = "请找到【" + AppUtil.INSTANCE.getAppName( activity ) + "】并打开" + permissionName + "权限";
            ToastUtil.INSTANCE.showToastLong(message);
            activity .startActivity(settingsIntent);
        } catch (Exception e) {
        // Any Exception from startActivity ends here, for example one raised because the component
        // cannot be resolved.
        AutoStartPermissionHelper.openAppDetailsSettings(  activity);

        }
    }

    public static void openAppDetailsSettings(  PermissionApplyActivity  activity) {
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI for this app tells the details settings action which app to show.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), (String) null);
        localIntent.setData(uri);
        try {
            activity .startActivity(localIntent);
        } catch (Exception e) {
            // If even this screen cannot be opened, the failure is only printed and the user gets
            // no further prompt.
            e.printStackTrace();
        }

    }
}
