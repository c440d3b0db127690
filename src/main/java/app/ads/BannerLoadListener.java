/*
 * Handles the TT banner load result: an error is reported and the container emptied, while a
 * non-empty list replaces the host's expressAd with its first ad, attaches the interaction,
 * dislike and, for interaction type 4, download listeners, and calls render, whose outcome arrives
 * in BannerInteractionListener.
 */
package app.ads;

import android.widget.FrameLayout;

import java.util.List;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import kotlin.jvm.internal.Intrinsics;
import download.DownloadListener;

public final class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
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
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty list reports code 9999 and keeps any previous ad and the container as they are.
        if (ads.isEmpty()) {
            BannerAdHelper.BannerCallback callback = this.host.listener;
            if (callback != null) callback.onError("", 9999);
            return;
        }
        TTNativeExpressAd existingAd = this.host.expressAd;
        // The previous ad is destroyed before it is replaced, so one TT banner at most stays alive
        // per helper.
        if (existingAd != null) existingAd.destroy();
        this.host.expressAd = ads.get(0);
        TTNativeExpressAd ad = this.host.expressAd;
        if (ad != null) ad.setSlideIntervalTime(30000);

        BannerAdHelper host = this.host;
        TTNativeExpressAd ad2 = host.expressAd;
        Intrinsics.checkNotNull(ad2);
        ad2.setExpressInteractionListener(new BannerInteractionListener(host, this.container));
        // Uses the host's activity, which release sets to null.
        ad2.setDislikeCallback(host.activity, new BannerDislikeListener(this.container));

        if (ad2.getInteractionType() == 4) {
            ad2.setDownloadListener(new DownloadListener());
        }

        // expressAd is read again from the host; if it is null by now, code 9999 is reported
        // instead of rendering.
        TTNativeExpressAd ad3 = this.host.expressAd;
        if (ad3 != null) {
            ad3.render();
        } else {
            BannerAdHelper.BannerCallback callback = this.host.listener;
            if (callback != null) callback.onError("", 9999);
        }
    }
}
