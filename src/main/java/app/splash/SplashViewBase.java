package app.splash;

/**
 * Show/hide hooks of the splash view handed to the Pangle start-up (see app.ads.SplashViewStub).
 */
public abstract class SplashViewBase {
    public abstract void onShow();

    public abstract void onHide();
}
