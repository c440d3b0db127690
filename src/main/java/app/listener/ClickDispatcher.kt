/*
 * Routes a click to one of several activities, dialogs or fragments, chosen by the integer action
 * fixed at construction. Each branch first casts target to the class that action expects, so a
 * mismatched pair throws ClassCastException on the first click. Most branches forward to a method,
 * dialog or listener on that target, while branch 10 rewrites the stored custody list itself. Any
 * action outside 0 to 15, negative values included, falls to the else branch, which expects a
 * LockRegularFragment.
 */
package app.listener

import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.talritor.lockphone.R
import com.talritor.lockphone.bean.AppCustodyInfoBean
import com.talritor.lockphone.utils.CheckDataUtil
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.utils.ToastUtil
import com.talritor.lockphone.view.activity.LockOneKeyActivity
import com.talritor.lockphone.view.activity.LockRegularActivity
import com.talritor.lockphone.view.activity.LoginActivity
import com.talritor.lockphone.view.activity.PayOpenLockActivity
import com.talritor.lockphone.view.activity.RewardMoneyActivity
import com.talritor.lockphone.view.activity.SettingOtherActivity
import com.talritor.lockphone.view.activity.SettingOverallActivity
import com.talritor.lockphone.view.activity.ShowTxtActivity
import com.talritor.lockphone.view.activity.SplashActivity
import com.tencent.mmkv.MMKV
import app.fragment.CustodyFragment
import app.fragment.LockOneKeyFragment
import app.fragment.LockRegularFragment
import app.dialog.AbnormalExitDialog
import app.dialog.PrivacyPolicyDialog
import app.dialog.SelectCustodyDurationDialog
import app.dialog.TimeSelectDialog
import app.dialog.ShareSelectedDialog
import app.dialog.WarmTipDialog
import app.dialog.CustodyDurationDialog
import app.dialog.SelectAmountDialog
import app.dialog.TipDialog
import app.base.ClickHandler
import app.ads.AdSdkInitializer
import app.login.ShareUtil
import app.click.CommonUtil

/**
 * target is typed only as View.OnCreateContextMenuListener, so the compiler cannot check it
 * against action; the caller must pair each action with the matching class.
 */
