// Stand-in for com.qq.e.ads.splash.SplashAD of the GDT ad SDK (com.qq.e, not served here): there is never a
// splash ad — fetching reports "no ad" to the listener, so the app goes on without one.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    public static final int NO_AD_CODE = 5004;

    private final String mPosId;
    private final SplashADListener mListener;
    private final int mFetchDelay;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        mPosId = posId;
        mListener = listener;
        mFetchDelay = fetchDelay;
    }

    public void fetchFullScreenAndShowIn(ViewGroup container) {
        if (mListener != null) {
            mListener.onNoAD(new AdError(NO_AD_CODE, "no ad"));
        }
    }
}
