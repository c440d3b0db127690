// Stand-in for com.qq.e.ads.rewardvideo.RewardVideoAD of the GDT ad SDK (com.qq.e, not served here). No
// video is played: loading succeeds, and showing finishes the video at once — shown, exposed, completed,
// reward verified, closed — so the app's reward path runs. A test sets failForTest to make loading fail.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {

    /** Set by a test: the next loads report an error instead of an ad. */
    public static volatile boolean failForTest;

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
        if (failForTest) {
            mListener.onError(new AdError(NO_AD_CODE, "no ad"));
            return;
        }
        mLoaded = true;
        mListener.onADLoad();
        mListener.onVideoCached();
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
