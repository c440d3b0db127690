/*
 * Shows the lock statistics screen: a line chart comparing last week's and this week's lock
 * durations, today's lock duration, lock count and day streak, a two-column grid of custody apps
 * and a list of app usage. Each onResume reruns loadDurationChart, which reads both week lists
 * from MMKV, then either hides the chart or fills it, and then reloads the usage list into
 * dateAdapter. The usage list reaches the screen only through dateAdapter, which initView creates;
 * before that the ?. call drops the result.
 */
package com.talritor.lockphone.view.fragment

import a1.i_2
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import b1.f_2
import b1.g
import callback.DataRefreshCallback
import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import com.talritor.lockphone.R
import com.talritor.lockphone.base.BaseFragment
import com.talritor.lockphone.bean.AppCustodyInfoBean
import com.talritor.lockphone.databinding.FragmentCustodyBinding
import com.talritor.lockphone.manager.ActivityLoadManager
import com.talritor.lockphone.manager.use.UsePackageInfo
import com.talritor.lockphone.manager.use.UseTimeDataManager
import com.talritor.lockphone.services.LockLoopService
import com.talritor.lockphone.utils.AppRunningStatusUtil
import com.talritor.lockphone.utils.AppUtil
import com.talritor.lockphone.utils.DateUtil
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.view.adapter.AppDateAdapter
import com.talritor.lockphone.view.adapter.CustodyAppAdapter
import com.tencent.mmkv.MMKV
import dialog.CustodyDialog
import helper.DurationValueFormatter
import helper.LineChartHelper
import helper.LockDataHelper
import helper.WeekAxisFormatter

class CustodyFragment : BaseFragment<FragmentCustodyBinding>() {

    var dataHelper: CustodyDialog? = null
    var dateAdapter: AppDateAdapter? = null
    var custodyAppAdapter: CustodyAppAdapter? = null

    private var isChartReady = false

    var custodyInfoList = arrayListOf<AppCustodyInfoBean>()

    var usePackageList = arrayListOf<UsePackageInfo>()
    /**
     * DEFAULT_INDEX seeds lastSelectedIndex, and selectedIndex copies it, so both start at 0.
     */
    companion object {
        // 默认选择 index
        private const val DEFAULT_INDEX = 0
    }

    private var lastSelectedIndex: Int? = DEFAULT_INDEX
    private var selectedIndex: Int? = lastSelectedIndex

    override fun initListener() {
        getBinding().tvCustodySetting.setOnClickListener {
            ActivityLoadManager.loadCustodyAppSettingActivity(requireContext())
        }

        getBinding().tvUseAll.setOnClickListener {
            ActivityLoadManager.loadAppUseTimeActivity(requireContext())
        }
    }

    /**
     * Ignores i. It reloads the usage list into dateAdapter. Only while LockLoopService is running
     * does it send that service an Intent through startForegroundService, with the intent-type
     * extra set to 4. When the service is stopped, nothing is started.
     */
    private val usageCallback = object : DataRefreshCallback {
        override fun onDataRefresh(i: Int) {
            UseTimeDataManager.getInstance(requireContext()).initData {
                usePackageList = it
                dateAdapter?.submitList(usePackageList)
            }

            // 服务运行中时通知其刷新
            if (AppRunningStatusUtil.isServiceRunning(requireContext(), LockLoopService::class.java.name)) {
                val newIntent = Intent(requireContext(), LockLoopService::class.java)
                newIntent.putExtra(
                    "talritor.lockphone_intentType",
                    4
                )
                requireContext().startForegroundService(newIntent)
            }
        }
    }

    override fun loadData() {

    }

