/*
 * Forwards UnifiedBannerView events to the host's listener: onADReceive and onADClosed both report
 * code 0 with an empty message through reportEmptyError, and onNoAD passes the AdError message and
 * code, or nulls when no AdError is given, then logs the message.
 */
package app.ads;

import com.talritor.lockphone.utils.LogUtil;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public final class GdtBannerListener implements UnifiedBannerADListener {
    public final BannerAdHelper host;

    public GdtBannerListener(BannerAdHelper host) {
        this.host = host;
    }

    @Override
    public final void onADClicked() {
    }

    @Override
    public final void onADClosed() {
        BannerAdHelper.BannerCallback callback = this.host.listener;
        if (callback != null)
            BannerAdHelper.BannerCallback.BannerCallbacks.reportEmptyError(callback);
    }

    @Override
    public final void onADExposure() {
    }

    @Override
    public final void onADLeftApplication() {
    }

    @Override
    public final void onADReceive() {
        BannerAdHelper.BannerCallback callback = this.host.listener;
        if (callback != null)
            BannerAdHelper.BannerCallback.BannerCallbacks.reportEmptyError(callback);
    }

    @Override
    public final void onNoAD(AdError errorInfo) {
        BannerAdHelper.BannerCallback callback = this.host.listener;
        // BannerCallback takes an Integer code, which lets a missing AdError report null here.
        if (callback != null) callback.onError(
                errorInfo != null ? errorInfo.getErrorMsg() : null,
                errorInfo != null ? errorInfo.getErrorCode() : null);
        LogUtil.INSTANCE.i(new StringBuilder("").append(
                errorInfo != null ? errorInfo.getErrorMsg() : null).toString());
    }
}
