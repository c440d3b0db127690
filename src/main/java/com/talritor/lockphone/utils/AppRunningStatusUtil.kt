/*
 * Answers questions about which apps and services are running, using ActivityManager's process,
 * service and task listings and UsageStatsManager's event history. Each function takes a Context
 * only to reach a system service and keeps no state between calls, so they can be called in any
 * order. isSystemDialogPackage is pure string matching and makes no system call. qureyAppUseTime
 * reads usage totals from UseTimeDataManager rather than from the system.
 */
package com.talritor.lockphone.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.text.TextUtils
import com.talritor.lockphone.manager.use.UsePackageInfo
import com.talritor.lockphone.manager.use.UseTimeDataManager
import java.util.Calendar

@SuppressLint("ServiceCast")
object AppRunningStatusUtil {

    /**
     * 应用是否在前台运行
     */
    fun isRunningForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcessList = activityManager.runningAppProcesses
        // Only a process that is both at foreground importance and named as this app's own process
        // counts, so another app in front, or this app in the background, gives false.
        for (appProcess in appProcessList) {
            // The name of the process that this object is associated with.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == context.applicationInfo.processName
            )
                return true
        }
        return false
    }

    /**
     * 判断service服务是否开启
     */
    fun isServiceRunning(context: Context, serviceName: String): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // At most 200 running services are listed, and a service beyond that cap is not seen. The
        // match is on the fully qualified class name, so serviceName must be the full name, not a
        // simple name.
        val runningService = activityManager.getRunningServices(200)
        if (runningService.size <= 0) {
            return false
        }
        for (i in runningService.indices) {
            if (runningService[i].service.className == serviceName) {
                return true
            }
        }
        return false
    }

    fun isSystemDialogPackage(packageName: String?): Boolean {
        // A null name returns false before any matching.
        if (null == packageName) return false
        val systemApps: Array<String> = arrayOf(
            "com.android.systemui", "com.android.settings", // original android packages
            // package installer
            "com.android.packageinstaller", "com.google.android.packageinstaller", "com.google.android.permissioncontroller",
            // package installer/OPPO
            "com.oplus.securitypermission", "com.coloros.securitypermission", "com.coloros.permission", "com.realme.security",
            // package installer/VIVO
            "com.vivo.permissionmanager", "com.vivo.security", "com.vivo.appfilter", "com.bbk.appfilter", "com.iqoo.daemon", "com.iqoo.security",
            // package installer/Xiaomi
            "com.miui.securitycenter", "com.miui.permcenter", "com.xiaomi.permission", "com.xiaomi.security",
            // package installer/Huawei
            "com.huawei.systemmanager", "com.huawei.permission", "com.honor.permission", "com.honor.systemmanager", "com.hihonor.permission",
            // package installer/Meizu
            "com.meizu.safe", "com.meizu.permission",
            // package installer/Samsung
            "com.samsung.android.permissioncontroller",
            // package installer/OnePlus
            "com.oneplus.security", "com.oneplus.permission",
            // package installer/ZTE
            "com.nubia.security", "com.redmagic.permission",
            // package installer/Lenovo
            "com.lenovo.security", "com.motorola.permission"
        )
        // This is a substring match, not equality: com.android.settings.intelligence also counts
        // because it contains com.android.settings.
        for (pkg in systemApps) {
            if (packageName.contains(pkg)) {
                return true
            }
        }
        return false
    }

    fun getForegroundPackageName(context: Context): String? {
        var foregroundPackageName: String? = null
        val c = Calendar.getInstance() //日历实例
        val endTime = c.timeInMillis //当前系统时间（毫秒）
        // The query window runs from one calendar month ago up to now.
        c.add(Calendar.MONTH, -1) //时间回调一个月
        val startTime = c.timeInMillis //回调一个月后的时间（毫秒）

        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val usageEvents: UsageEvents = usageStatsManager.queryEvents(startTime, endTime)
        // One Event object is reused, and getNextEvent fills it in place on each pass.
        val usageEvent = UsageEvents.Event()
        // Events come in time order, so each MOVE_TO_FOREGROUND overwrites the last one and the
        // loop ends with the most recent package. The result is null if the window holds no such
        // event.
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(usageEvent)
            if (usageEvent.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                foregroundPackageName = usageEvent.packageName
            }
        }
        return foregroundPackageName
    }

    fun  isAPPSurvival(context: Context,packageName:String):Boolean{
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the first 100 tasks are checked, and each is matched by the package of its base
        // activity.
        val runningTasks = activityManager.getRunningTasks(100)
        if (runningTasks != null && runningTasks.size > 0){
            for (task in runningTasks){
                if (task.baseActivity!!.packageName == packageName){
                    return true;
                }
            }
        }
        return false
    }

    /**
     * 查询应用使用时间
     */
    fun qureyAppUseTime(context: Context, packageName:String?):Long{
        var totalTime: Long = 0
        val usePackageInfos = UseTimeDataManager.getInstance(context).initData()
        //寻找用户选中应用的信息，仅在唯一匹配时取用
        val appInfoData: UsePackageInfo? = usePackageInfos.singleOrNull {
            TextUtils.equals(it.getmPackageName(), packageName)
        }
        // Without a single match the total stays 0.
        appInfoData?.apply {
            totalTime=this.getmUsedTime()
        }
        return totalTime
    }
}
