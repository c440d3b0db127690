/*
 * Reads app usage records from the system UsageStatsManager for the time window from begin to end,
 * in epoch milliseconds. getEventList returns the raw foreground and background transitions in the
 * order the system delivers them. getUsageList returns per-package totals for the window, with
 * packages that were never in the foreground dropped. Both methods keep no state between calls and
 * fetch the service afresh each time.
 */
package com.talritor.lockphone.manager.use

import android.annotation.SuppressLint
import android.app.usage.UsageEvents
import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import java.text.SimpleDateFormat

object EventUtils {

    var dateFormat = SimpleDateFormat("M-d-yyyy HH:mm:ss")

    var TAG: Class<EventUtils> = EventUtils::class.java

    @SuppressLint("WrongConstant")
    fun getEventList(context: Context, begin: Long, end: Long): ArrayList<Event> {
        val result = ArrayList<Event>()
        // The literal equals Context.USAGE_STATS_SERVICE; passing it as a plain string is what the
        // WrongConstant suppression covers.
        val mUsageStatsManager = context.getSystemService("usagestats") as UsageStatsManager
        val usageEvents = mUsageStatsManager.queryEvents(begin, end)
        while (usageEvents.hasNextEvent()) {
            // A new event per entry, as the list keeps references to them
            val event = Event()
            usageEvents.getNextEvent(event)
            // Only these two transition types are kept, so callers can pair each foreground event
            // with the next background event of the same package.
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND ||
                event.eventType == UsageEvents.Event.MOVE_TO_BACKGROUND) {

                result.add(event)
            }
        }
        return result
    }

    @SuppressLint("WrongConstant")
    fun getUsageList(context: Context, begin: Long, end: Long): ArrayList<UsageStats> {
        val result = ArrayList<UsageStats>()
        val usageStatsManager: UsageStatsManager = context.getSystemService("usagestats") as UsageStatsManager
        val map: MutableMap<String, UsageStats> =
            usageStatsManager.queryAndAggregateUsageStats(begin, end)
        // Keys are package names; a package with 0 ms in the foreground, such as one that only ran
        // in the background, is skipped.
        for ((key, value) in map) {
            if (value.totalTimeInForeground > 0) {
                result.add(value)
            }
        }
        return result
    }
}
