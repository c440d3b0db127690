/*
 * Loads one banner ad into a caller's FrameLayout and picks the SDK on each call. When
 * VipGate.isRandomGateOpen() is true it waits on AdSdkInitializer.whenReady, whose success builds
 * a UnifiedBannerView through GdtBannerLoadAction; otherwise it requests a TT express banner whose
 * result arrives in BannerLoadListener. The helper holds the activity, the current ad objects and
 * a BannerLogListener, which the listener classes read back through their host reference. release
 * destroys both ads and drops the activity and listener, after which late callbacks find a null
 * listener and report nothing.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.talritor.lockphone.utils.LogUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.qq.e.ads.banner2.UnifiedBannerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import kotlin.jvm.internal.Intrinsics;

/**
 * Banner 广告管理器。
 */
@SuppressLint("StaticFieldLeak")
public final class BannerAdHelper {

    // 优量汇 Banner
    public UnifiedBannerView bannerView;
    // 穿山甲 Banner
    public TTNativeExpressAd expressAd;
    /**
     * Created anew for each TT load from the activity stored by that load.
     */
    public TTAdNative adNative;
    public Activity activity;
    /**
     * Error sink shared with every listener class; each null-checks it, which is how release
     * silences them.
     */
    public BannerLogListener listener;

    /** 销毁穿山甲与优量汇 Banner，并清空回调与 Activity 引用。 */
    public void release() {
        if (expressAd != null) {
            expressAd.destroy();
        }
        if (bannerView != null) bannerView.destroy();
        listener = null;
        activity = null;
    }

    /**
     * 加载 Banner 广告。
     * 自动检查 VIP 状态和开关，决定是否请求广告。
     */
    public void loadBanner(Activity mActivity, FrameLayout container) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        // VIP users and a disabled ad switch get no banner and no callback, and the activity and
        // listener from an earlier call stay as they were.
        if (VipGate.isVip() || !SpUtils.INSTANCE.getBoolean("spKeyBooleanAd", false)) return;
        this.activity = mActivity;
        this.listener = new BannerLogListener();
        if (VipGate.INSTANCE.isRandomGateOpen()) {
            AdSdkInitializer.INSTANCE.whenReady(
                    new GdtBannerLoadAction(this, container),
                    new BannerInitFailureAction(this)
            );
            return;
        }

        TTAdManager adManager = TTAdSdk.getAdManager();
        Intrinsics.checkNotNullExpressionValue(adManager, "getAdManager()");
        adNative = adManager.createAdNative(activity);
        // Cleared before the size is measured, so a TT request starts from an empty container even
        // if the load later fails.
        container.removeAllViews();

        // 计算广告尺寸（屏幕宽 × 屏幕宽/4）
        Point point = new Point();
        Activity current = activity;
        if (current != null) {
            WindowManager windowManager = current.getWindowManager();
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) defaultDisplay.getSize(point);
            }
        }
        float width = DensityUtils.pxToDp(container.getContext(), point.x);
        float height = DensityUtils.pxToDp(container.getContext(), point.x / 4f);

        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId("");
        builder.setSupportDeepLink(true);
        // One ad is requested; BannerLoadListener uses only the first of the list.
        builder.setAdCount(1);
        builder.setExpressViewAcceptedSize(width, height);
        AdSlot adRequest = builder.build();

        if (adNative != null) {
            adNative.loadBannerExpressAd(adRequest, new BannerLoadListener(this, container));
        }
    }

    public interface BannerCallback {
        void onError(String errorMessage, Integer errorCode);

        /**
         * reportEmptyError sends onError with an empty message and code 0; the listeners also use
         * it on render success, receive and close, so onError is not called only for errors.
         */
        final class BannerCallbacks {
            public static void reportEmptyError(BannerCallback callback) {
                callback.onError("", 0);
            }
        }
    }

    public static final class BannerLogListener implements BannerCallback {
        @Override
        public final void onError(String errorMessage, Integer errorCode) {
            // Only logs; no retry or UI change follows an error.
            LogUtil.INSTANCE.i("Banner  errorCode=" + errorCode + " errorMsg=" + errorMessage);
        }
    }

}
