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
        // Only an empty list stops here. No UI update is posted for it.
        if (packages?.size == 0) return
        val progress = IntRef()
        val json = SpUtils.getString("spKeyCustodyInfo")!!
        val custodyDuration = Gson().fromJson(json, CustodyDurationBean::class.java)
        val totalTime = CheckDataUtil.getUseTotalTime(packages!!, custodyDuration?.isContainWhite == true)
        var usedTime = 0L
        packages.forEach { info -> usedTime += info.getmUsedTime() }
        custodyDuration?.let {

            fragment.lastLockCount = DateUtil.getCurrentHour(it.custodyDuration)
            fragment.currentLockCount = DateUtil.getCurrentMinute(it.custodyDuration)

            // Percentage of the custody duration already used. For example, 1800000 of 3600000 ms
            // gives 50.
            val quantity: Float = (totalTime.toFloat() / it.custodyDuration) * 100
            progress.element = quantity.toInt()
            val overTime: Long = it.custodyDuration - totalTime
            // 20*60*1000 is 20 minutes in ms. A negative overTime (duration exceeded) also counts.
            fragment.loaded = it.isChange && overTime <= 20*60*1000
        }
        fragment.activity?.runOnUiThread(
            CustodyUiUpdater(
                fragment,
                packages,
                progress,
                custodyDuration,
                totalTime,
                usedTime
            )
        )

    }
}
