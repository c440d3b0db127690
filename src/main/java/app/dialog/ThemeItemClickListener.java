/*
 * Handles item taps for two lists, chosen by type: 0 is the music list of MusicThemeDialog, and
 * any other value is the lock screen image list. For type 0, first and second are a
 * ThemeMusicAdapter and the MusicThemeDialog; otherwise they are a Ref.ObjectRef holding the
 * current image name and a Context. A tap on an unlocked track selects it and previews it through
 * RawSoundPlayer, while a locked track starts VipGate.requestUnlock with a MusicUnlockAction. A
 * new, unlocked image is saved under "spKeyLockBackgroundImage" and loaded into
 * LockScreenOverlay's screen view.
 */
package app.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.bean.BgImageBean;
import com.talritor.lockphone.bean.BgMusicBean;
import com.talritor.lockphone.utils.GlideUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.adapter.ThemeImageAdapter;
import com.talritor.lockphone.view.adapter.ThemeMusicAdapter;

import java.util.Objects;

import app.ads.VipGate;
import app.lockscreen.LockScreenOverlay;
import app.login.RawSoundPlayer;
import kotlin.jvm.internal.Ref;

/**
 * Item clicks for the theme music list (type 0) and the lock screen image list (any other type).
 */
public final class ThemeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int type;
    /**
     * Cast in onClick according to type; objects that do not match the type throw
     * ClassCastException there.
     */
    public final Object first;
    public final Object second;

    public ThemeItemClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.type) {
            case 0:
                ThemeMusicAdapter themeMusicAdapter = (ThemeMusicAdapter) this.first;
                MusicThemeDialog musicThemeDialog = (MusicThemeDialog) this.second;
                BgMusicBean music = (BgMusicBean) themeMusicAdapter.getItem(i);
                if (music != null) {
                    if (!music.isLock()) {
                        // The old position is kept so that two rows redraw: the newly chosen one
                        // and the one losing its mark. For example, moving from row 2 to row 5
                        // refreshes row 5, then row 2.
                        int oldPos = musicThemeDialog.selectedIndex;
                        musicThemeDialog.selectedIndex = i;
                        themeMusicAdapter.selectedPosition = i;
                        baseQuickAdapter.notifyItemChanged(i);
                        baseQuickAdapter.notifyItemChanged(oldPos);

                        Context context = musicThemeDialog.getContext();
                        RawSoundPlayer.playRawResource(context, music.getMusicRes());
                        return;
                    }

                    Context context = musicThemeDialog.getContext();
                    VipGate.requestUnlock(context, new MusicUnlockAction(music, themeMusicAdapter, i));

                    // A playing preview is paused, not released, once the unlock request has been
                    // made.
                    if (RawSoundPlayer.player != null) {
                        MediaPlayer mediaPlayer = RawSoundPlayer.player;
                        if (mediaPlayer.isPlaying()) {
                            RawSoundPlayer.player.pause();
                        }
                    }

                    // consumeMusicFirstUse decides whether a locked track may still be previewed;
                    // when it returns true, the track plays although its lock flag is left
                    // unchanged here.
                    if (VipGate.consumeMusicFirstUse(music)) {
                        Context context1 = musicThemeDialog.getContext();
                        RawSoundPlayer.playRawResource(context1, music.getMusicRes());
                    }
                }
                break;
            default:
                Ref.ObjectRef currentImageName = (Ref.ObjectRef) this.first;
                Context context = (Context) this.second;
                BaseQuickAdapter imageAdapter = LockScreenOverlay.imageThemeAdapter;
                if (imageAdapter != null) {
                    BgImageBean image = (BgImageBean) imageAdapter.getItem(i);
                    // A tap on the image already in use does nothing, and neither does a position
                    // with no item.
                    if (image == null || Objects.equals(currentImageName.element, image.getName())) {
                        return;
                    }
                    // Set before the lock check, so lockTitle names the tapped image even when the
                    // reward panel opens instead of applying it.
                    LockScreenOverlay.lockTitle = image.getName();
                    if (image.isLock()) {
                        LockScreenOverlay.showRewardPanel();
                        return;
                    }
                    String name = image.getName();
                    // The Ref is updated together with the stored preference, so the next tap is
                    // compared against the new name.
                    currentImageName.element = name;
                    SpUtils.INSTANCE.put("spKeyLockBackgroundImage", name);
                    GlideUtil.INSTANCE.loadImageTheme(context, LockScreenOverlay.binding != null ? LockScreenOverlay.binding.ivScreenView : null);

                    ThemeImageAdapter themeImageAdapter = LockScreenOverlay.imageThemeAdapter;
                    if (themeImageAdapter != null) {
                        themeImageAdapter.selectedThemeName = name;
                    }

                    if (themeImageAdapter != null) {
                        themeImageAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                break;
        }
    }
}
