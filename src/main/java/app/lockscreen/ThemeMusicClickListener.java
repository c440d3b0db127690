/*
 * Handles taps on the overlay's theme music list. selectPosition is a shared Ref.IntRef holding
 * the chosen row, and tapping the row already chosen does nothing. An unlocked track becomes the
 * selection: both affected rows are refreshed, its name is saved under spKeyLockBackgroundMusic
 * and its sound plays. A locked track is not selected; the VIP tip flashes for 1.5 s and the
 * reward panel opens, with its sound played only when VipGate.consumeMusicFirstUse returns true.
 */
package app.lockscreen;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.bean.BgMusicBean;
import com.talritor.lockphone.databinding.WindowLockScreenBinding;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.adapter.ThemeMusicAdapter;

import app.ads.VipGate;
import app.login.RawSoundPlayer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThemeMusicClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final Context context;
    public final Ref.IntRef selectPosition;

    public ThemeMusicClickListener(Ref.IntRef selectPosition, Context context) {
        this.selectPosition = selectPosition;
        this.context = context;
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BgMusicBean bgMusicBean;
        View view2;
        Ref.IntRef intRef = this.selectPosition;
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(intRef, "$selectPosition");
        Intrinsics.checkNotNullParameter(context2, "$context");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        BaseQuickAdapter baseQuickAdapter2 = LockScreenOverlay.musicThemeAdapter;
        // The bean comes from LockScreenOverlay.musicThemeAdapter, not from the adapter argument,
        // so taps are ignored while that static is null.
        if (baseQuickAdapter2 != null && (bgMusicBean = (BgMusicBean) baseQuickAdapter2.getItem(position)) != null) {
            int previousPosition = intRef.element;
            if (previousPosition != position) {
                // lockTitle is set before the lock check, so a locked track also changes lockTitle
                // even though it is neither selected nor saved.
                LockScreenOverlay.lockTitle = bgMusicBean.getName();
                View view3 = null;
                if (bgMusicBean.isLock()) {
                    // Locked music: flash the VIP tip and open the reward panel instead of selecting it
                    WindowLockScreenBinding windowLockScreenBinding = LockScreenOverlay.binding;
                    if (!(windowLockScreenBinding == null || (view2 = windowLockScreenBinding.tvVipTip) == null)) {
                        view2.setVisibility(View.VISIBLE);
                    }
                    WindowLockScreenBinding windowLockScreenBinding2 = LockScreenOverlay.binding;
                    if (!(windowLockScreenBinding2 == null || (view3 = windowLockScreenBinding2.tvVipTip) == null)) {
                        // HideVipTipRunnable hides the tip 1500 ms later, which makes it a short
                        // flash.
                        view3.postDelayed(new HideVipTipRunnable(), 1500);
                    }
                    if (VipGate.consumeMusicFirstUse(bgMusicBean)) {
                        RawSoundPlayer.playRawResource(context2, bgMusicBean.getMusicRes());
                    }
                    LockScreenOverlay.showRewardPanel();
                    return;
                }
                // The IntRef and the adapter's selectedPosition are both updated, so the next
                // tap's check and the adapter's highlighted row agree.
                intRef.element = position;
                ThemeMusicAdapter themeMusicAdapter = LockScreenOverlay.musicThemeAdapter;
                if (themeMusicAdapter != null) {
                    themeMusicAdapter.selectedPosition = position;
                }
                // Only the new and previous rows are redrawn, not the whole list.
                baseQuickAdapter.notifyItemChanged(position);
                baseQuickAdapter.notifyItemChanged(previousPosition);
                // The value saved is lockTitle, which was just set to this track's name.
                SpUtils.INSTANCE.put("spKeyLockBackgroundMusic", LockScreenOverlay.lockTitle);
                RawSoundPlayer.playRawResource(context2, bgMusicBean.getMusicRes());
            }
        }
    }
}
