/*
 * Listens to a splash ad's load and show events and turns the two terminal ones into a result on
 * SplashState.callback. After reporting, it clears the shared splash state. The remaining events
 * are ignored.
 */
package app.ads;

import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public final class SplashAdCallback implements SplashADListener {
    /**
     * Container the ad is shown in; its views are removed once the ad is dismissed.
     */
    public final ViewGroup container;

    public SplashAdCallback(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onNoAD(AdError error) {
        String msg;
        SplashState.ResultCallback resultCallback = SplashState.callback;
        if (resultCallback != null) {
            // A missing error is reported as code 0, and a missing error or message is reported as
            // the literal text "null".
            if (error == null || (msg = error.getErrorMsg()) == null) {
                msg = "null";
            }
            resultCallback.onResult(Integer.valueOf(error != null ? error.getErrorCode() : 0), msg);
        }
        SplashState.currentActivity = null;
        SplashState.appContext = null;
        SplashState.callback = null;
    }

    @Override
    public final void onADDismissed() {
        SplashState.ResultCallback resultCallback = SplashState.callback;
        if (resultCallback != null) {
            // Code 999 marks a normal dismissal after the ad was shown.
            resultCallback.onResult(999, "展示完");
        }
        SplashState.currentActivity = null;
        SplashState.appContext = null;
        SplashState.callback = null;
        // The views are removed only after the callback has run and the state has been reset.
        this.container.removeAllViews();
    }

    @Override
    public final void onADExposure() {
    }

    @Override
    public final void onADLoaded(long expireTimestamp) {
    }

    @Override
    public final void onADPresent() {
    }

    @Override
    public final void onADClicked() {
    }

    @Override
    public final void onADTick(long millisUntilFinished) {
    }
}
