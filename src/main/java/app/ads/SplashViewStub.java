/*
 * SplashViewBase subclass whose show and hide hooks do nothing.
 */
package app.ads;

import app.splash.SplashViewBase;

public final class SplashViewStub extends SplashViewBase {
    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }
}
