/*
 * When VIP is reported as held, recomputes the lock flag of each background music and image in
 * LockBackgrounds from VipGate's expiry checks. Then it redraws the overlay's music and image
 * theme lists so the new flags show.
 */
package app.lockscreen;

import com.talritor.lockphone.bean.BgImageBean;
import com.talritor.lockphone.bean.BgMusicBean;
import com.talritor.lockphone.view.activity.PayActivity;
import com.talritor.lockphone.view.adapter.ThemeImageAdapter;
import com.talritor.lockphone.view.adapter.ThemeMusicAdapter;

import app.ads.VipGate;
import app.base.LockBackgrounds;

/**
 * After the overlay's VIP purchase: a new VIP gets the locked music and images of the overlay's
 * lists opened at once.
 */
public final class PayResultListener implements PayActivity.VipStatusListener {
    @Override
    public final void onVipChanged(boolean hasVip) {
        // A report of no VIP returns at once and leaves every lock flag as it was.
        if (!hasVip) {
            return;
        }
        for (BgMusicBean music : LockBackgrounds.bgMusicList) {
            music.setLock(VipGate.INSTANCE.isMusicUnlockExpired(music));
        }
        for (BgImageBean image : LockBackgrounds.bgImageList) {
            image.setLock(VipGate.INSTANCE.isImageUnlockExpired(image));
        }
        // Either adapter can be null while its list has not been built, and that refresh is then
        // skipped.
        ThemeMusicAdapter musicAdapter = LockScreenOverlay.musicThemeAdapter;
        if (musicAdapter != null) {
            musicAdapter.notifyDataSetChanged();
        }
        ThemeImageAdapter imageAdapter = LockScreenOverlay.imageThemeAdapter;
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }
}
