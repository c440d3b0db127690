/*
 * Receives render events for a loaded TT express banner and reports them to the host's listener. A
 * render failure passes the SDK message and code straight through, while a render success reports
 * code 0 through reportEmptyError and replaces the container's contents with the rendered view.
 * Show and click events only check their argument.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import kotlin.jvm.internal.Intrinsics;

public final class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final FrameLayout container;
    public final BannerAdHelper host;

    public BannerInteractionListener(BannerAdHelper host, FrameLayout container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public final void onRenderFail(View view, String message, int errorCode) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(message, "msg");
        BannerAdHelper.BannerCallback callback = this.host.listener;
        if (callback != null) callback.onError(message, errorCode);
    }

    @Override
    public final void onAdShow(View view, int type) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onAdClicked(View view, int type) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        Intrinsics.checkNotNullParameter(view, "view");
        BannerAdHelper.BannerCallback callback = this.host.listener;
        if (callback != null) BannerAdHelper.BannerCallback.BannerCallbacks.reportEmptyError(callback);
        // Emptying first keeps the container holding only the latest rendered view instead of
        // stacking them.
        this.container.removeAllViews();
        this.container.addView(view);
    }
}
