package app.ads;

import android.view.ViewGroup;

import app.splash.SplashView;

public final class SplashViewCloseListener implements SplashView.Callback {
    public final ViewGroup container;

    public SplashViewCloseListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onSkip() {
    }

    /**
     * Views are removed before reporting, and the close code i is passed through unchanged as the
     * result code.
     */
    @Override
    public final void onClose(int i) {
        this.container.removeAllViews();
        SplashState.ResultCallback resultCallback = SplashState.callback;
        if (resultCallback != null) {
            resultCallback.onResult(Integer.valueOf(i), "关闭");
        }
        SplashState.currentActivity = null;
        SplashState.appContext = null;
        SplashState.callback = null;
    }
}
