/*
 * Keeps lock settings, weekly lock-duration totals, daily lock counters and lock records in
 * SpUtils under fixed string keys. Each method reads its list or value fresh, changes it and
 * writes the whole thing back, so nothing is cached between calls. Durations and counters are tied
 * to stamps saved beside them (spKeyLockLastRecordDuration, spKeyLockLastRecord), and readers
 * trust the stored arrays only when those stamps fall in the current week or day.
 */
package app.login

import android.content.Context
import android.text.TextUtils
import com.talritor.lockphone.bean.LockInfoBean
import com.talritor.lockphone.bean.LockScreenRecordBean
import com.talritor.lockphone.utils.DateUtil
import com.talritor.lockphone.utils.SpUtils
import app.dialog.TipDialog
import app.callback.ActivityCallback
import java.util.Calendar
import java.util.Date

object LockStorage {

    /** 根据锁机类型获取锁机数据集合 */
    @JvmStatic
    fun getLocksByType(lockType: Int): ArrayList<LockInfoBean> {
        // 获取存储的数据
        val lockDataList = SpUtils.getArray<LockInfoBean>("spKeyLockDataList")
        val retList = arrayListOf<LockInfoBean>()
        lockDataList.forEach {
            if (it.lockType == lockType) {
                retList.add(it)
            }
        }
        return retList
    }

    /** 获取今日锁机时长 */
    fun getTodayDurationText(): String {
        val durationWeeks = SpUtils.getArray<Long>("spKeyLockThisWeekDuration")
        // A missing or malformed week array is treated as seven zero days, so there is one slot
        // per weekday; the index from DateUtil.getCurrentDateWeekInt() must be 0 to 6.
        if (durationWeeks.size != 7) {
            durationWeeks.clear()
            durationWeeks.addAll(arrayOf(0L, 0L, 0L, 0L, 0L, 0L, 0L))
        }
        // The array belongs to the week of the last addLockDuration call, so if that stamp is in
        // another week today reads as 0 rather than an old week's value.
        val todayDuration = if (DateUtil.isSameWeekWithToday(SpUtils.getLong("spKeyLockLastRecordDuration"))) durationWeeks[DateUtil.getCurrentDateWeekInt()] else 0L
        return DateUtil.getLockRecordDuration(todayDuration)
    }

    @JvmStatic
    fun showEditDialog(context: Context, bean: LockInfoBean, changeCallBack: ActivityCallback) {
        val dialog = TipDialog(context)
        dialog.confirmListener = LockClickListener(0, bean, changeCallBack)
        dialog.show()
    }

    /**
     * 保存锁机信息
     */
    @JvmStatic
    fun saveLockInfo(bean: LockInfoBean) {
        var isInsert = false
        val infoList = SpUtils.getArray<LockInfoBean>("spKeyLockDataList")
        // 如果是修改
        for ((index, lockInfoBean) in infoList.withIndex()) {
            // Entries are matched by id, and the first match is replaced at the same index so list
            // order is kept; the loop breaks at once because the list was just changed during
            // iteration.
            if (TextUtils.equals(lockInfoBean.id, bean.id)) {
                infoList.remove(lockInfoBean)
                infoList.add(index, bean)
                isInsert = true
                break
            }
        }
        // 如果是新增
        if (!isInsert) {
            infoList.add(infoList.size, bean)
        }
        SpUtils.setArray("spKeyLockDataList", infoList)
    }

    /** 更新锁机次数
     * @param currentTime 为 0 时只清除过期的计数
     */
    fun updateLockCount(currentTime: Long) {
        // Only whether currentTime is 0 matters; the stamp saved at the end comes from
        // System.currentTimeMillis(), not from the argument.
        val lastRecordTime = SpUtils.getLong("spKeyLockLastRecord", 0L)
        // 没有锁屏，清除过期信息，退出
        if (currentTime == 0L) {
            // The day streak survives only if the last lock was yesterday or today, so a gap of
            // two or more days resets it to 0.
            if (!DateUtil.IsYesterday(lastRecordTime) && !DateUtil.IsToday(lastRecordTime)) {
                SpUtils.put("spKeyLockDayNumber", 0)
            }
            if (!DateUtil.IsToday(lastRecordTime)) {
                SpUtils.put("spKeyTodayLockCount", 0)
            }
            return
        }

        // 昨天锁屏后，天数+1，今日锁屏次数归1
        if (DateUtil.IsYesterday(lastRecordTime)) {
            // Example: last lock yesterday with a streak of 3 gives 4 and a count of 1; the
            // IsToday check below is then false, so the count stays 1, while a last lock today
            // turns a count of 2 into 3.
            SpUtils.put("spKeyLockDayNumber", SpUtils.getInt("spKeyLockDayNumber", 0) + 1)
            SpUtils.put("spKeyTodayLockCount", 1)
        } else if (!DateUtil.IsToday(lastRecordTime)) {
            SpUtils.put("spKeyLockDayNumber", 1)
            SpUtils.put("spKeyTodayLockCount", 1)
        }
        // 上次锁屏在今天，锁屏次数+1
        if (DateUtil.IsToday(lastRecordTime)) {
            SpUtils.put("spKeyTodayLockCount", SpUtils.getInt("spKeyTodayLockCount") + 1)
        }
        // 上次锁屏记录时间
        SpUtils.put("spKeyLockLastRecord", Date(System.currentTimeMillis()).time)
    }

