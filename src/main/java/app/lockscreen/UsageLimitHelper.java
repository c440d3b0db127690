package app.lockscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talritor.lockphone.utils.AppUtil;

/**
 * Time-up action of a per-app limit: on the main thread, the user is told and sent to the home
 * screen (AppUtil.startLauncher).
 */
public final class UsageLimitHelper {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void onTimeUp(final Context context, final String pkgName) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppUtil.INSTANCE.startLauncher(context, pkgName);
            }
        });
    }
}
