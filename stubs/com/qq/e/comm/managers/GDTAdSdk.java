// Stand-in for com.qq.e.comm.managers.GDTAdSdk of the GDT ad SDK (com.qq.e, not served here). Starting the
// SDK always succeeds at once; its ads then show nothing (see the ad classes).
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    private static String sAppId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
        sAppId = appId;
    }

    public static void start(OnStartListener listener) {
        if (listener != null) {
            listener.onStartSuccess();
        }
    }
}
