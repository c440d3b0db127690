/*
 * Handles the load and render callbacks of a second ad SDK's splash request. A successful render
 * stores the ad in SplashState.splashView, shows it in the container and attaches a
 * SplashViewCloseListener, which handles the close. A failed load or render reports the SDK's code
 * and message to SplashState.callback and clears the shared state. A successful load alone does
 * nothing; the ad is shown only once it has rendered.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import kotlin.jvm.internal.Intrinsics;

public final class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    public final ViewGroup container;

    public SplashLoadListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd ad) {
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd splashView) {
        SplashState.splashView = splashView;
        splashView.showSplashView(this.container);
        // The ad is read back from the shared field and null-checked before the close listener is
        // attached to it.
        CSJSplashAd splashView2 = SplashState.splashView;
        Intrinsics.checkNotNull(splashView2);
        splashView2.setSplashAdListener(new SplashViewCloseListener(this.container));
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd splashView, CSJAdError errorInfo) {
        SplashState.ResultCallback resultCallback = SplashState.callback;
        if (resultCallback != null) {
            resultCallback.onResult(Integer.valueOf(errorInfo.getCode()), errorInfo.getMsg());
        }
        SplashState.currentActivity = null;
        SplashState.appContext = null;
        SplashState.callback = null;
    }

    @Override
    public void onSplashLoadFail(CSJAdError errorInfo) {
        SplashState.ResultCallback resultCallback = SplashState.callback;
        if (resultCallback != null) {
            resultCallback.onResult(Integer.valueOf(errorInfo.getCode()), errorInfo.getMsg());
        }
        SplashState.currentActivity = null;
        SplashState.appContext = null;
        SplashState.callback = null;
    }
}
