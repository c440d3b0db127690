/*
 * Runs two polling schedules that decide when to show the lock screen: a loop that locks for a
 * fixed length a set number of times with gaps between, and a periodic query of stored weekly lock
 * settings. Each start method clears its Handler, runs a Runnable once through ExecutorManager,
 * and the Runnable then reposts itself on that Handler. When a lock is due, a Message carrying the
 * remaining lock time as a Long goes to the Handler's callback.
 */
package app.login

import android.content.Context
import android.os.Handler
import android.os.Message
import com.talritor.lockphone.bean.LockInfoBean
import com.talritor.lockphone.utils.CheckDataUtil
import com.talritor.lockphone.utils.DateUtil
import com.talritor.lockphone.utils.LogUtil
import com.talritor.lockphone.utils.SingletonHolder
import com.talritor.lockphone.utils.SpUtils

/**
 * 循环锁机
 */
class LockTaskManager constructor(var context: Context) {
    companion object : SingletonHolder<LockTaskManager, Context>(::LockTaskManager)

    val tag = "LockLoopService"

    /** 循环模式 */
    val loopWhat = 1
    /**
     * Handler(Callback) binds to the Looper of the thread that creates this instance, so that
     * thread needs one.
     */
    var loopHandler = Handler(LoopHandlerCallback(this))

    /** 定时模式 */
    val regularWhat = 2
    var regularHandler = Handler(LoopMessageHandler(this, 1))

    /** 循环定时任务 */
    fun startLoopTask(loopInfo: LockInfoBean) {
        // Clearing first stops an earlier loop's reposted Runnable, so only one loop task ticks at
        // a time.
        loopHandler.removeCallbacksAndMessages(null)
        var currentFrequency = 1 // 当前循环次数
        val startTime = DateUtil.getCurrentDateLong("yyyy-MM-dd HH:mm:ss")
        val durationLong = DateUtil.getMinuteFromLong(loopInfo.lockHour, loopInfo.lockMinute)
        val interval = loopInfo.intervalTime
        val frequency = loopInfo.loopCount
        var loopStartTime = startTime
        // The Runnable runs first through ExecutorManager and then every second through
        // loopHandler; it stops by not reposting once currentFrequency exceeds frequency, so a
        // loopCount of 0 or less does nothing.
        ExecutorManager.Holder.instance.execute("executeLoopTask", object : Runnable {
            override fun run() {
                if (currentFrequency > frequency) {
                    return
                }
                val currentDate: Long = DateUtil.getCurrentDateLong("yyyy-MM-dd HH:mm:ss")
                val loopEndTime = loopStartTime.plus(durationLong)

                LogUtil.i(tag, "循环锁机任务 总循环次数=$frequency 当前循环次数=$currentFrequency 开始时间= ${
                    DateUtil.getDateString(loopStartTime, "yyyy-MM-dd HH:mm:ss")
                } 结束时间= ${DateUtil.getDateString(loopEndTime, "yyyy-MM-dd HH:mm:ss")}")
                // 在循环时间内
                if (currentDate in loopStartTime until loopEndTime) {
                    // Cycle k starts at startTime + (durationLong + interval) * (k - 1). Example:
                    // duration 30 and interval 10 give cycles [S, S+30) and [S+40, S+70), and a
                    // tick at S+12 locks for the remaining 18.
                    currentFrequency++
                    val message = Message.obtain()
                    message.what = loopWhat
                    message.obj = loopEndTime - currentDate
                    loopHandler.sendMessage(message)
                    // 计算下一次开始时间
                    loopStartTime = startTime + (durationLong + interval) * (currentFrequency - 1)
                }

                // 超时未锁机，则计算下一次开始时间
                if (currentDate > loopEndTime) {
                    // Each tick skips at most one missed cycle; a tick exactly at loopEndTime
                    // matches neither branch and waits, and ticks inside a gap only repost.
                    currentFrequency++
                    loopStartTime = startTime + (durationLong + interval) * (currentFrequency - 1)
                    LogUtil.i(
                        tag,
                        "$currentFrequency currentDate > endDate = ${DateUtil.getDateString(loopStartTime, "yyyy-MM-dd HH:mm:ss")}"
                    )
                }

                loopHandler.postDelayed(this, 1000)
            }
        })
    }

