package app.login

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.base.Constants
import com.talritor.lockphone.bean.AppInfoBean
import com.talritor.lockphone.utils.AppRunningStatusUtil
import com.talritor.lockphone.utils.SingletonHolder
import com.talritor.lockphone.view.activity.LockOpenActivity
import com.talritor.lockphone.view.activity.LoginActivity
import com.talritor.lockphone.view.activity.PayActivity
import com.talritor.lockphone.view.activity.PayOpenLockActivity
import com.talritor.lockphone.view.activity.RewardMoneyActivity
import com.tencent.connect.common.AssistActivity
import com.tencent.tauth.AuthActivity

/**
 * Answers isPackageExempt for one Context. allowedApps must be set before a check can reach the
 * default branch.
 */
class LockGuard(@JvmField val context: Context) {

    companion object {
        /**
         * Together with lockEnabled, this only matters for packages in Constants.blockedPackages,
         * which count as exempt while either flag is true.
         */
        var bypassEnabled = false
        var lockEnabled = false

        val holder = GuardHolder()

    }

    @JvmField val mode = 1
    @JvmField val handler = Handler(Looper.getMainLooper(), RegularHandlerCallback(this))
    /**
     * Read with !! in the default branch of isPackageExempt, so a null here throws once a package
     * passes the first four cases.
     */
    var allowedApps: ArrayList<AppInfoBean>? = null

    /**
     * Determines whether the specified package is exempt from locking.
     *
     * @param packageName The package name to check.
     * @return `true` if the package is exempt, `false` otherwise.
     */
    fun isPackageExempt(packageName: String?): Boolean {
        // Cases are tried in order and the first match wins. A blocked package is therefore
        // checked against the flags before allowedApps is searched.
        val isExempt = when {
            // Case 1: The package is a system dialog
            AppRunningStatusUtil.isSystemDialogPackage(packageName) -> true
            // Case 2: The package is one of the listed system packages
            packageName in Constants.systemPackages -> true
            // Case 3: The application's own package while an empty-named or listed activity is on top
            packageName == context.packageName && run {
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // At most one task is returned, so the loop below sees only the foremost task. An
                // empty list leaves the result false.
                val tasks = activityManager.getRunningTasks(1)
                var hasExemptTopActivity = false
                tasks.forEach { task ->
                    val className = task.topActivity!!.className
                    val clazzName = "com.bytedance.sdk.openadsdk.stub.activity" +
                            ".Stub_Standard_Portrait_Activity"
                    val alipayName = "com.alipay.sdk.app.H5PayActivity"
                    if (TextUtils.isEmpty(className) || className == clazzName
                        || className == alipayName
                        || className == LoginActivity::class.java.name
                        || className == RewardMoneyActivity::class.java.name
                        || className == LockOpenActivity::class.java.name
                        || className == PayOpenLockActivity::class.java.name
                        || className == PayActivity::class.java.name
                        || className == AuthActivity::class.java.name
                        || className == AssistActivity::class.java.name
                    ) {
                        hasExemptTopActivity = true
                        // This only ends the current lambda call, not the loop. With at most one
                        // task the effect is the same, and the flag never resets once set.
                        return@forEach
                    }
                }
                hasExemptTopActivity
            } -> true
            // Case 4: The package is in the blocked list while one of the flags is set
            packageName in Constants.blockedPackages && (lockEnabled || bypassEnabled) -> true
            // Default case: Check if the package is in allowedApps
            else -> {
                var isAllowedApp = false
                // Every entry is checked, and a package listed twice still gives true.
                allowedApps!!.forEach { appInfo ->
                    if (TextUtils.equals(appInfo.pkgName, packageName)) {
                        isAllowedApp = true
                    }
                }
                isAllowedApp
            }
        }
        return isExempt
    }


    /**
     * Holder class for managing the singleton instance of LockGuard.
     */
    class GuardHolder : SingletonHolder<LockGuard, Context>(::LockGuard)
}
