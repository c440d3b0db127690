/*
 * Drives the custody page. setupView wires two lists: a custody grid, and a usage list whose state
 * view is a tap-to-refresh text. bindListeners routes header clicks to shared click handlers. Each
 * onResume calls refreshChart, which reads this week's and last week's lock durations from MMKV
 * and shows either a placeholder or a two-line chart. It then starts the usage-data load that
 * reloadUsageData and refreshListener also trigger. The two datasets are created in a fixed order,
 * last week first, and later refreshes rely on that order to update them in place.
 */
package app.fragment

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson
import com.talritor.lockphone.R
import com.talritor.lockphone.bean.AppCustodyInfoBean
import com.talritor.lockphone.databinding.FragmentCustodyBinding
import com.talritor.lockphone.manager.use.UsePackageInfo
import com.talritor.lockphone.manager.use.UseTimeDataManager
import com.talritor.lockphone.services.LockLoopService
import com.talritor.lockphone.utils.AppRunningStatusUtil
import com.talritor.lockphone.utils.DateUtil
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.view.adapter.AppDateAdapter
import com.talritor.lockphone.view.adapter.CustodyAppAdapter
import com.tencent.mmkv.MMKV

import java.util.ArrayList

import app.base.BaseBindingFragment
import app.base.ClickHandler
import app.callback.ActivityCallback
import app.click.CommonUtil
import app.click.ViewClickListener
import app.dialog.SelectAppDialog
import app.listener.ClickDispatcher
import app.login.LineChartHelper
import app.login.LockStorage
import app.login.TimeValueFormatter
import app.login.XAxisFormatter

class CustodyFragment : BaseBindingFragment<FragmentCustodyBinding>() {

    @JvmField
    var appPickerDialog: SelectAppDialog? = null
    @JvmField
    var appAdapter: CustodyAppAdapter? = null
    var dateAdapter: AppDateAdapter? = null
    var changeLocked: Boolean = false
    @JvmField
    var custodyList: ArrayList<AppCustodyInfoBean> = ArrayList()
    var useAppList: ArrayList<UsePackageInfo> = ArrayList()

    override fun setupView() {
        binding.tvTitle.text = getString(R.string.app_custody_text)
        binding.tvUseAll.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Custody apps are laid out two per row; the usage list is a single vertical column.
        binding.rvCustodyList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvUseApp.layoutManager = LinearLayoutManager(requireContext())
        appAdapter = CustodyAppAdapter().apply {
            setOnItemClickListener(ItemClickHandler(this@CustodyFragment, 0))
        }
        dateAdapter = AppDateAdapter()

        // dateAdapter shows this view in place of rows when its state view is enabled; tapping it
        // goes through ClickHandler with code 13.
        val emptyView = TextView(requireContext()).apply {
            text = getString(R.string.refresh_text)
            setPadding(30, 30, 30, 30)
            textSize = 14f
            setTextColor(requireContext().getColor(R.color.color_theme))
            setOnClickListener(ClickHandler(this@CustodyFragment, 13))
        }
        dateAdapter!!.stateView = emptyView
        dateAdapter!!.isStateViewEnable = true
        binding.rvCustodyList.adapter = appAdapter
        binding.rvUseApp.adapter = dateAdapter
    }

    override fun bindListeners() {
        binding.tvCustodySetting.setOnClickListener(ClickDispatcher(this, 14))
        // ViewClickListener has no branch of its own for 15, so its default branch runs and opens
        // AppUseDurationActivity.
        binding.tvUseAll.setOnClickListener(ViewClickListener(this, 15))
    }

    override fun loadData() {

    }

