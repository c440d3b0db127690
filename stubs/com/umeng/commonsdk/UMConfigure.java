// Stand-in for com.umeng.commonsdk.UMConfigure of the UMeng analytics SDK (com.umeng.umsdk:common), which
// reports to UMeng's servers and loads a native library (asms) — neither can run here. Initialising does
// nothing; no data is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void setProcessEvent(boolean enable) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