    /** 添加锁机时长 */
    fun addLockDuration(duration: Long) {
        val currentWeek = DateUtil.getCurrentDateWeekInt()
        var durationThisWeeks = SpUtils.getArray<Long>("spKeyLockThisWeekDuration")
        var durationLastWeeks = SpUtils.getArray<Long>("spKeyLockLastWeekDuration")
        if (durationThisWeeks.size != 7) {
            durationThisWeeks.clear()
            durationThisWeeks.addAll(arrayOf(0L, 0L, 0L, 0L, 0L, 0L, 0L))
        }
        if (durationLastWeeks.size != 7) {
            durationLastWeeks.clear()
            durationLastWeeks.addAll(arrayOf(0L, 0L, 0L, 0L, 0L, 0L, 0L))
        }
        // 上次更新时间
        val lastRecordTime = SpUtils.getLong("spKeyLockLastRecordDuration")
        // 时间不在同一周
        val isSameWeek = DateUtil.isSameWeekWithToday(lastRecordTime)
        // In a new week, the stored totals move to last week if they were recorded in the previous
        // week (otherwise last week is zeros), and this week starts from zeros before the duration is added.
        if (!isSameWeek) {
            durationLastWeeks.clear()
            // Adding one week to the old stamp and testing it against today tells whether the
            // stamp was in the previous week: a stamp on last Wednesday lands on this Wednesday,
            // so its totals become last week's, while one two weeks old lands in last week, giving
            // zeros.
            val wasLastWeek = DateUtil.isSameWeekWithToday(Calendar.getInstance().apply { timeInMillis = lastRecordTime; add(Calendar.WEEK_OF_YEAR, 1) }.timeInMillis)
            if (wasLastWeek) durationLastWeeks.addAll(durationThisWeeks) else durationLastWeeks.addAll(arrayOf(0L, 0L, 0L, 0L, 0L, 0L, 0L))
            durationThisWeeks.clear()
            durationThisWeeks.addAll(arrayOf(0L, 0L, 0L, 0L, 0L, 0L, 0L))
        }
        // 更改星期对应日期的时长
        durationThisWeeks[currentWeek] = durationThisWeeks[currentWeek] + duration
        SpUtils.setArray("spKeyLockThisWeekDuration", durationThisWeeks)
        SpUtils.setArray("spKeyLockLastWeekDuration", durationLastWeeks)
        // The stamp is written after both arrays; getTodayDurationText and the next call here use
        // it to judge whether the arrays still belong to this week.
        SpUtils.put("spKeyLockLastRecordDuration", DateUtil.getCurrentDateLong("yyyy-MM-dd HH:mm:ss"))
    }

    /**
     * 保存锁机记录
     */
    @JvmStatic
    fun saveLockRecord(record: LockScreenRecordBean) {
        var foundBean: LockScreenRecordBean? = null
        val recordList = SpUtils.getArray<LockScreenRecordBean>("spKeyLockRecordList")
        // Records are keyed by lockTime: a new lockTime is appended, and for an existing one only
        // logoutType and lockDuration are copied onto every stored record with that lockTime.
        for (item in recordList) {
            if (item.lockTime == record.lockTime) {
                foundBean = item
                break
            }
        }
        if (foundBean == null) {
            recordList.add(record)
        } else {
            recordList.forEach {
                if (it.lockTime == record.lockTime) {
                    it.logoutType = record.logoutType
                    it.lockDuration = record.lockDuration
                }
            }
        }
        SpUtils.setArray("spKeyLockRecordList", recordList)
    }
}
