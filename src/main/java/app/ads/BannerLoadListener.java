package app.ads;

import android.widget.FrameLayout;

import java.util.ArrayList;

import adsdk.AdNative;
import adsdk.ExpressAd;
import internal.Intrinsics;
import download.DownloadListener;

public final class BannerLoadListener implements AdNative.BannerLoadCallback {
    public final FrameLayout container;
    public final BannerAdHelper host;

    public BannerLoadListener(BannerAdHelper host, FrameLayout container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public final void onError(int errorCode, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        BannerAdHelper.BannerCallback callback = this.host.listener;
        if (callback != null) callback.onError(message, errorCode);
        this.container.removeAllViews();
    }

    @Override
    public final void onLoaded(ArrayList ads) {
        if (ads.isEmpty()) {
            BannerAdHelper.BannerCallback callback = this.host.listener;
            if (callback != null) callback.onError("", 9999);
            return;
        }
        ExpressAd existingAd = this.host.expressAd;
        if (existingAd != null) existingAd.destroy();
        this.host.expressAd = (ExpressAd) ads.get(0);
        ExpressAd ad = this.host.expressAd;
        if (ad != null) ad.setSlideIntervalTime(30000);

        BannerAdHelper host = this.host;
        ExpressAd ad2 = host.expressAd;
        Intrinsics.checkNotNull(ad2);
        ad2.setExpressInteractionListener(new BannerInteractionListener(host, this.container));
        ad2.setDislikeCallback(host.activity, new BannerDislikeListener(this.container));

        if (ad2.getInteractionType() == 4) {
            ad2.setDownloadListener(new DownloadListener());
        }

        ExpressAd ad3 = this.host.expressAd;
        if (ad3 != null) {
            ad3.render();
        } else {
            BannerAdHelper.BannerCallback callback = this.host.listener;
            if (callback != null) callback.onError("", 9999);
        }
    }
}
