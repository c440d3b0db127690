package com.talritor.lockphone.manager.use;

import android.app.usage.UsageEvents;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Today's foreground time per app, from the usage events of UsageStatsManager (see EventUtils).
 * Without usage access the system returns no events, so the list is empty.
 */
public final class UseTimeDataManager {

    public interface UseDataCallBack {
        void callBack(ArrayList<UsePackageInfo> list);
    }

    private static volatile UseTimeDataManager instance;
    private final Context context;

    private UseTimeDataManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static UseTimeDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UseTimeDataManager.class) {
                if (instance == null) {
                    instance = new UseTimeDataManager(context);
                }
            }
        }
        return instance;
    }

    /** Computes the list on a worker thread and hands it to the callback there. */
    public final void initData(final UseDataCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<UsePackageInfo> list;
                try {
                    list = initData();
                } catch (Exception e) {
                    e.printStackTrace();
                    list = new ArrayList<>();
                }
                callBack.callBack(list);
            }
        }).start();
    }

    /** Today's list at once (from midnight to now), longest first; apps with no time are left out. */
    public final ArrayList<UsePackageInfo> initData() {
        Calendar calendar = Calendar.getInstance();
        long end = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long begin = calendar.getTimeInMillis();

        ArrayList<UsageEvents.Event> events = EventUtils.INSTANCE.getEventList(context, begin, end);
        HashMap<String, Long> foregroundSince = new HashMap<>();
        HashMap<String, Long> usedTimes = new HashMap<>();
        for (UsageEvents.Event event : events) {
            String pkg = event.getPackageName();
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                if (!foregroundSince.containsKey(pkg)) {
                    foregroundSince.put(pkg, event.getTimeStamp());
                }
            } else {
                // A background event with no foreground before it today began before midnight.
                Long start = foregroundSince.remove(pkg);
                long from = start != null ? start : (usedTimes.containsKey(pkg) ? -1 : begin);
                if (from >= 0) {
                    add(usedTimes, pkg, event.getTimeStamp() - from);
                }
            }
        }
        // Apps still in front are counted up to now.
        for (Map.Entry<String, Long> entry : foregroundSince.entrySet()) {
            add(usedTimes, entry.getKey(), end - entry.getValue());
        }

        PackageManager pm = context.getPackageManager();
        ArrayList<UsePackageInfo> result = new ArrayList<>();
        for (Map.Entry<String, Long> entry : usedTimes.entrySet()) {
            if (entry.getValue() <= 0) continue;
            String appName = entry.getKey();
            try {
                ApplicationInfo info = pm.getApplicationInfo(entry.getKey(), 0);
                appName = pm.getApplicationLabel(info).toString();
            } catch (PackageManager.NameNotFoundException e) {
                // Uninstalled since: the package name stands for the app name.
            }
            result.add(new UsePackageInfo(entry.getKey(), appName, entry.getValue()));
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getmUsedTime(), a.getmUsedTime()));
        return result;
    }

    private static void add(HashMap<String, Long> map, String pkg, long time) {
        Long old = map.get(pkg);
        map.put(pkg, (old == null ? 0 : old) + time);
    }
}
