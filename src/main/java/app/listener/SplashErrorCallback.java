/*
 * Logs the error code and message reported for the splash screen, then starts the activity's
 * splash timer so the splash still moves on after a failure. A null timer means only the log
 * happens.
 */
package app.listener;

import android.os.CountDownTimer;

import com.talritor.lockphone.utils.LogUtil;
import com.talritor.lockphone.view.activity.SplashActivity;
import app.ads.SplashState;

public class SplashErrorCallback implements SplashState.ResultCallback {
    public final SplashActivity activity;

    public SplashErrorCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Integer errorCode, String errorMsg) {
        LogUtil.INSTANCE.i("errorCode=" + errorCode + "  errorMsg=" + errorMsg);
        CountDownTimer timer = activity.splashTimer;
        if (timer != null) {
            timer.start(); // 即使错误也继续
        }
    }
}
