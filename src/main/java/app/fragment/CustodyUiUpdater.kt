/*
 * Rebuilds the custody screen from stored custody entries and a fresh batch of usage records, and
 * is meant to run on the UI thread. Stored entries are read back from MMKV and matched by package
 * name against the usage records, which gives each match its used time. The entries then go to the
 * app adapter with one blank entry added at the end. The same run fills the progress text and bar
 * and the used-time and title texts, and it feeds the total time and up to three usage records to
 * the date adapter.
 */
package app.fragment

import android.text.TextUtils
import com.google.gson.Gson
import com.talritor.lockphone.R
import com.talritor.lockphone.bean.AppCustodyInfoBean
import com.talritor.lockphone.bean.CustodyDurationBean
import com.talritor.lockphone.manager.use.UsePackageInfo
import com.talritor.lockphone.utils.DateUtil
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref.IntRef

/**
 * progress is an IntRef, so the percentage is read from it only when run executes; totalTime is
 * divided by 1000 before the date adapter gets it.
 */
class CustodyUiUpdater(
    private val fragment: CustodyFragment,
    private val packages: ArrayList<UsePackageInfo>?,
    private val progress: IntRef,
    private val duration: CustodyDurationBean?,
    private val usedTime: Long,
    private val totalTime: Long
) : Runnable {

    override fun run() {
        val mmkv = MMKV.defaultMMKV()
        val list = ArrayList<AppCustodyInfoBean>()
        // The list is stored one entry per key, each key suffixed with its index
        val size = mmkv.getInt("spKeyCustodyInfoListsize", 0)
        for (i in 0 until size) {
            // A missing key is skipped and an entry that fails to parse is logged and dropped, so
            // the list can end up shorter than size.
            if (mmkv.getString("spKeyCustodyInfoList$i", null) != null) {
                try {
                    list.add(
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
        fragment.custodyList = list
        packages?.forEach { info ->
            val custodyApp = fragment.custodyList.singleOrNull {
                TextUtils.equals(
                    it.pkgName,
                    info.getmPackageName()
                )
            }
            custodyApp?.setmUsedTime(info.getmUsedTime())
        }
        // The blank entry is added after matching, so it never gets used time, and it always comes
        // last in what the adapter shows.
        fragment.custodyList.add(AppCustodyInfoBean("", "", 0, 0))
        fragment.appAdapter?.submitList(fragment.custodyList)
        fragment.requireBinding().tvCustodyProgress.text = "${progress.element}%"
        fragment.requireBinding().progress.progress = progress.element
        // With no stored duration, the title shows only its fixed text followed by two spaces.
        val time = duration?.let { DateUtil.getStringFromLong(it.custodyDuration) } ?: ""
        fragment.requireBinding().tvCustodyDuration.text =
            "${fragment.getString(R.string.main_use_time)}：${DateUtil.getStringFromLong(usedTime)}"
        fragment.requireBinding().tvCustodyTitle.text = fragment.getString(R.string.custody_title_content)+"  " + time
        fragment.dateAdapter?.totalTime = totalTime / 1000
        // Only the first three packages are added, to a new list each run, so nothing is repeated
        // and the adapter sees a different list.
        fragment.useAppList = ArrayList()
        packages?.forEachIndexed { index, usePackageInfo ->
            if (index < 3) fragment.useAppList.add(
                usePackageInfo
            )
        }
        fragment.dateAdapter?.submitList(fragment.useAppList)
    }
}
