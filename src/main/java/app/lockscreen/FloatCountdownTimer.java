package app.lockscreen;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Counts a limited app's time left down on its floating view, once a second; at zero the floating
 * window goes and the time-up action (UsageLimitHelper.onTimeUp) runs for the app.
 */
public final class FloatCountdownTimer extends CountDownTimer {
    public final FloatCountdownView floatView;
    public final String appName;
    public final String pkgName;

    public FloatCountdownTimer(long remainTime, FloatCountdownView floatView, String appName, String pkgName) {
        super(remainTime, 1000L);
        this.floatView = floatView;
        this.appName = appName;
        this.pkgName = pkgName;
        showTime(remainTime);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        showTime(millisUntilFinished);
    }

    @Override
    public final void onFinish() {
        showTime(0L);
        FloatWindowManager manager = FloatWindowManager.instance;
        if (manager != null) {
            manager.hide();
        }
        UsageLimitHelper.onTimeUp(this.floatView.getContext(), this.pkgName);
    }

    private void showTime(long time) {
        this.floatView.remainingTime = time;
        long seconds = (time + 999) / 1000;
        this.floatView.timeView.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
