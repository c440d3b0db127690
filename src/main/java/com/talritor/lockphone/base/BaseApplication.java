/*
 * Stores the running application in a static field and initializes MMKV, then starts the
 * third-party SDKs only when the saved first-splash flag is false.
 */
package com.talritor.lockphone.base;

import android.app.Application;

import app.ads.AdSdkInitializer;

import com.talritor.lockphone.utils.SpUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;

public final class BaseApplication extends Application {

    public static BaseApplication instance;

    public static Tencent tencent;
    public static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance=this;
        MMKV.initialize(this);

        // A missing flag reads as true, so the SDKs are skipped here until the flag has been saved
        // as false.
        if (!SpUtils.INSTANCE.getBoolean("spKeyFirstSplash", true)) {
            AdSdkInitializer.INSTANCE.initThirdPartySdks();
        }
    }
}
