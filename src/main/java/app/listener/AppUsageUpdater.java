package app.listener;

import com.talritor.lockphone.view.activity.AppUseDurationActivity;

import java.util.ArrayList;

/**
 * Pushes a prepared list into adapter. A null timestamp leaves totalTime unchanged, and a null
 * adapter skips both steps.
 */
public class AppUsageUpdater implements Runnable {
    public final Long timestamp;
    public final AppUseDurationActivity activity;
    public final ArrayList appList;

    public AppUsageUpdater(Long timestamp, AppUseDurationActivity activity, ArrayList appList) {
        this.timestamp = timestamp;
        this.activity = activity;
        this.appList = appList;
    }

    @Override
    public void run() {
        // Integer division truncates: 1999 ms gives totalTime 1.
        if (timestamp != null) {
            // 毫秒转换为秒
            long seconds = timestamp / 1000;
            if (activity.adapter != null) {
                activity.adapter.totalTime = seconds;
            }
        }
        if (activity.adapter != null) {
            activity.adapter.submitList(appList);
        }
    }
}
