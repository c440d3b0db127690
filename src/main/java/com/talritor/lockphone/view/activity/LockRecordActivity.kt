/*
 * Loads the saved lock-screen records from MMKV, sorts them by lock time with the newest first,
 * and shows three totals: the record count, the summed lockDuration, and how many records have a
 * logoutType other than 1. The sorted list is then passed to the RecyclerView adapter. initView
 * creates the adapter and the banner, initData2 fills them, and onDestroy releases the banner.
 */
package com.talritor.lockphone.view.activity

import app.ads.BannerAdHelper
import app.click.CommonUtil
import com.google.gson.Gson
import com.talritor.lockphone.R
import com.talritor.lockphone.base.BaseViewBindingActivity
import com.talritor.lockphone.bean.LockScreenRecordBean
import com.talritor.lockphone.databinding.ActivityLockRecordBinding
import com.talritor.lockphone.utils.DateUtil
import com.talritor.lockphone.view.adapter.LockRecordAdapter
import com.tencent.mmkv.MMKV
import java.util.Collections

class LockRecordActivity : BaseViewBindingActivity<ActivityLockRecordBinding>() {
    private var adapter: LockRecordAdapter? = null
    private var adBanner: BannerAdHelper? = null

    /**
     * The arguments are swapped in compareValues, so the order is descending: a record with
     * lockTime 200 sorts before one with 100.
     */
    class LockTimeComparator : Comparator<LockScreenRecordBean> {
        override fun compare(p1: LockScreenRecordBean?, p2: LockScreenRecordBean?): Int {
            return compareValues(p2!!.lockTime,
                p1!!.lockTime)
        }
    }

    override fun initListener() {

    }

    override fun initView() {
        initToolbar(binding.toolbar.toolbar, getString(R.string.fragment_home_lock_record_title))

        adBanner = BannerAdHelper()
        adBanner!!.loadBanner(this, binding.bannerView)
        adapter = LockRecordAdapter()
        binding.mRecyclerView.adapter = adapter
    }

    override fun initData2() {
        val mmkv = MMKV.defaultMMKV()
        val defaultList = ArrayList<LockScreenRecordBean>()

        // Records are stored one per key, with the count under "<key>size"
        val size = mmkv.getInt("spKeyLockRecordListsize", 0)
        // Reads keys "spKeyLockRecordList0" up to size-1; with size 3 that is keys 0, 1 and 2.
        // Entries that are missing or fail to parse are skipped, so the shown count can be lower
        // than size.
        for (i in 0 until size) {
            if (CommonUtil.getMmkvString("spKeyLockRecordList", i, mmkv, null) != null) {
                try {
                    val item = Gson().fromJson(
                        mmkv.getString("spKeyLockRecordList" + i,
                            null), LockScreenRecordBean::class.java) as LockScreenRecordBean
                    defaultList.add(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (defaultList.size > 1) {
            Collections.sort(defaultList,
                LockRecordActivity.LockTimeComparator())
        }
        var totalDuration: Long = 0
        for (record: LockScreenRecordBean in defaultList) {
            totalDuration += record.lockDuration
        }
        // Counts only records whose logoutType is not 1; for example, types [1, 2, 0] give 2.
        var logoutCount = 0
        if (!defaultList.isEmpty()) {
            logoutCount = defaultList.count { record -> record.logoutType != 1 }
        }
        binding.tvLockNumber.let {it.setText(defaultList.size.toString() + "次")}
        binding.tvLockDuration.let {it.setText(DateUtil.getLockRecordDuration(totalDuration))}
        binding.tvLockLogout.let {it.setText(logoutCount.toString() + "次")}

        // The safe call does nothing if initView has not created the adapter yet.
        adapter?.submitList(defaultList)
    }

    override fun onDestroy() {
        // The banner is released before super.onDestroy tears down the activity.
        adBanner?.release()
        super.onDestroy()
    }
}
