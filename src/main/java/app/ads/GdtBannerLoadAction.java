/*
 * The onSuccess half of the banner whenReady request: it detaches and destroys any previous
 * UnifiedBannerView, builds a new one on the host's activity with a GdtBannerListener, sets its
 * refresh, adds it to the container and starts loading. AdSdkInitializer runs it through
 * runOnMain, so these view changes happen on the main thread.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GdtBannerLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final FrameLayout container;
    public final BannerAdHelper host;

    public GdtBannerLoadAction(BannerAdHelper host, FrameLayout container) {
        super(0);
        this.host = host;
        this.container = container;
    }

    @Override
    public final Unit invoke() {
        BannerAdHelper host = this.host;
        ViewGroup viewGroup = this.container;
        if (host.bannerView != null) {
            // Removing before destroying keeps the container from holding a destroyed view.
            viewGroup.removeView(host.bannerView);
            UnifiedBannerView bannerView = host.bannerView;
            if (bannerView != null) bannerView.destroy();
        }
        // A new listener is made per view; it reaches the shared BannerLogListener through the
        // host.
        host.bannerView = new UnifiedBannerView(host.activity, "", new GdtBannerListener(host));
        UnifiedBannerView bannerView2 = host.bannerView;
        if (bannerView2 != null) bannerView2.setRefresh(30);
        viewGroup.addView(host.bannerView);
        UnifiedBannerView bannerView3 = host.bannerView;
        if (bannerView3 != null) bannerView3.loadAD();
        return Unit.INSTANCE;
    }
}
