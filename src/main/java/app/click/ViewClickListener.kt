/*
 * Routes clicks from many screens through one View.OnClickListener. The action number picks a
 * branch, and that branch casts target to the one activity, dialog, adapter or fragment it
 * expects, then acts on its views, stored settings or callbacks. A target and action pair that do
 * not match fails with a ClassCastException at click time. Any number without its own branch, such
 * as 15, is treated as a CustodyFragment. The listener holds only its two constructor values, so
 * it keeps no state between clicks.
 */
package app.click

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.talritor.lockphone.R
import com.talritor.lockphone.bean.AppCustodyInfoBean
import com.talritor.lockphone.utils.ConvertUtil
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.utils.ToastUtil
import com.talritor.lockphone.view.activity.AppUseDurationActivity
import com.talritor.lockphone.view.activity.LockOpenActivity
import com.talritor.lockphone.view.activity.LoginActivity
import com.talritor.lockphone.view.activity.PayActivity
import com.talritor.lockphone.view.activity.PermissionApplyActivity
import com.talritor.lockphone.view.activity.RewardMoneyActivity
import com.talritor.lockphone.view.activity.SelectAppWhiteActivity
import com.talritor.lockphone.view.activity.SettingOtherActivity
import com.talritor.lockphone.view.activity.SettingOverallActivity
import com.talritor.lockphone.view.activity.ShowTxtActivity
import com.talritor.lockphone.view.activity.WatchVideoCallback
import com.tencent.mmkv.MMKV

import java.util.ArrayList

import app.ads.RewardVideoHelper
import app.dialog.CustodyDurationDialog
import app.dialog.PermissionSelfDialog
import app.dialog.PrivacyPolicyDialog
import app.dialog.SelectDateDialog
import app.dialog.SelectCustodyDurationDialog
import app.dialog.TipDialog
import app.fragment.CustodyFragment
import app.login.ShareUtil

/**
 * target is typed Any and cast only inside onClick, so the compiler cannot check it against
 * action; callers must pass the matching pair.
 */
class ViewClickListener(val target: Any, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Asks the load-more adapter to retry after a failed trailing load.
            0 -> (target as TrailingLoadStateAdapter<*>).invokeFailRetry()
            1 -> {
                val activity = target as AppUseDurationActivity
                activity.startActivity(Intent(activity, PermissionApplyActivity::class.java))
            }

            2 -> {
                val activity = target as LockOpenActivity
                // Unlocks only when the typed text equals the stored unlock password exactly;
                // otherwise the activity stays open and a toast is shown.
                if (activity.binding.inputPasswordView.text.toString() ==
                    SpUtils.getString("spKeyLockOpenPassword_Content")
                ) {
                    // callback is nullable, so a missing listener is skipped, but the activity
                    // still finishes.
                    LockOpenActivity.callback?.onSuccess()
                    activity.finish()
                } else {
                    ToastUtil.showToast("解锁密码错误")
                }
            }

            3 -> {
                val activity = target as LoginActivity
                activity.binding.checkView.isSelected = !activity.binding.checkView.isSelected
            }

            4 -> {
                val activity = target as PayActivity
                // Selects wxPayView and clears aliPayView, so after this click only the first of
                // the two is selected.
                activity.binding.wxPayView.isSelected = true
                activity.binding.aliPayView.isSelected = false
            }

            5 -> {
                val activity = target as RewardMoneyActivity
                // The video is loaded and shown only while today's watch count is below the daily
                // maximum. Otherwise the click does nothing.
                if (activity.rewardVideoTimes < activity.rewardVideoSum) {
                    RewardVideoHelper.loadRewardVideo(
                        activity,
                        activity,
                        WatchVideoCallback(activity)
                    )
                }
            }

            6 -> {
                val activity = target as SelectAppWhiteActivity
                // The caller treats RESULT_OK as an accepted selection.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            7 -> {
                val activity = target as SettingOtherActivity
                val string = activity.getString(R.string.string_log_out)
                activity.showConfirmDialog(string)
            }

            // The dialog is read from dateDialog.value and cast; the cast throws if that value
            // holds another type.
            8 -> ((target as SettingOverallActivity).dateDialog.value as SelectDateDialog).show()
            9 -> {
                val dialog = target as CustodyDurationDialog
                val cbDialogChange = dialog.binding.cbDialogChange
                cbDialogChange.isSelected = !cbDialogChange.isSelected
            }

            10 -> {
                val dialog = target as PermissionSelfDialog
                dialog.onKnow.invoke()
                dialog.dismiss()
            }

            11 -> {
                val dialog = target as PrivacyPolicyDialog
                val context = dialog.context
                // Opens the text page with the value 0 and the dialog's context; the dialog itself
                // is not dismissed.
                ShowTxtActivity.Launcher.start(0, context)
            }

            12 -> {
                val dialog = target as SelectCustodyDurationDialog
                val mmkv = MMKV.defaultMMKV()
                val list = ArrayList<AppCustodyInfoBean>()
                // Rebuilds the stored custody list: its length sits under the key ending in size,
                // and each entry is JSON under the base key plus its index, e.g.
                // spKeyCustodyInfoList2.
                val size = mmkv.getInt("spKeyCustodyInfoListsize", 0)
                for (index in 0 until size) {
                    if (CommonUtil.getMmkvString("spKeyCustodyInfoList", index, mmkv, null) != null) {
                        // An entry that fails to parse, or parses to null and then fails the cast,
                        // is caught and skipped; with size 3 and entry 1 unreadable, the list
                        // holds 2 beans.
                        try {
                            val value: Any? = Gson().fromJson(
                                mmkv.getString("spKeyCustodyInfoList$index", null),
                                AppCustodyInfoBean::class.java
                            )
                            list.add(value as AppCustodyInfoBean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Matches this app's entry by package name; -1 means the app is not in the list
                // yet.
                val position = list.indexOfFirst { TextUtils.equals(it.pkgName, dialog.packageName) }
                // hour and minute go through !!, so both must be set before this click or the
                // branch throws before anything is saved.
                val bean = AppCustodyInfoBean(
                    dialog.appName,
                    dialog.packageName,
                    ConvertUtil.convertToInt(dialog.hour!!),
                    ConvertUtil.convertToInt(dialog.minute!!)
                )
                // replace the existing entry of this app, otherwise append
                if (position != -1) {
                    // Removing and then inserting at the same index keeps the app in its old place
                    // in the list.
                    list.removeAt(position)
                    list.add(position, bean)
                } else {
                    list.add(bean)
                }
                // The whole list is written back before the listener hears code 0, so the caller
                // sees the saved list.
                SpUtils.setArray("spKeyCustodyInfoList", list)
                dialog.durationListener?.onResult(0)
                dialog.dismiss()
            }

            13 -> {
                val dialog = target as app.dialog.ShareSelectedDialog
                ShareUtil.shareToQzone(dialog.activity, null)
            }

            14 -> {
                val dialog = target as TipDialog
                // Calls cancelListener with the cancel view as the clicked view, as if it had been
                // tapped, then dismisses whether or not a listener is set.
                dialog.cancelListener?.onClick(dialog.binding.tvDialogCancel)
                dialog.dismiss()
            }

            else -> {
                // Default branch: any action number not listed above, including 15 from
                // CustodyFragment's tvUseAll, opens AppUseDurationActivity with the fragment's
                // context.
                val fragment = target as CustodyFragment
                val context = fragment.requireContext()
                fragment.startActivity(Intent(context, AppUseDurationActivity::class.java))
            }
        }
    }
}
