package com.talritor.lockphone.utils;

import android.content.Context;
import android.text.TextUtils;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;


/**
 * Date util
 */
public final class DateUtil {

    public static final DateUtil INSTANCE = new DateUtil();

    public static final String FORMAT_TYPE_ALL = "yyyy-MM-dd HH:mm:ss";

    public static final String FORMAT_TYPE_DAY = "yyyy-MM-dd";

    public static final String FORMAT_TYPE_MINUTE = "yyyy-MM-dd HH:mm";

    private static final String[] weekLists = {
            "日", "一", "二", "三", "四", "五", "六"
    };

    private static final SimpleDateFormat yearFormat = new SimpleDateFormat(FORMAT_TYPE_ALL);


    private DateUtil() {
    }

    /**
     * 获取当前时间天
     *
     * @param Long time
     * @return int days
     */
    public static final int getCurrentDays(long time) {
        // Whole 86,400,000 ms days since the epoch with no time zone applied, e.g. 90,000,000 → 1.
        return (int) (time / (1000 * 60 * 60 * 24));
    }

    /**
     * 获取当前时间小时
     *
     * @param Long time
     * @return int hour
     */
    public static final int getCurrentHour(long time) {
        // The day length fits in an int. The remainder is the time of day in UTC, so 3,723,000 ms
        // gives hour 1, minute 2, second 3. A negative time gives negative parts.
        int mill = (int) (time % (1000 * 60 * 60 * 24));
        return mill / (60 * 60 * 1000);
    }

    /**
     * 获取当前时间分钟
     *
     * @param Long time
     * @return int minute
     */
    public static final int getCurrentMinute(long time) {
        int mill = (int) (time % (1000 * 60 * 60 * 24));
        mill = (mill % (60 * 60 * 1000));
        return mill / (60 * 1000);
    }

    /**
     * 获取当前时间秒
     *
     * @param Long time
     * @return int seconds
     */
    private int getCurrentMills(long time) {
        int mill = (int) (time % (1000 * 60 * 60 * 24));
        mill = (mill % (60 * 60 * 1000));
        mill = (mill % (60 * 1000));
        return mill / 1000;
    }

    /**
     * long time to String
     *
     * @param Long   time
     * @return String time
     */
    public final String getFormatTime(long time) {
        // Parts are not zero-padded: 3,723,000 ms gives "1:2:3".
        return getCurrentHour(time) + ":" + getCurrentMinute(time) + ":" + getCurrentMills(time);
    }

    /**
     * long time format eg: yyyy-MM-dd
     *
     * @param pattern
     * @param time
     * @return time
     */
    public static final String getDateString(long time, String pattern) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * get the lock record duration
     *
     * @return String time
     */
    public static final String getLockRecordDuration(long time) {
        long timeSecond = time / 1000;
        long minutes = timeSecond / 60;
        long hour = minutes / 60;

        String second = String.valueOf(timeSecond % 60);
        String minute = String.valueOf((minutes % 60));
        String hours = String.valueOf(hour);
        String result = null;
        // Seconds appear only when hours and minutes are both zero. 45,000 → "45秒", 150,000 →
        // "2分钟" (seconds dropped), 3,900,000 → "1小时5分钟".
        if (TextUtils.equals("0", hours)) {
            if (TextUtils.equals("0", minute)) {
                result = second + "秒";
            } else {
                result = minute + "分钟";
            }
        } else {
            result = hours + "小时" + minute + "分钟";

        }
        return result;
    }

    /**
     * convert hour and minute to milliseconds
     *
     * @param hour   小时
     * @param minute 分钟
     */
    public static final long getMinuteFromLong(int hour, int minute) {
        // Computed in int and widened only on return; (24, 0) gives 86,400,000.
        return (hour * 60 + minute) * 60 * 1000;
    }