    /** 定时锁机模式 */
    fun startRegularTask() {
        regularHandler.removeCallbacksAndMessages(null)
        ExecutorManager.Holder.instance.execute("queryRegularTask", object : Runnable {
            override fun run() {
                val lockInfoList = SpUtils.getArray<LockInfoBean>("spKeyLockDataList")
                val loopLockInfo = lockInfoList.filter { it.lockType == 2 && it.isRepeat }
                // 周循环 + 开启状态 + 锁机时间在星期范围内 + 当前时间在锁机时间（开始-结束）内 = 可锁机
                val queryLockInfo = loopLockInfo.filter {
                    // Only the first match below is used when several settings are in range.
                    it.isLock && CheckDataUtil.checkWeek(it.selectedWeek!!) && DateUtil.currentTimebelongTheRange(
                        DateUtil.getEstimateTime(it.lockHour, it.lockMinute),
                        DateUtil.getEstimateTime(it.endHour, it.endMinute)
                    )
                }
                if (queryLockInfo.isNotEmpty()) { // 直接锁机
                    val openLockInfo = queryLockInfo[0]
                    // 结束时间
                    var endTime =
                        DateUtil.getStringDate(
                            DateUtil.getEstimateTime(
                                openLockInfo.endHour, openLockInfo.endMinute
                            ), "yyyy-MM-dd HH:mm:ss"
                        )
                    // 结束时间小时 小于 开始时间小时，且今天的结束时间已过，表示是次日
                    if (!CheckDataUtil.checkDateSize(
                            openLockInfo.lockHour, openLockInfo.lockMinute, openLockInfo.endHour, openLockInfo.endMinute
                        ) && endTime!! <= DateUtil.getCurrentDateLong("yyyy-MM-dd HH:mm:ss")
                    ) endTime = endTime?.plus(DateUtil.getMinuteFromLong(24, 0))
                    // endTime now holds the remaining lock time. Example: start 22:00, end 06:00,
                    // now 23:00: today's 06:00 has passed, so a day is added and 7 hours are sent.
                    endTime = endTime!! - DateUtil.getCurrentDateLong("yyyy-MM-dd HH:mm:ss")
                    LogUtil.i(tag, "开始定时锁机 queryRegularTask  时长= ${DateUtil.getStringFromLong(endTime)}  $queryLockInfo")

                    // 清除重复标记
                    openLockInfo.selectedWeek!!.let { weekList ->
                        if (!weekList.any { it }) {
                            // Losing isRepeat drops the entry from the type-2 filter on later
                            // queries; saveLockInfo persists this and lastLockLong by replacing
                            // the entry with the same id.
                            openLockInfo.isRepeat = false
                        }
                    }
                    // 更新上次锁机时间
                    openLockInfo.lastLockLong = DateUtil.getCurrentDateLong("yyyy-MM-dd HH:mm:ss")
                    LockStorage.saveLockInfo(openLockInfo)
                    val message = Message.obtain()
                    message.what = regularWhat
                    message.obj = endTime
                    regularHandler.sendMessage(message)
                }

                LogUtil.i(tag, "定时锁机 queryRegularTask  $loopLockInfo")
                // 如果有定时锁机，继续定时查询
                if (loopLockInfo.isNotEmpty()) {
                    // Polling stops once no repeating type-2 setting is stored, until
                    // startRegularTask is called again; loopLockInfo was read before this run's
                    // save, so a run that clears the last one still reposts once.
                    regularHandler.postDelayed(this, DateUtil.getDelayTime())
                }
            }
        })
    }

}
