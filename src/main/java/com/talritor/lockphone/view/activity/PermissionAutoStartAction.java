/*
 * A no-argument Kotlin function that sends the user from PermissionApplyActivity to the auto-start
 * setting for this device's manufacturer. It picks a branch by an exact, case-sensitive match on
 * Build.MANUFACTURER. Two branches show a long hint toast and then open the app details screen,
 * two open a named settings activity inside a vendor package, passing a label, and one opens app
 * details with no hint. Any other manufacturer gets no action.
 */
package com.talritor.lockphone.view.activity;

import android.os.Build;

import app.login.AutoStartPermissionHelper;

import com.talritor.lockphone.utils.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionAutoStartAction extends Lambda<Unit> implements Function0<Unit> {
    public final PermissionApplyActivity activity;

    public PermissionAutoStartAction(PermissionApplyActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int UNKNOWN_VENDOR = AutoStartPermissionHelper.UNKNOWN_VENDOR;
        // Each vendor keeps its auto-start setting on a different screen
        String manufacturer = Build.MANUFACTURER;
        // Calling equals on the constant handles a null manufacturer, and the match needs exactly
        // the case written here.
        if ("HUAWEI".equals(manufacturer)) {
            ToastUtil.INSTANCE.showToastLong("\u524d\u5f80\u3010\u8017\u7535\u8be6\u60c5\u3011\u4e2d\u6253\u5f00\u5141\u8bb8\u81ea\u542f\u52a8\u6743\u9650");
            AutoStartPermissionHelper.openAppDetailsSettings(this.activity);
        } else if ("Xiaomi".equals(manufacturer)) {
            AutoStartPermissionHelper.openAutoStartSettings(this.activity, "com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity", "\u81ea\u542f\u52a8");
        } else if ("OPPO".equals(manufacturer)) {
            ToastUtil.INSTANCE.showToastLong("\u524d\u5f80\u3010\u8017\u7535\u7ba1\u7406\u3011\u4e2d\u6253\u5f00\u5141\u8bb8\u81ea\u542f\u52a8\u6743\u9650");
            AutoStartPermissionHelper.openAppDetailsSettings(this.activity);
        } else if ("vivo".equals(manufacturer)) {
            AutoStartPermissionHelper.openAutoStartSettings(this.activity, "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity",
                    "\u81ea\u542f\u52a8\u3001\u540e\u53f0\u5f39\u51fa\u754c\u9762");
        } else if ("OnePlus".equals(manufacturer)) {
            AutoStartPermissionHelper.openAppDetailsSettings(this.activity);
        }
        // Returns Unit because callers expect a Kotlin function result; the action itself yields
        // no value.
        return Unit.INSTANCE;
    }
}