    /**
     * get current date string
     *
     * @param s format string
     */
    public static final String getCurrentDateString(String s) {
        SimpleDateFormat format = new SimpleDateFormat(s);
        return format.format(new Date(System.currentTimeMillis()));
    }

    /**
     * get current date long
     *
     * @param s format string
     */
    public static final long getCurrentDateLong(String s) {
        long result = 0l;
        SimpleDateFormat format = new SimpleDateFormat(s);
        Date currentDate = new Date(System.currentTimeMillis());
        try {
            // Formatting and reparsing cuts now down to the pattern's precision, e.g.
            // FORMAT_TYPE_DAY gives today's local midnight. Returns 0 if the parse fails.
            result = format.parse(format.format(currentDate)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * get the week day of the given date
     *
     * @param date
     */
    public final String getAppointDateWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so minus one indexes weekLists from "日".
        int index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekLists[index];

    }

    /**
     * get current date week
     */
    public final String getCurrentDateWeek() {
        int index = getCurrentDateWeekInt();
        return weekLists[index];
    }

    /**
     * get current date week
     */
    public static final int getCurrentDateWeekInt() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Is current week
     *
     * @param time System.currentTimeMillis()
     */
    public static final boolean isSameWeekWithToday(long time) {
        Date targetTime = new Date(time);
        Calendar todayCali = Calendar.getInstance();
        Calendar targetCali = Calendar.getInstance();
        todayCali.setTime(new Date());
        targetCali.setTime(targetTime);
        return todayCali.getWeekYear() == targetCali.getWeekYear()
                && todayCali.get(Calendar.WEEK_OF_YEAR) == targetCali.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * parse a date string to milliseconds
     *
     * @param time
     * @param s
     */
    public static final Long getStringDate(String time, String s) {

        SimpleDateFormat formatter = new SimpleDateFormat(s);
        Date date;
        try {
            date = formatter.parse(time);
            return date != null ? date.getTime() : null;
        } catch (ParseException e) {
            // Rethrows the ParseException itself, unwrapped, although this method declares no
            // checked exception.
            throw sneakyThrow(e);
        }

    }

    /**
     * 判断当前时间是否处于某个开始与结束时间之间
     *
     * @param beginTime
     * @param endTime
     * @return
     */

    public static final boolean currentTimebelongTheRange(String beginTime, String endTime) {
        // Now is cut to whole seconds by the same format. Both bounds must match FORMAT_TYPE_ALL,
        // or a RuntimeException is thrown.
        String date = yearFormat.format(new Date());
        try {
            Date now = yearFormat.parse(date);
            Date beginDate = yearFormat.parse(beginTime);
            Date endDate = yearFormat.parse(endTime);
            // A range whose begin is not before its end is read as crossing midnight: before the
            // end, the range began yesterday; from it on, it ends tomorrow. The range is
            // half-open: begin is included, end excluded.
            if (beginDate.getTime() >= endDate.getTime()) {
                if (now.getTime() < endDate.getTime()) beginDate = new Date(beginDate.getTime() - getMinuteFromLong(24, 0));
                else endDate = new Date(endDate.getTime() + getMinuteFromLong(24, 0));
            }
            if (now.getTime() >= beginDate.getTime() && now.getTime() < endDate.getTime()) {
                return true;
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return false;
    }

    /**
     * 判断当前时间是否处于某个开始与结束时间之间
     *
     * @param beginTime
     * @param endTime
     * @return
     */
    public final boolean currentTimebelongTheRange(long beginTime, long endTime) {
        long current = new Date(System.currentTimeMillis()).getTime();
        if (current >= beginTime && current < endTime) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * get today time 00:00:00
     */
    public final long getTodayTime0() {
        Calendar calendar = Calendar.getInstance();
        // This set call leaves MILLISECOND alone, so it is cleared separately.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * get time format 00:00
     *
     * @param hour
     * @param minute
     */
    public static final String getEstimateTime(int hour, int minute) {
        String today = getCurrentDateString(FORMAT_TYPE_DAY);
        // Hour and minute are not padded: (8, 5) gives "yyyy-MM-dd 8:5:00" with today's date.
        return today + " " + hour + ":" + minute + ":00";
    }

    /**
     * milliseconds left until the next full minute, 3000 when the seconds can't be read
     */
    public static final long getDelayTime() {
        String currentDateString = getCurrentDateString(FORMAT_TYPE_ALL);
        if (!TextUtils.isEmpty(currentDateString)) {
            int second;
            try {
                String secondString = currentDateString.substring(currentDateString.lastIndexOf(":") + 1);
                Intrinsics.checkNotNullExpressionValue(secondString, "substring(...)");
                second = Integer.parseInt(secondString);
            } catch (Exception e) {
                e.printStackTrace();
                return 3000L;
            }
            // Reads the seconds after the last ':'. At second 45 this gives 15,000; at second 0 it
            // gives a full 60,000.
            return (60 - second) * 1000;
        }
        return 3000L;
    }

    /**
     * get second day
     */
    public static final long getSecondDayLong() {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Next local midnight.
        return calendar.getTime().getTime();
    }

    /**
     * long to String
     *
     * @param duration
     */
    public static final String getStringFromLong(long duration) {
        long timeSecond = duration / 1000;
        long minutes = timeSecond / 60;
        long hour = minutes / 60;
        Context context = BaseApplication.instance;
        Intrinsics.checkNotNull(context);
        String second = String.valueOf(timeSecond % 60);
        // Minutes and hours are zero-padded so they can be compared with "00"; seconds are not.
        // 65,000 → "01" plus header_minute. Needs BaseApplication.instance to be set.
        String minute = String.valueOf((minutes % 60) < 10 ? "0" + (minutes % 60) : (minutes % 60));
        String hours = String.valueOf(hour < 10 ? "0" + hour : hour);
        String result = null;
        if (TextUtils.equals("00", hours)) {
            if (TextUtils.equals("00", minute)) {
                result = second + context.getString(R.string.header_second);
            } else {
                result = minute + context.getString(R.string.header_minute);
            }
        } else {
            result = hours + context.getString(R.string.header_hour) + minute + context.getString(R.string.header_minute);

        }
        return result;
    }

    public static final String[] getWeekLists() {
        return weekLists;
    }

    public final SimpleDateFormat getYearFormat() {
        return yearFormat;
    }



    /**
     * 补零
     *
     * @param number
     */
    public final String patchZore(int number) {
        // 0–9 gain a leading zero (7 → "07"); negatives and values of 10 or more are unchanged.
        String numberString = number >= 0 && number < 10 ? "0" + number : String.valueOf(number);
        return numberString;
    }

    /**
     * 传入时间戳，判断是否是今天
     * @param time
     * @return
     */
    public static final boolean IsToday(Long time) {
        // Compares local calendar dates as strings. A null Long throws NullPointerException when
        // unboxed.
        String timeD = getDateString(time, "yyyy-MM-dd");
        String todayD = getCurrentDateString("yyyy-MM-dd");
        return Intrinsics.areEqual(todayD, timeD);
    }

    /**
     * 传入时间戳，判断是否是昨天
     * @param second
     * @return
     */
    public static final boolean IsYesterday(Long second){
        Calendar todayGc = Calendar.getInstance();
        long time = System.currentTimeMillis();
        todayGc.setTime(new Date(time));
        todayGc.add(Calendar.DAY_OF_YEAR, -1);

        Calendar timeGc = Calendar.getInstance();
        timeGc.setTime(new Date(second));
        if( timeGc.get(Calendar.YEAR)==todayGc.get(Calendar.YEAR)
            &&  timeGc.get(Calendar.DAY_OF_YEAR)- todayGc.get(Calendar.DAY_OF_YEAR) == 0) {
            return true;
        }
        return false;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original exception is thrown as is. The
        // return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

}