    fun refreshChart() {
        LockStorage.addLockDuration(0)
        LockStorage.updateLockCount(0)
        // 获取本周和上周的数据
        val mmkv = MMKV.defaultMMKV()
        val thisWeekDurationList = ArrayList<Long>()
        val thisWeekSize = mmkv.getInt("spKeyLockThisWeekDurationsize", 0)
        // Each day is a JSON Long stored under the base key plus its index, with the count under
        // the key ending in size; a missing size gives an empty list.
        for (index in 0 until thisWeekSize) {
            if (CommonUtil.getMmkvString("spKeyLockThisWeekDuration", index, mmkv, null) != null) {
                try {
                    val value: Any? = Gson().fromJson(
                        mmkv.getString("spKeyLockThisWeekDuration$index", null),
                        Long::class.javaObjectType
                    )
                    thisWeekDurationList.add(value as Long)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val lastWeekMmkv = MMKV.defaultMMKV()
        val lastWeekDurationList = ArrayList<Long>()
        val lastWeekSize = lastWeekMmkv.getInt("spKeyLockLastWeekDurationsize", 0)
        // Same read for last week, under its own keys.
        for (index in 0 until lastWeekSize) {
            if (CommonUtil.getMmkvString("spKeyLockLastWeekDuration", index, lastWeekMmkv, null) != null) {
                try {
                    val value: Any? = Gson().fromJson(
                        lastWeekMmkv.getString("spKeyLockLastWeekDuration$index", null),
                        Long::class.javaObjectType
                    )
                    lastWeekDurationList.add(value as Long)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 检查是否有非零的本周或上周数据
        val hasThisWeekData = thisWeekDurationList.any { it != 0L }
        // Because this-week data also sets hasLastWeekData, the placeholder below appears only
        // when both lists are empty or hold only zeros; e.g. [0, 0, 0] with [] shows the
        // placeholder.
        val hasLastWeekData = hasThisWeekData || lastWeekDurationList.any { it != 0L }

        if (!hasThisWeekData && !hasLastWeekData) {
            binding.tvDurationNull.visibility = View.VISIBLE
            binding.lineChart.visibility = View.GONE
        } else {
            binding.tvDurationNull.visibility = View.GONE
            binding.lineChart.visibility = View.VISIBLE

            val lastWeekEntries = ArrayList<Entry>()
            val thisWeekEntries = ArrayList<Entry>()

            // x is the day's index in its list and y is the stored duration as a Float, so both
            // lines share the same day axis.
            lastWeekDurationList.forEachIndexed { index, l ->
                lastWeekEntries.add(Entry(index.toFloat(), l.toFloat()))
            }

            thisWeekDurationList.forEachIndexed { index, l ->
                thisWeekEntries.add(Entry(index.toFloat(), l.toFloat()))
            }

            // 更新锁定时长 (0 when this week's list does not reach today yet)
            binding.tvLockDuration.text = DateUtil.getStringFromLong(thisWeekDurationList.getOrElse(DateUtil.getCurrentDateWeekInt()) { 0L })

            // 初始化图表
            LineChartHelper.getsInstance().apply {
                val lineChart = binding.lineChart

                // 配置X轴
                lineChart.xAxis.apply {
                    position = XAxis.XAxisPosition.BOTTOM
                    setDrawGridLines(false)
                    valueFormatter = XAxisFormatter()
                }

                // 配置Y轴
                val rightAxis = lineChart.axisRight
                val leftAxis = lineChart.axisLeft
                rightAxis.apply {
                    setDrawGridLines(false)
                    // Both Y axes are disabled, so only the bottom X axis, labelled by
                    // XAxisFormatter, is drawn.
                    isEnabled = false
                }
                leftAxis.apply {
                    isEnabled = false
                    setDrawGridLines(false)
                }

                // 配置图表
                Description().apply {
                    // An empty description text leaves the chart's corner label blank.
                    text = ""
                    lineChart.description = this
                }
                lineChart.setScaleEnabled(false)
                lineChart.setNoDataText("暂无数据")
                lineChart.setNoDataTextColor(requireContext().getColor(R.color.color_text_hint))

                // 设置图表
                chart = lineChart

                // 创建或更新数据集
                val context = requireContext()
                // chart is the helper's own property, set to this page's chart just above. A chart
                // that already holds data is updated in place: index 0 is last week and index 1 is
                // this week, matching the add order below. Changing that order would swap the two
                // lines on refresh.
                if (chart.data != null && chart.data.dataSetCount > 0) {
                    // 更新现有数据集
                    (chart.data.getDataSetByIndex(0) as LineDataSet).apply {
                        values = lastWeekEntries
                    }

                    (chart.data.getDataSetByIndex(1) as LineDataSet).apply {
                        values = thisWeekEntries
                    }

                    // Both calls are needed: the data recomputes its bounds from the new values,
                    // then the chart recomputes its layout from them.
                    chart.data.notifyDataChanged()
                    chart.notifyDataSetChanged()
                } else {
                    val lineDataSet1 = LineChartHelper.createLineDataSet(thisWeekEntries, "本周", context.getColor(R.color.color_theme))
                    val lineDataSet2 = LineChartHelper.createLineDataSet(lastWeekEntries, "上周", context.getColor(R.color.yellow_text_color))

                    // 设置数据
                    val lineData = LineData(ArrayList<ILineDataSet>().apply {
                        add(lineDataSet2) // 先添加上周的数据
                        add(lineDataSet1) // 再添加本周的数据
                    })

                    // 设置值格式化器
                    val formatter = TimeValueFormatter(this, context)
                    // One formatter, built with this helper inside apply, formats the values of
                    // both lines.
                    lineData.dataSets.forEach { it.valueFormatter = formatter }

                    // 设置数据并更新图表
                    chart.data = lineData
                    chart.invalidate()
                }
            }
        }
        // Runs on every refresh, whether the chart or the placeholder was shown.
        UseTimeDataManager.getInstance(requireContext()).initData(UseDataHandler(this))

    }

    override fun onResume() {
        super.onResume()
        refreshChart()
        // The number is joined to the unit string with no space, e.g. 3 followed by the count
        // unit.
        binding.tvLockNumber.text = "${SpUtils.getInt("spKeyTodayLockCount")}${getString(R.string.lock_count_unit)}"
        binding.tvLockContinuity.text = "${SpUtils.getInt("spKeyLockDayNumber", 0)}${getString(R.string.day_unit)}"
    }

    /**
     * Called (app/click/ClickDispatcher default branch) after the custody duration is saved or
     * cleared: reloads the custody figures so the page shows the new setting.
     */
    fun reloadUsageData() {
        UseTimeDataManager.getInstance(requireContext()).initData(UseDataHandler(this))
    }

    var custodyHour: Int? = 0
    var custodyMinute: Int? = 0

    /**
     * Reloads usage data. Then, only if LockLoopService is already running, it sends the service
     * an intent with intentType 4 through startForegroundService, so this listener never starts a
     * stopped service. requireContext throws if the fragment is detached when onResult arrives.
     */
    @JvmField
    var refreshListener: ActivityCallback = object : ActivityCallback {
        override fun onResult(resultCode: Int) {
            UseTimeDataManager.getInstance(requireContext()).initData(UseDataHandler(this@CustodyFragment))
            val context = requireContext()
            if (AppRunningStatusUtil.isServiceRunning(context, LockLoopService::class.java.name)) {
                val intent = Intent(context, LockLoopService::class.java).apply {
                    putExtra("talritor.lockphone_intentType", 4)
                }
                context.startForegroundService(intent)
            }
        }
    }
}