class ClickDispatcher(
    private val target: View.OnCreateContextMenuListener,
    private val action: Int  // 区分不同的点击场景（0~15）
) : View.OnClickListener {

    /**
     * Only branch 9 reads v, passing it on to the dialog's own listener; every other branch
     * ignores it.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val lockOneKeyActivity = target as LockOneKeyActivity
                lockOneKeyActivity.saveLock(true)
            }

            1 -> {
                val loginActivity = target as LoginActivity
                ShowTxtActivity.Launcher.start(0, loginActivity)
            }

            2 -> {
                val payOpenLockActivity = target as PayOpenLockActivity
                // The static listener is notified before finish, while the activity is still open;
                // if no listener is set, the activity just closes.
                PayOpenLockActivity.listener?.onAction()
                payOpenLockActivity.finish()
            }

            3 -> {
                val rewardMoneyActivity = target as RewardMoneyActivity
                // Without a saved login bean the click does nothing; otherwise the activity's
                // TipDialog gets a new confirm handler on every click before it is shown.
                if (rewardMoneyActivity.loginSaveBean != null){
                    (rewardMoneyActivity.`dialog$delegate`.value as TipDialog).apply {
                        confirmListener = ClickHandler(rewardMoneyActivity,
                            5)
                    }.show()
                }
            }

            4 -> {
                val settingOtherActivity = target as SettingOtherActivity
                ShowTxtActivity.Launcher.start(1, settingOtherActivity)
            }

            5 -> {
                val settingOverallActivity = target as SettingOverallActivity
                val amount = settingOverallActivity.amount
                // The amount dialog is built once and cached on the activity; later clicks reuse
                // it and refresh it through showAmount, so a changed amount is still shown.
                if (settingOverallActivity.amountDialog == null) {
                    settingOverallActivity.amountDialog = SelectAmountDialog(settingOverallActivity, amount).apply {
                        amountListener =  AmountPickListener(settingOverallActivity)
                    }
                }
                (settingOverallActivity.amountDialog)?.apply {
                    showAmount(amount)
                }?.show()
            }

            6 -> {
                val splashActivity = target as SplashActivity
                // The first-splash flag is written before the SDKs start and the timer runs; a
                // null splashTimer skips only the start.
                SpUtils.put("spKeyFirstSplash", false)
                AdSdkInitializer.initThirdPartySdks()
                splashActivity.splashTimer?.start()
            }

            7 -> {
                val dialog = target as CustodyDurationDialog
                val binding = dialog.binding
                binding.cbDialogWhite.apply {
                    // Each click flips the selected state, so two clicks return the checkbox to
                    // where it started.
                    isSelected = !isSelected
                }
            }

            8 -> {
                val dialog = target as AbnormalExitDialog
                dialog.dismiss()
            }

            9 -> {
                val dialog = target as PrivacyPolicyDialog
                // The dialog is dismissed first, and then the same view is passed to its own click
                // listener, if one is set.
                dialog.dismiss()
                dialog.clickListener?.onClick(v)
            }

            10 -> {
                val dialog = target as SelectCustodyDurationDialog
                val custodyList = arrayListOf<AppCustodyInfoBean>()
                val mmkv = MMKV.defaultMMKV()
                // The list is stored as a count key plus one JSON entry per index; a missing count
                // reads as 0 and yields an empty list.
                val size = mmkv.getInt("spKeyCustodyInfoListsize", 0)
                for (index in 0 until size) {
                    val mmkvString = CommonUtil.getMmkvString("spKeyCustodyInfoList", index, mmkv, null)
                    mmkvString?.let {
                        val data = mmkv.getString("spKeyCustodyInfoList" + index, null)
                        // An entry that fails to parse is logged and dropped, so it is also
                        // missing from the list written back below.
                        try {
                            val bean = Gson().fromJson(data, AppCustodyInfoBean::class.java) as AppCustodyInfoBean
                            custodyList.add(bean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Only the first entry whose pkgName matches the dialog's packageName is removed.
                // For example, entries a, b, a with packageName a leave b, a.
                val findIndex = custodyList.indexOfFirst { TextUtils.equals(it.pkgName, dialog.packageName) }
                if (findIndex != -1) {
                    custodyList.removeAt(findIndex)
                }
                // The whole list is written back even when nothing matched, and the listener is
                // then told 0 before the dialog closes.
                SpUtils.setArray("spKeyCustodyInfoList", custodyList)
                dialog.durationListener?.onResult(0)
                dialog.dismiss()
            }

            11 -> {
                val dialog = target as TimeSelectDialog
                // The toast appears only when hour and minute are both zero and checkMinute is
                // set; 0 and 0 with checkMinute false still reach the listener. After the toast
                // the dialog stays open.
                if (CheckDataUtil.isZero(dialog.hour) && CheckDataUtil.isZero(dialog.minute) && dialog.checkMinute) {
                    ToastUtil.showToast("选择时间不能小于一分钟")
                } else {
                    dialog.listener?.onTimeSelected(dialog.hour, dialog.minute)
                    dialog.dismiss()
                }
            }

            12 -> {
                val dialog =target as ShareSelectedDialog
                ShareUtil.shareToWeChatTimeline(dialog.activity)
            }

            13 -> {
                val dialog = target as WarmTipDialog
                dialog.dismiss()
            }

            14 -> {
                val custodyFragment = target as CustodyFragment
                // While changeLocked is set, only a toast is shown and no dialog opens.
                if (custodyFragment.changeLocked){
                    ToastUtil.showToast(custodyFragment.getString(R.string.selected_custody_notchange))
                } else {
                    (CustodyDurationDialog(custodyFragment.requireContext()).apply {
                        clickListener =  app.click.ClickDispatcher(custodyFragment, 12)
                    }).apply {
                        // custodyHour fills the hour picker and custodyMinute the minute
                        // picker. For example, 2 and 30 preselect 2 and 30.
                        mSelectedHour = custodyFragment.custodyHour.toString()
                        mSelectedMinute = custodyFragment.custodyMinute.toString()
                        binding.pickerHourView.setSelected(custodyFragment.custodyHour.toString())
                        binding.pickerMinuteView.setSelected(custodyFragment.custodyMinute.toString())
                    }.show()
                }
            }

            15 -> {
                val lockOneKeyFragment = target as LockOneKeyFragment
                // The fragment's own callback is passed along with its context when
                // LockOneKeyActivity is started.
                LockOneKeyActivity.Starter.start(lockOneKeyFragment.requireContext(),
                    lockOneKeyFragment.callback)
            }

            else -> {
                // Like branch 15, but the target is a LockRegularFragment, which passes its
                // refreshCallback to LockRegularActivity.
                val lockRegularFragment = target as LockRegularFragment
                LockRegularActivity.Starter.start(lockRegularFragment.requireContext(),
                    lockRegularFragment.refreshCallback)
            }

        }
    }
}
