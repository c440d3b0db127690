/*
 * Startup screen that fires two background requests and then decides how to leave. While the
 * first-splash flag reads true (its default when unset), it shows the privacy policy dialog, whose
 * clicks go to ClickDispatcher, and stops there. Otherwise, a non-VIP user with the stored ad flag
 * on gets a splash ad in the frame layout through one of two loaders. In every other case a
 * two-second timer opens MainActivity and finishes this screen.
 */
package com.talritor.lockphone.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.FrameLayout;

import app.ads.AdSdkInitializer;
import app.ads.OpenScreenFailure;
import app.ads.DensityUtils;
import app.ads.SplashLoadListener;
import app.ads.SplashShowAction;
import app.ads.SplashState;
import app.ads.VipGate;
import app.api.ApiClient;
import app.dialog.PrivacyPolicyDialog;
import app.listener.ClickDispatcher;
import app.listener.SplashErrorCallback;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.databinding.ActivitySplashBinding;
import com.talritor.lockphone.utils.SpUtils;

public final class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> {

    private static final boolean DEFAULT_BOOLEAN_AD = false;
    private static final boolean DEFAULT_BOOLEAN_FIRST = true;
    public static final int DEFAULT_INT = 0;
    private static final String KEY_BOOLEAN_AD = "spKeyBooleanAd";
    private static final String KEY_FIRST = "spKeyFirstSplash";
    /**
     * Created in initData2 but started only on the no-ad path; onDestroy cancels it so it cannot
     * open MainActivity after this screen is gone.
     */
    public CountDownTimer splashTimer;
    /**
     * Static, so it outlives this activity instance; it is assigned only on the direct ad-load
     * path.
     */
    public static TTAdNative adNative;

    @Override // com.talritor.lockphone.base.BaseViewBindingActivity
    public final void initListener() {
    }

    @Override // com.talritor.lockphone.base.BaseViewBindingActivity
    public final void initView() {
    }

    @Override // com.talritor.lockphone.base.BaseViewBindingActivity
    public final void initData2() {
        // Both requests are observed with this activity as lifecycle owner, and their callbacks
        // only write preferences, including the ad flag read below.
        ApiClient.getInstance().getFreeCount("com.talritor.lockphone").observe(this, new FreeCountCallback());
        ApiClient.getInstance().getAppInfo("com.talritor.lockphone", "Honor", "12").observe(this, new AppInfoCallback());
        // Interval and total are both 2000 ms, so onTick does no work and only onFinish matters.
        this.splashTimer = new CountDownTimer(2000, 2000) {
            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
            }

            @Override // android.os.CountDownTimer
            public void onFinish() {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                SplashActivity.this.finish();
            }
        };
        if (SpUtils.INSTANCE.getBoolean(KEY_FIRST, DEFAULT_BOOLEAN_FIRST)) {
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this);
            dialog.setOnClickListener(new ClickDispatcher(this, 6));
            dialog.show();
            return;
        }
        // VIP users never get an ad; other users follow the stored flag, which defaults to false
        // when it was never set.
        boolean isAd = VipGate.isVip() ? DEFAULT_BOOLEAN_AD : SpUtils.INSTANCE.getBoolean(KEY_BOOLEAN_AD, DEFAULT_BOOLEAN_AD);
        if (isAd) {
            FrameLayout frameLayout = getBinding().frameLayout;
            SplashErrorCallback splashCallback = new SplashErrorCallback(this);
            // These statics must be set first, because the loader below takes its context from
            // SplashState.
            SplashState.appContext = this;
            SplashState.currentActivity = this;
            SplashState.callback = splashCallback;
            // One branch passes SplashShowAction and OpenScreenFailure to the initializer's
            // whenReady; the other builds and loads the ad request directly here.
            if (VipGate.INSTANCE.isRandomGateOpen()) {
                AdSdkInitializer.INSTANCE.whenReady(new SplashShowAction(frameLayout), OpenScreenFailure.INSTANCE);
            } else {
                TTAdManager adManager = TTAdSdk.getAdManager();
                adNative = adManager.createAdNative(SplashState.appContext);
                // Screen width in dp, rounded
                Context context = SplashState.appContext;
                float density = context.getResources().getDisplayMetrics().density;
                // A density of 0 or less is treated as 1 to avoid dividing by zero. For example,
                // 1080 px at density 3.0 gives 360.
                float widthDp = (int) (context.getResources().getDisplayMetrics().widthPixels / (density <= 0.0F ? 1.0F : density) + 0.5F);
                // The image size is given in raw pixels, while the express view size above uses
                // dp.
                int widthPixels = SplashState.appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
                // Screen height in pixels including the status bar
                Context heightContext = SplashState.appContext;
                float heightPixels = heightContext.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                int identifier = heightContext.getApplicationContext().getResources()
                        .getIdentifier("status_bar_height", "dimen", "android");
                // The status bar height is added only when the platform defines that dimension.
                // For example, a 2340 px display with an 80 px bar gives 2420.
                int height = (int) (heightPixels + (identifier > 0
                        ? heightContext.getApplicationContext().getResources().getDimensionPixelSize(identifier) : 0.0F));
                float heightDp = DensityUtils.pxToDp(SplashState.appContext, height);
                AdSlot.Builder builder = new AdSlot.Builder();
                builder.setCodeId("YOUR_SPLASH_CODE_ID");
                builder.setExpressViewAcceptedSize(widthDp, heightDp);
                builder.setImageAcceptedSize(widthPixels, height);
                AdSlot adSlot = builder.build();
                // The last argument is the load timeout passed to the ad SDK.
                adNative.loadSplashAd(adSlot, new SplashLoadListener(frameLayout), 3000);
            }
            // The ad path returns without starting the timer, so leaving the splash is left to the
            // ad listeners.
            return;
        }
        if (this.splashTimer != null) {
            this.splashTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initData2 has run.
        if (this.splashTimer != null) {
            this.splashTimer.cancel();
        }
        super.onDestroy();
    }
}
