/*
 * Deferred action that, when invoked, builds a splash request for SplashState.currentActivity with
 * a fetch timeout of 3000 and shows it full screen in the container. SplashAdCallback reports the
 * outcome.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashShowAction extends Lambda implements Function0 {
    public final ViewGroup container;

    public SplashShowAction(FrameLayout container) {
        super(0);
        this.container = container;
    }

    @Override
    public final Object invoke() {
        new SplashAD(SplashState.currentActivity, "SPLASH_POS_ID_PLACEHOLDER", new SplashAdCallback(this.container), 3000).fetchFullScreenAndShowIn(this.container);
        return Unit.INSTANCE;
    }
}
