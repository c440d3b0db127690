// Stand-in for com.qq.e.ads.rewardvideo.RewardVideoAD of the GDT ad SDK (com.qq.e, not served here): like the
// splash and banner stand-ins there is no ad — loading reports "no ad" to the listener, so the app's own failure
// path runs. Only a test's own call to deliverVideoForTest makes the next loads deliver a watched video: loaded,
// shown, exposed, completed, reward verified, closed.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {

    private static volatile boolean videoForTest;

    public static final int NO_AD_CODE = 5004;

    private final String mPosId;
    private final RewardVideoADListener mListener;
    private boolean mLoaded;
    private boolean mShown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        mPosId = posId;
        mListener = listener;
    }

    public void loadAD() {
        if (mListener == null) {
            return;
        }
        if (!videoForTest) {
            mListener.onError(new AdError(NO_AD_CODE, "no ad"));
            return;
        }
        mLoaded = true;
        mListener.onADLoad();
        mListener.onVideoCached();
    }

    /** A test's own call: whether the next loads deliver a watched video. */
    public static void deliverVideoForTest(boolean deliver) {
        videoForTest = deliver;
    }

    public void showAD() {
        if (mListener == null || !mLoaded || mShown) {
            return;
        }
        mShown = true;
        mListener.onADShow();
        mListener.onADExpose();
        mListener.onVideoComplete();
        Map<String, Object> map = new HashMap<>();
        map.put("transId", "");
        mListener.onReward(map);
        mListener.onADClose();
    }
}
