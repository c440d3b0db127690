package app.splash;

/**
 * Show/hide hooks of a splash view (app.ads.SplashViewStub implements them).
 */
public abstract class SplashViewBase {
    public abstract void onShow();

    public abstract void onHide();
}
