/*
 * Wraps XXPermissions requests in Chinese prompt dialogs and reports the outcome to a
 * PermissionCallback as one boolean. Each entry point (permissionApplyStorage, permissionApply,
 * permissionApplyTip, permissionAplyCell, checkCellPermission) stores its activity in the shared
 * weakReference. Later dialog and request callbacks read the activity back from there, so they act
 * on whichever activity was stored last. Storage flows from the tip dialog to handleDialogClick
 * and then the request. The general flow goes from permissionApplyTip to a tip dialog and then
 * permissionApply. A never-ask-again denial leads to showAlerDialog, which offers the app's system
 * permission page.
 */
package com.talritor.lockphone.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import com.talritor.lockphone.R
import app.dialog.PermissionTopDialog
import app.dialog.TipDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.lang.ref.WeakReference

/**
 * 权限工具类
 */
object PermissionUtil {
    //申请状态和结果的播报，方法的回调
    interface PermissionCallback {
        /**
         * True means everything asked for was granted; false comes from a cancel button or a grant
         * that was not complete.
         */
        fun callback(isSuccess: Boolean)
    }

    /**
     * Latest activity given to an entry point; later callbacks read it with !!, so it must be set
     * before handleDialogClick or showAlerDialog runs.
     */
    private var weakReference: WeakReference<Activity>? = null