    override fun initView() {
        getBinding().tvTitle.text = getString(R.string.custody_title)
        getBinding().tvUseAll.paint.flags= Paint.UNDERLINE_TEXT_FLAG
        // The custody apps are laid out in two columns, and the usage list in one vertical column.
        getBinding().rvCustodyList.layoutManager = GridLayoutManager(requireContext(),2)
        getBinding().rvUseApp.layoutManager = LinearLayoutManager(requireContext())

        // Tapping a custody card flips its state in place and redraws only that row. A null state
        // counts as true, so the first tap on such an item sets it to false.
        custodyAppAdapter = CustodyAppAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                var info: AppCustodyInfoBean = adapter.getItem(position) as AppCustodyInfoBean
                info.state = !(info.state ?: true)
                adapter.notifyItemChanged(position)
            }
        }

        dateAdapter = AppDateAdapter()
        // Built in code as the usage list's empty view. While dateAdapter has no items it shows
        // the permission text, and tapping it opens AppUtil's usage-time setting page.
        var t = TextView(requireContext())
        t.setText(getString(R.string.main_use_app_permission))
        t.setPadding(30, 30, 30, 30)
        t.setTextSize(14f)
        t.setTextColor(requireContext().getColor(R.color.color_1D2326))
        t.setOnClickListener {
            AppUtil.gotoAppUseTimeSettingPage(requireActivity())
        }
        dateAdapter!!.setEmptyView(t)
        dateAdapter!!.setEmptyViewEnable(true)

        getBinding().rvCustodyList.adapter = custodyAppAdapter
        getBinding().rvUseApp.adapter = dateAdapter
    }


    /**
     * 加载日时长数据，初始化图表
     * 调用时机：当即将获得焦点的时候
     *
     */
    fun loadDurationChart() {
        // Each week is stored as a count under its size key plus one string per index from 0 to
        // size-1. A missing string is skipped, and a string whose conversion throws is printed and
        // skipped, so a list can be shorter than its stored size.
        val spUtil = MMKV.defaultMMKV()
        val lockThisWeekDurations = ArrayList<Long>()
        val size = spUtil.getInt("spKeyLockThisWeekDurationsize", 0)
        for (i in 0 until size) {
            val value = spUtil.getString("spKeyLockThisWeekDuration" + i, null)
            if (value != null) {
                try {
                    val textId = Gson().b(Long::class.java, value!!) as Long
                    lockThisWeekDurations.add(textId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val spUtil2 = MMKV.defaultMMKV()
        val lockLastWeekDurations = ArrayList<Long>()
        val size2 = spUtil2.getInt("spKeyLockLastWeekDurationsize", 0)
        for (i in 0 until size2) {
            val value = spUtil2.getString("spKeyLockLastWeekDuration" + i, null)
            if (value != null) {
                try {
                    val textId = Gson().b(Long::class.java, value!!) as Long
                    lockLastWeekDurations.add(textId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The chart is shown only if at least one day in either week is non-zero. Empty lists or
        // all-zero values take the first branch.
        val hasContentThisLockDuration = lockThisWeekDurations.any { it != null && it != 0L }
        val hasContentLastLockDuration = lockLastWeekDurations.any { it != null && it != 0L }

        // In the empty case the chart setup and tvLockDuration are left untouched, because
        // everything up to the brace just before the usage reload sits inside else.
        if (!hasContentThisLockDuration && !hasContentLastLockDuration) {
            getBinding().tvDurationNull.visibility = View.VISIBLE
            getBinding().lineChart.visibility = View.GONE
        } else {
            getBinding().tvDurationNull.visibility = View.GONE
            getBinding().lineChart.visibility = View.VISIBLE

        // Both weekly totals in LockDataHelper are set to 0 every time the chart branch runs.
        LockDataHelper.updateLastWeekDuration(0L)
        LockDataHelper.updateThisWeekDuration(0L)

            val line1Entries = ArrayList<Entry>()
            val line2Entries = ArrayList<Entry>()

            for ((index,value) in lockLastWeekDurations.withIndex()) {
                line1Entries.add(Entry(index.toFloat(), value.toFloat()))
            }

        for ((index,value) in lockThisWeekDurations.withIndex()) {
            line2Entries.add(Entry(index.toFloat(), value.toFloat()))
        }

        // The current weekday number indexes this week's list. If the list holds 3 values and the
        // number is 5, getOrElse gives 0L, so a missing day reads as zero duration.
        val curDate = DateUtil.getCurrentDateWeekInt()
        val zeroTxt = lockThisWeekDurations.getOrElse(curDate) { 0L }
        getBinding().tvLockDuration.text = DateUtil.getStringFromLong(zeroTxt)

        val c = LineChartHelper.getsInstance()
        val mLineChart = getBinding().lineChart
        // 初始化图表相关
        val xAxis: a1.h_2 = mLineChart.getXAxis()
        xAxis.z = 2
        xAxis.o = false // 取消绘制x轴坐标线
        xAxis.f = WeekAxisFormatter()

        val axisRight: i_2 = mLineChart.getAxisRight()
        val axisLeft: i_2 = mLineChart.getAxisLeft()
        axisRight.o = false // 设置右侧Y轴不绘制表格
        axisRight.a = false // 设置右侧Y轴刻度线不绘制
        axisLeft.a = false // 设置左侧Y轴刻度线不绘制
        axisLeft.o = false

        val description = a1.c_2()
        description.f = ""
        mLineChart.setDescription(description)
        // 禁止缩放功能
        mLineChart.setScaleEnabled(false)
        // 设置空数据内容
        mLineChart.setNoDataText("")
        // 空数据内容字体颜色
        mLineChart.setNoDataTextColor(R.color.white)
        // The helper's lineChart is set before loading because both branches below draw through
        // c.lineChart, and DurationValueFormatter receives c.
        c.lineChart = mLineChart
        // 加载数据
        val context = requireContext()
        val data = mLineChart.getData()
        // When getData() is non-null and its c() is above zero, the two existing sets are reused:
        // position 0 receives last week and position 1 this week. This matches the else branch,
        // which adds set2 and then set1. Changing either order would swap the weeks' lines.
        if (data != null && data.c() > 0) {
            val list = data
            val dataSetA = list.b(0) as g
            dataSetA.o = line1Entries
            dataSetA.f0()
            val dataSetB = list.b(1) as g
            dataSetB.o = line2Entries
            dataSetB.f0()
            list.a()

            c.lineChart.g()
        } else {
            // set1 holds this week in color_1D2326 and set2 holds last week in color_74E6AD; both
            // have empty labels.
            val set1 = LineChartHelper.createLineDataSet(line2Entries,"",context.getColor(R.color.color_1D2326))
            val set2 = LineChartHelper.createLineDataSet(line1Entries,"",context.getColor(R.color.color_74E6AD))

            val dataSets: MutableList<g> = ArrayList()
            dataSets.add(set2)
            dataSets.add(set1)
            // 创建包含数据集的LineData对象
            val data = f_2(dataSets)
            val bottomFormatter = DurationValueFormatter(c, context)
            // Every set in the new data gets the same DurationValueFormatter.
            for (s in data.i) {
                s.d(bottomFormatter)
            }

            // 将LineData对象设置到LineChart中
            c.lineChart.setData(data)
            // 刷新图表
            c.lineChart.invalidate()
        }
        }

        // The usage list is reloaded on every call, whether or not the chart was shown. The result
        // replaces usePackageList and goes to dateAdapter.
        UseTimeDataManager.getInstance(
            requireContext(),
        ).initData {
            usePackageList = it
            dateAdapter?.submitList(usePackageList)
        }
    }

    /**
     * Rebuilds the chart and usage list each time the fragment resumes, then shows today's lock
     * count and the day streak with their unit strings appended. For example, a stored count of 3
     * shows as 3 followed by number_unit. A missing streak key reads as 0.
     */
    override fun onResume() {
        super.onResume()
        loadDurationChart()

        // 今日锁定次数
        getBinding().tvLockNumber.text = SpUtils.getInt("spKeyTodayLockCount").toString() + getString(R.string.number_unit)
        // 连续使用天数
        getBinding().tvLockContinuity.text = SpUtils.getInt("spKeyLockDayNumber", 0).toString() + getString(R.string.day_unit)
    }

}
