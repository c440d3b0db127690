/*
 * Receives usage records from UseTimeDataManager and works out the custody figures on the thread
 * that calls back, then posts a CustodyUiUpdater to the UI thread. The stored custody settings
 * JSON gives the duration, which sets the fragment's hour and minute fields, the percentage used
 * and changeLocked.
 */
package app.fragment

import com.google.gson.Gson
import com.talritor.lockphone.bean.CustodyDurationBean
import com.talritor.lockphone.manager.use.UsePackageInfo
import com.talritor.lockphone.manager.use.UseTimeDataManager
import com.talritor.lockphone.utils.CheckDataUtil
import com.talritor.lockphone.utils.DateUtil
import com.talritor.lockphone.utils.SpUtils
import kotlin.jvm.internal.Ref.IntRef

class UseDataHandler(private val fragment: CustodyFragment) : UseTimeDataManager.UseDataCallBack {
    override fun callBack(packages: ArrayList<UsePackageInfo>?) {
        // Only an empty list returns here, because null compared with 0 is not equal.
        if (packages?.size == 0) return
        val progress = IntRef()
        val json = SpUtils.getString("spKeyCustodyInfo")!!
        val custodyDuration = Gson().fromJson(json, CustodyDurationBean::class.java)
        // usedTime depends on the white-app flag, while totalTime below adds up every record.
        val usedTime = CheckDataUtil.getUseTotalTime(packages!!, custodyDuration?.isContainWhite == true)
        var totalTime = 0L
        packages.forEach { info -> totalTime += info.getmUsedTime() }
        custodyDuration?.let {

            fragment.custodyHour = DateUtil.getCurrentHour(it.custodyDuration)
            fragment.custodyMinute = DateUtil.getCurrentMinute(it.custodyDuration)

            // For example, 1,800,000 ms used out of 7,200,000 gives 25; the result goes above 100
            // once usage passes the duration.
            val quantity: Float = (usedTime.toFloat() / it.custodyDuration) * 100
            progress.element = quantity.toInt()
            val timeLeft: Long = it.custodyDuration - usedTime
            // 20*60*1000 is 20 minutes in ms. A negative timeLeft (duration exceeded) also counts.
            fragment.changeLocked = it.isChange && timeLeft <= 20*60*1000
        }
        // With no activity, no update is posted; with no stored settings, progress stays 0.
        fragment.activity?.runOnUiThread(
            CustodyUiUpdater(
                fragment,
                packages,
                progress,
                custodyDuration,
                usedTime,
                totalTime
            )
        )

    }
}
