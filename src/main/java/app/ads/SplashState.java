/*
 * Static state shared by the splash listeners: the requesting activity and context, the result
 * callback, the shown ad and an SDK handle.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

@SuppressLint({"StaticFieldLeak"})
public final class SplashState {
    public static Activity currentActivity = null;

    public static Context appContext = null;

    public static ResultCallback callback = null;

    public static CSJSplashAd splashView = null;

    public static TTAdNative sdkManager = null;

    // Receives the outcome as a code and a message: an SDK error or close code, 999 for dismissal,
    // or -1 for readiness failure.
    public static interface ResultCallback {
        public abstract void onResult(Integer code, String msg);
    }
}
