/*
 * Runs two polling loops that enforce usage limits. checkTotalCustody compares total usage with
 * the stored limit. Once the limit is reached, it posts the lock length to totalHandler, whose
 * LoopMessageHandler in mode 0 shows the lock screen; otherwise it reschedules itself.
 * checkAppCustody checks the foreground app every 500 ms and posts a show or hide message for that
 * app's limit to floatHandler. Each loop starts on the executor and continues on the handler's
 * thread, because later runs are reposted through the handler.
 */
package app.login

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.google.gson.Gson
import com.talritor.lockphone.bean.AppCustodyInfoBean
import com.talritor.lockphone.bean.CustodyDurationBean
import com.talritor.lockphone.manager.use.UseTimeDataManager
import com.talritor.lockphone.utils.AppRunningStatusUtil
import com.talritor.lockphone.utils.CheckDataUtil
import com.talritor.lockphone.utils.DateUtil
import com.talritor.lockphone.utils.GsonUtil
import com.talritor.lockphone.utils.LogUtil
import com.talritor.lockphone.utils.SingletonHolder
import com.talritor.lockphone.utils.SpUtils
import com.tencent.mmkv.MMKV

class CustodyChecker(context: Context) {
    @JvmField
    var appContext: Context = context
    val tag = "LockLoopService"
    /**
     * Must match the what value checked by LoopMessageHandler in mode 0, which ignores any other
     * value.
     */
    val totalMessageWhat = 1
    @JvmField
    val floatMessageWhat = 2
    /**
     * Handler(Callback) binds to the Looper of the thread that builds this object, so the object
     * must be built on a thread that has a Looper. Reposted runs execute on that thread.
     */
    var totalHandler: Handler = Handler(LoopMessageHandler(this, 0))
    var floatHandler: Handler = Handler(FloatWindowHandler(this))

    fun checkTotalCustody() {
        // Drops any pending rerun of an earlier loop, so calling this again restarts the loop
        // instead of running two copies side by side.
        totalHandler.removeCallbacksAndMessages(null)
        ExecutorManager.Holder.instance.execute("initTotalCustody", object : Runnable {
            override fun run() {
                val spString = SpUtils.getString("spKeyCustodyInfo")
                val custodyDurationBean =
                    GsonUtil.create().fromJson(spString, CustodyDurationBean::class.java) as CustodyDurationBean?
                if (custodyDurationBean == null) {
                    return
                }
                val list = UseTimeDataManager.getInstance(appContext).initData()
                val useTotalTime = CheckDataUtil.getUseTotalTime(list, custodyDurationBean.isContainWhite)

                if (useTotalTime >= custodyDurationBean.custodyDuration) {
                    val currentDateMills = DateUtil.getCurrentDateLong("yyyy-MM-dd HH:mm")
                    val secondDayLong = DateUtil.getSecondDayLong()
                    // The lock length is the next-day value minus the current time read at minute
                    // precision. After this message the loop is not rescheduled.
                    val lockTime: Long = secondDayLong - currentDateMills
                    LogUtil.i(tag, "initTotalCustody  锁机时长= " + DateUtil.getStringFromLong(lockTime))
                    val message = Message.obtain()
                    message.what = totalMessageWhat
                    message.obj = lockTime
                    totalHandler.sendMessage(message)
                } else {
                    val remainCustodyLong: Long = custodyDurationBean.custodyDuration - useTotalTime
                    LogUtil.i(tag, "initTotalCustody  剩余使用时长= " + DateUtil.getStringFromLong(remainCustodyLong))
                    // Here this is the Runnable itself, so the same check repeats after DateUtil's
                    // delay, now on totalHandler's thread.
                    totalHandler.postDelayed(this, DateUtil.getDelayTime())
                }
            }
        })
    }

    fun checkAppCustody() {
        floatHandler.removeCallbacksAndMessages(null)
        ExecutorManager.Holder.instance.execute("initSingleAppCustody", object : Runnable {
            // Kept between runs because the same Runnable instance is reposted, which lets a run
            // skip its work while the foreground app stays the same.
            private var currentApp: String = ""

            override fun run() {
                // Entries are stored one per index, with their count under the "size" key
                val mmkv = MMKV.defaultMMKV()
                val spList = ArrayList<AppCustodyInfoBean>()
                // The limits are read again on every run, so added or removed limits take effect
                // on the next poll. Entries that fail to parse are skipped.
                val size = mmkv.getInt("spKeyCustodyInfoListsize", 0)
                for (i in 0 until size) {
                    if (mmkv.getString("spKeyCustodyInfoList$i", null) != null) {
                        try {
                            spList.add(
                                Gson().fromJson(
                                    mmkv.getString("spKeyCustodyInfoList$i", null),
                                    AppCustodyInfoBean::class.java
                                ) as AppCustodyInfoBean
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // With no limits stored the loop stops without reposting.
                if (spList.size == 0) {
                    return
                }
                val mPackageName =
                    AppRunningStatusUtil.getForegroundPackageName(appContext)
                // Rescheduled before the checks below, so polling continues even when a run
                // returns early for an unchanged or null foreground app.
                floatHandler.postDelayed(this, 500)

                if (TextUtils.equals(currentApp, mPackageName)) {
                    return
                }

                // A null package leaves currentApp unchanged and sends no message.
                currentApp = mPackageName ?: return
                var mInfoBean: AppCustodyInfoBean? = null
                var isFind = false
                for (custodyInfoBean in spList) {
                    if (TextUtils.equals(
                            currentApp,
                            custodyInfoBean.pkgName
                        )
                    ) {
                        // Exactly one entry must match. A second entry with the same package
                        // clears the match, and the app is then treated as having no limit.
                        if (!isFind) {
                            mInfoBean = custodyInfoBean
                            isFind = true
                        } else {
                            mInfoBean = null
                            break
                        }
                    }
                }

                val message = Message.obtain()
                val data = Bundle()
                if (mInfoBean != null) {
                    val time =
                        AppRunningStatusUtil.qureyAppUseTime(
                            appContext,
                            currentApp
                        )
                    // The limit's hour and minute become durationTime, which the bundle sends
                    // together with the app's measured use time.
                    val durationTime = DateUtil.getMinuteFromLong(
                        mInfoBean.hour,
                        mInfoBean.minute
                    )
                    message.what = floatMessageWhat
                    data.putBoolean("isShowFloat", true)
                    data.putString("appName", mInfoBean.appName)
                    data.putString("pkgName", currentApp)
                    data.putLong("appUseTime", time)
                    data.putLong("durationTime", durationTime)
                    message.data = data
                    floatHandler.sendMessage(message)
                } else {
                    // When nothing matches, or when the match was a duplicate, the message carries
                    // isShowFloat false and no app data.
                    message.what = floatMessageWhat
                    data.putBoolean("isShowFloat", false)
                    floatHandler.sendMessage(message)
                }
            }
        })
    }

    companion object : SingletonHolder<CustodyChecker, Context>(CustodyCheckerFactory)
}
