/*
 * When the user picks a dislike reason for a TT banner, empties the banner's container so the ad
 * disappears; cancel and show are ignored.
 */
package app.ads;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import kotlin.jvm.internal.Intrinsics;

public final class BannerDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final FrameLayout container;

    public BannerDislikeListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // A null value throws here before the container is touched.
        Intrinsics.checkNotNullParameter(value, "");
        this.container.removeAllViews();
    }

    @Override
    public final void onShow() {
    }
}