    fun permissionApplyStorage(activity: Activity, callback: PermissionCallback?) {
        weakReference = WeakReference(activity)
        // Already granted: report success at once and show no dialog.
        if (XXPermissions.isGranted(
                weakReference!!.get()!!,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
        ) {
            callback?.callback(true)
        } else {
            //提示对话框
            val topDialog = PermissionTopDialog(weakReference!!.get()!!)
            // The top dialog is dismissed when everything is granted, on a denial, or on cancel.
            topDialog.show()
            // The top banner stays visible behind this tip dialog until one of the paths below
            // dismisses it.
            val tipDialog = TipDialog(activity)
            tipDialog.setTitleAndContent(
                "温馨提示",
                "为调用本地图片作为壁纸素材，需要请求存储权限！没有权限可能导致无法正常使用,是否立即开启权限？"
            )
            // Cancel closes the banner before reporting false.
            tipDialog.cancelListener = View.OnClickListener { topDialog.dismiss(); callback?.callback(false) }
            tipDialog.confirmListener = View.OnClickListener {
                // Confirm hands the banner to handleDialogClick, which dismisses it on a denial or
                // a full grant.
                handleDialogClick(callback, topDialog, it)
            }
            tipDialog.show()
        }
    }

    /** Cancel of the storage tip (also utils/PermissionClickListener mode 0). */
    @JvmStatic
    fun onCancelClick(callback: PermissionCallback?, view: View) {
        callback?.callback(false)
    }

    /** Cancel of the permission tip (also utils/PermissionClickListener other modes). */
    @JvmStatic
    fun onRefuseClick(callback: PermissionCallback, view: View) {
        callback.callback(false)
    }

    /**
     * Confirm of the storage tip: requests MANAGE_EXTERNAL_STORAGE (also reached from
     * app/login/LockClickListener mode 1).
     */
    fun handleDialogClick(callback: PermissionCallback?, topDialog: PermissionTopDialog, view: View) {
        // Uses the activity stored by the last entry point, not the view's context;
        // permissionApplyStorage sets it before this confirm can be reached.
        val checker = XXPermissions.with(weakReference!!.get()!!)
        // permission() skips a permission the checker already lists.
        checker.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        checker.request(object : OnPermissionCallback {
            override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
                topDialog.dismiss()
                // Only a never-ask-again denial opens the settings prompt, whose cancel button
                // reports false; an ordinary denial closes the banner and calls no callback.
                if (neverAskAgain) {
                    //权限已拒绝
                    showAlerDialog(weakReference!!.get()!!, arrayListOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE), callback)
                }
            }

            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                //权限申请全部通过的回调
                callback?.callback(allGranted)
                // A partial grant reports false but leaves the banner showing.
                if (allGranted)
                    topDialog.dismiss()
            }
        })
    }

    //权限顶部提示弹窗的申请操作处理
    fun permissionApply(
        activity: Activity, permissionsList: ArrayList<String>, callback: PermissionCallback?
    ) {
        weakReference = WeakReference(activity)
        val checker = XXPermissions.with(weakReference!!.get()!!)
        if (!permissionsList.isNullOrEmpty()) {
            for (permission in permissionsList) {
                checker.permission(permission)
            }
        }
        // The request covers every entry of permissionsList; an empty list adds no permission to
        // the checker.
        checker.request(object : OnPermissionCallback {
            override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
                // As in handleDialogClick, ordinary denials produce no callback; the settings
                // prompt gets the full requested list, not only the denied entries.
                if (neverAskAgain) {
                    //权限已拒绝
                    showAlerDialog(weakReference!!.get()!!, permissionsList, callback)
                }
            }

            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                //权限申请全部通过的回调
                callback?.callback(allGranted)
            }
        })
    }

    //自行获取设置页权限的框
    private fun showAlerDialog(
        activity: Activity, permissionsList: ArrayList<String>, callback: PermissionCallback?
    ) {
        // The message names the permissions, e.g. CAMERA plus ACCESS_FINE_LOCATION gives two
        // labels joined by '、'.
        val name = getPermissionName(permissionsList)
        // Not cancelable, so the user must press either the settings button or cancel.
        AlertDialog.Builder(activity).setCancelable(false).setTitle(activity.getString(R.string.tip_open_per))
            .setMessage("为了您的正常使用,是否前往设置页打开" + name + "权限")
            .setPositiveButton(
                activity.getString(R.string.string_go_setting),
                DialogInterface.OnClickListener { _, _ ->
                    //跳到android开放应用的详细页面
                    val currentActivity = weakReference!!.get()!!
                    // Opens the system permission page with request code 1025; this button calls
                    // no callback.
                    XXPermissions.startPermissionActivity(currentActivity, permissionsList, 1025)
                })
            .setNegativeButton(
                activity.getString(R.string.string_cancel),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    callback?.callback(false)
                }).show()
    }

    private fun showTipDialog(
        activity: Activity?,
        tip: String,
        callback: PermissionCallback,
        listener: View.OnClickListener
    ) {
        val tipDialog = TipDialog(activity!!)
        tipDialog.setTitleAndContent(
            "温馨提示",
            "缺少" + tip + "权限！没有权限可能导致无法正常使用,是否立即开启权限？"
        )
        // Cancel only reports false; confirm runs the given listener, which in permissionApplyTip
        // calls permissionApply.
        tipDialog.cancelListener = View.OnClickListener { callback.callback(false) }
        tipDialog.confirmListener = View.OnClickListener { view -> listener.onClick(view) }
        tipDialog.show()
    }

    //权限获取的押属操作
    fun permissionApplyTip(
        activity: Activity, permissionsList: ArrayList<String>, permissionCallback: PermissionCallback
    ) {
        weakReference = WeakReference(activity)
        //首次处理逻辑，先更具传过来的权限列表选择出未申请的列表
        //第一步：先检测全部的权限是否已经申请
        if (!XXPermissions.isGranted(weakReference!!.get()!!, permissionsList)) {
            //第二步：筛选出未申请权限集合
            val context = weakReference!!.get()!!
            // Collect only the ungranted entries so the tip names just what is missing; e.g. with
            // CAMERA granted and ACCESS_FINE_LOCATION not, only the location label appears, though
            // confirm still requests the whole list.
            val permissionNoCheckList = ArrayList<String>(permissionsList.size)
            for (permission in permissionsList) {
                if (!XXPermissions.isGranted(context, permission)) {
                    permissionNoCheckList.add(permission)
                }
            }
            //第三步：提示申请这些权限
            showTipDialog(
                activity,
                getPermissionName(permissionNoCheckList),
                permissionCallback,
                View.OnClickListener { permissionApply(activity, permissionsList, permissionCallback) }
            )
        } else {
            // Everything granted: report success without any dialog.
            permissionCallback.callback(true)
        }
    }

    //将权限列表转换为中文名称，以“、”分隔
    fun getPermissionName(permissionsList: List<String>?): String {
        var name = ""
        // Each permission adds at most one label, matched by substring, and a label already
        // present is skipped. For example, ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION give
        // one location label. Strings matching none of the five groups add nothing.
        if (permissionsList?.size!! > 0) {
            for (permission in permissionsList!!) {
                if (permission.contains(
                        "CAMERA", false
                    ) && !name.contains(
                        "相机", false
                    )
                ) {
                    name += "相机、"
                } else if (permission.contains(
                        "LOCATION", false
                    ) && !name.contains(
                        "获取位置", false
                    )
                ) {
                    name += "获取位置、"
                } else if (permission.contains(
                        "PACKAGE_USAGE_STATS", false
                    ) && !name.contains(
                        "查看使用情况",
                        false
                    )
                ) {
                    name += "查看使用情况、"
                } else if (permission.contains(
                        "SYSTEM_ALERT_WINDOW", false
                    ) && !name.contains(
                        "悬浮窗", false
                    )
                ) {
                    name += "悬浮窗、"
                } else if ((permission.contains(
                        "MANAGE_EXTERNAL_STORAGE", false
                    ) || permission.contains(
                        "READ_EXTERNAL_STORAGE", false
                    ) || permission.contains(
                        "WRITE_EXTERNAL_STORAGE", false
                    )) && !name.contains(
                        "手机储存",
                        false
                    )
                ) {
                    name += "手机储存、"
                }
            }
        }
        if (name.isNotEmpty()) {
            // Drop the trailing '、' separator; with no matches the result stays empty.
            name = name.substring(0, name.length - 1)
        }
        return name
    }

    //申请允许省电等
    @SuppressLint("BatteryLife")
    fun permissionAplyCell(mActivity: Activity) {
        weakReference = WeakReference(mActivity)
        // Asks the system to exempt this package from battery optimizations; the result comes back
        // to the activity's onActivityResult with request code 1001.
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:${weakReference!!.get()?.packageName}")
        weakReference!!.get()?.startActivityForResult(intent, 1001)
    }

    //检测省电等权限
    fun checkCellPermission(mActivity: Activity): Boolean {
        weakReference = WeakReference(mActivity)
        // True when this package is already exempt from battery optimizations.
        return (weakReference!!.get()?.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(weakReference!!.get()?.packageName)
    }
}
