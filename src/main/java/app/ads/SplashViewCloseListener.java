/*
 * Handles the close of a rendered splash ad: it empties the container, reports the close type to
 * SplashState.callback with a fixed message, and clears the shared splash state. Show and click
 * events are ignored.
 */
package app.ads;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashViewCloseListener implements CSJSplashAd.SplashAdListener {
    public final ViewGroup container;

    public SplashViewCloseListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {
    }

    /**
     * Views are removed before reporting, and the close code closeType is passed through unchanged as the
     * result code.
     */
    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
        this.container.removeAllViews();
        SplashState.ResultCallback resultCallback = SplashState.callback;
        if (resultCallback != null) {
            resultCallback.onResult(Integer.valueOf(closeType), "关闭");
        }
        // The activity, context and callback are cleared only after the result has been delivered.
        SplashState.currentActivity = null;
        SplashState.appContext = null;
        SplashState.callback = null;
    }
}
