/*
 * Provides stateless checks and conversions for lock schedules, weekday selections, saved app
 * lists and usage totals. Most functions only compute from their arguments, but checkPermission
 * also opens PermissionApplyActivity when a permission is missing. getUseTotalTime rebuilds the
 * saved app list from MMKV, using a count key plus one JSON entry per index. isInControl derives
 * the remaining lock time from two values kept in SpUtils.
 */
package com.talritor.lockphone.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.talritor.lockphone.R
import com.talritor.lockphone.bean.AppInfoBean
import com.talritor.lockphone.manager.use.UsePackageInfo
import com.talritor.lockphone.view.activity.PermissionApplyActivity
import com.tencent.mmkv.MMKV
import com.hjq.permissions.XXPermissions

/**
 * 检查数据处理类
 */
object CheckDataUtil {
    /**
     * 检查时间区间
     */
    fun checkDateSize(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int): Boolean {
        // True only when (startHour, startMinute) is strictly earlier than (endHour, endMinute):
        // (8, 30) vs (9, 0) gives true, and (9, 0) vs (9, 0) gives false.
        return if (startHour > endHour) false else if (startHour == endHour) {
            startMinute < endMinute
        } else true
    }

    /**
     * 检查权限
     *
     * @return true 权限获取完毕 false 申请权限
     */
    fun checkPermission(context: Context): Boolean {
        // Both the overlay and usage-stats permissions must be granted. If either is missing, the
        // permission screen opens and false is returned, so callers should stop their flow on
        // false.
        val alertPermission: Boolean = XXPermissions.isGranted(
            context,
            "android.permission.SYSTEM_ALERT_WINDOW"
        )
        val usageStatsPermission: Boolean =
            XXPermissions.isGranted(context, "android.permission.PACKAGE_USAGE_STATS")
        if (alertPermission && usageStatsPermission) {
            return true
        }
        LogUtil.i("ERROR Permissions ======>  没有权限")
        val intent = Intent(context, PermissionApplyActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity, such as
        // an application or service context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        return false
    }

    fun checkWeek(weekData: Array<Boolean>): Boolean {
        // An array with no day selected counts as every day, so the check passes.
        if (weekData.none { it }) {
            return true
        }
        // The array is indexed directly, so its order must match the day numbering of
        // getCurrentDateWeekInt, and its length must cover that value.
        return weekData[DateUtil.getCurrentDateWeekInt()]
    }


    fun selectedWeekShow(context: Context, selectedWeek: Array<Boolean>): String {
        var week = ""
        for ((i, b) in selectedWeek.withIndex()) {
            if (b) {
                // Each selected day adds the language prefix, the day name at the same index and a
                // trailing separator.
                week += "${context.getString(R.string.language)}${DateUtil.getWeekLists()[i]}、"
            }
        }
        // A separator exists only if some day was selected, so an empty selection returns an empty
        // string. Selecting every day shows the everyday text. Otherwise the final separator is
        // cut, so days 0 and 2 give "<prefix><day0>、<prefix><day2>".
        return if (week.contains("、")) {
            if (selectedWeek.all { it }) {
                context.getString(R.string.string_everyday)
            } else {
                week.substring(0, week.length - 1)
            }
        } else {
            week
        }
    }

    /**
     * 判断List列表内容是否相同
     */
    fun contentEquals(
        oldList: java.util.ArrayList<AppInfoBean>,
        newList: java.util.ArrayList<AppInfoBean>
    ): Boolean {
        if (oldList.size != newList.size) {
            return false
        }
        // Both lists are sorted in place by pkgName, so the caller's lists are reordered as a side
        // effect.
        if (oldList.isNotEmpty()) {
            if (oldList.size > 1) {
                oldList.sortBy { it.pkgName }
            }
        }

        if (newList.isNotEmpty()) {
            if (newList.size > 1) {
                newList.sortBy { it.pkgName }
            }
        }

        // After sorting, the lists are compared position by position. Duplicates must match in
        // count, so [a,a,b] against [a,b,b] fails at the second index.
        for (index in oldList.indices) {
            if (TextUtils.equals(newList[index].pkgName, oldList[index].pkgName)) {
                continue
            }
            return false
        }
        return true
    }


    fun contentEquals2(
        oldList: java.util.ArrayList<AppInfoBean>,
        newList: java.util.ArrayList<AppInfoBean>
    ): Boolean {
        if (oldList.size != newList.size) {
            return false
        }
        // Checks only that each old package appears somewhere in newList, without reordering or
        // counting, so [a,a] against [a,b] returns true.
        oldList.forEach { item1 ->
            if (newList.isEmpty()) {
                return false
            }
            if (newList.none {
                    TextUtils.equals(it.pkgName, item1.pkgName)
                }) {
                return false
            }
        }
        return true
    }

    fun isZero(string: String): Boolean {
        // Only an empty string or exactly "0" qualifies, so "00" or " 0" returns false.
        return TextUtils.isEmpty(string) || TextUtils.equals("0", string)
    }

    fun getUseTotalTime(usePackageInfos: java.util.ArrayList<UsePackageInfo>, isAllApp: Boolean): Long {

        // 读取保存的应用列表
        val mmkv = MMKV.defaultMMKV()
        val limitApps = java.util.ArrayList<AppInfoBean>()
        val size = mmkv.getInt("spKeyApplistsize", 0)
        for (i in 0 until size) {
            // Missing entries are skipped. Entries that fail to parse are printed and skipped, so
            // limitApps can hold fewer than size items.
            if (mmkv.getString("spKeyApplist$i", null) != null) {
                try {
                    limitApps.add(
                        Gson().fromJson(mmkv.getString("spKeyApplist$i", null), AppInfoBean::class.java) as AppInfoBean
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        var appTotalTime: Long = 0
        for (pack in usePackageInfos) {
            var flag = true
            // When isAllApp is false, saved apps are left out of the total. For example, a=1000 ms
            // and b=2000 ms with b saved gives 1000.
            if (!isAllApp){
                flag = !limitApps.any { info -> TextUtils.equals(pack.getmPackageName(), info.pkgName) }
            }
            if (flag) {
                appTotalTime += pack.getmUsedTime()
            }
        }
        return appTotalTime
    }


    /**
     * 判断过控时间
     */
    fun isInControl(): Long {
        //当前时间
        val currentTimeMillis = System.currentTimeMillis()

        //锁机的开始时间
        val lockStartTime = SpUtils.getLong("spKeyLockStartTime")
        //锁机的时间
        val lockTime = SpUtils.getLong("spKeyLockCountTime")
        //剩余锁机时间
        val endTime: Long = lockTime - (currentTimeMillis - lockStartTime)

        // The result goes negative once the lock period has passed. For example, lockTime 60000
        // started 20000 ms ago leaves 40000.
        return endTime
    }
}
