package app.ads;

import android.widget.FrameLayout;

import adsdk.DislikeDialog;
import internal.Intrinsics;

public final class BannerDislikeListener implements DislikeDialog.DislikeListener {
    public final FrameLayout container;

    public BannerDislikeListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.container.removeAllViews();
    }

    @Override
    public final void onShow() {
    }
}
