package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.splash.CustodyInfoDialog;
import app.splash.ErrorInfo;
import app.splash.SplashView;

import com.lorradex.pu.FailureInfo;
import com.lorradex.pu.SplashAdView;

import kotlin.jvm.internal.Intrinsics;

public final class SplashLoadListener implements CustodyInfoDialog.Listener {
    public final ViewGroup container;

    public SplashLoadListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public void onLoaded(SplashAdView splashView) {
        // Stored statically before showing, because the close listener is attached through
        // SplashState.splashView.
        SplashState.splashView = splashView;
        splashView.showSplashView(this.container);
        SplashView splashView2 = SplashState.splashView;
        Intrinsics.checkNotNull(splashView2);
        // The close listener gets the same container, so closing clears what showSplashView
        // filled.
        splashView2.setSplashAdListener((SplashView.Callback) new SplashViewCloseListener(this.container));
    }

    @Override
    public void onFailure(SplashAdView splashView, FailureInfo errorInfo) {
        SplashState.ResultCallback resultCallback = SplashState.callback;
        if (resultCallback != null) {
            resultCallback.onResult(Integer.valueOf(errorInfo.getCode()), errorInfo.getMsg());
        }
        SplashState.currentActivity = null;
        SplashState.appContext = null;
        SplashState.callback = null;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        SplashState.ResultCallback resultCallback = SplashState.callback;
        if (resultCallback != null) {
            resultCallback.onResult(Integer.valueOf(errorInfo.getCode()), errorInfo.getMsg());
        }
        SplashState.currentActivity = null;
        SplashState.appContext = null;
        SplashState.callback = null;
    }
}
