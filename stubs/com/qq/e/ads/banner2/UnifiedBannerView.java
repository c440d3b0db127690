// Stand-in for com.qq.e.ads.banner2.UnifiedBannerView of the GDT ad SDK (com.qq.e, not served here): an
// empty banner container that never has an ad — loading reports "no ad" to its listener.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {

    public static final int NO_AD_CODE = 5004;

    private final String mPosId;
    private UnifiedBannerADListener mListener;
    private int mRefresh;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        mPosId = posId;
        mListener = listener;
    }

    public void setRefresh(int seconds) {
        mRefresh = seconds;
    }

    public void loadAD() {
        if (mListener != null) {
            mListener.onNoAD(new AdError(NO_AD_CODE, "no ad"));
        }
    }

    public void destroy() {
        mListener = null;
        removeAllViews();
    }
}
