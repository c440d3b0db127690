/*
 * Works on the overlay's shared static state (binding, lockTitle, the theme adapters) and sends
 * its server call through lifecycleView.requestReward. The reply arrives in a callback, which
 * compares the server's point count with the count stored before the call. Only a drop in that
 * count stores the unlock time, recomputes the item's lock flag and closes the pay panel.
 */
package app.lockscreen;

import android.view.View;

import com.talritor.lockphone.bean.BgImageBean;
import com.talritor.lockphone.bean.BgMusicBean;
import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.databinding.WindowLockScreenBinding;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.ToastUtil;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

import app.ads.VipGate;
import app.base.LockBackgrounds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Overlay panel buttons: 1 closes the payment-query panel; 0 spends one point on the server, as
 * VipDialog does, to open the locked music or image last tapped (LockScreenOverlay.lockTitle) for a
 * day.
 */
public final class PayPanelClickListener implements View.OnClickListener {
    public final int actionType;

    public PayPanelClickListener(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        final WindowLockScreenBinding binding = LockScreenOverlay.binding;
        if (binding == null) {
            return;
        }
        // Any action other than 1 takes the spending path below.
        if (this.actionType == 1) {
            binding.payQryView.setVisibility(View.GONE);
            return;
        }
        MMKV mmkv = SpUtils.INSTANCE.getMmkv();
        LoginSaveBean loginSaveBean = mmkv != null ? mmkv.decodeParcelable("spKeyLoginBean", LoginSaveBean.class) : null;
        // Snapshot of the locally stored points, compared later with the count the server returns.
        final int goldBefore = SpUtils.INSTANCE.getInt("GOLD", 0);
        if (loginSaveBean == null || goldBefore < 1) {
            ToastUtil.INSTANCE.showToast("您的积分不够");
            return;
        }
        // Title and kind are captured at click time, so taps in the overlay while the request runs
        // do not change which item is unlocked.
        final String title = LockScreenOverlay.lockTitle;
        final boolean isMusic = binding.ivScreenMusice.isSelected();
        binding.lifecycleView.requestReward(loginSaveBean.getMemberId(), new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer gold) {
                binding.tvReward.setText("我的积分：" + gold);
                // Only a point really spent (the server's new count is lower) opens the item.
                if (gold == null || gold >= goldBefore) {
                    return Unit.INSTANCE;
                }
                if (isMusic) {
                    // The key is the prefix plus the item title and holds the unlock time; VipGate
                    // then recomputes the lock flag from the stored data for each list entry with
                    // that name.
                    SpUtils.INSTANCE.put("spKeyLockMusicBg" + title, System.currentTimeMillis());
                    for (BgMusicBean music : LockBackgrounds.bgMusicList) {
                        if (Objects.equals(music.getName(), title)) {
                            music.setLock(VipGate.INSTANCE.isMusicUnlockExpired(music));
                        }
                    }
                    // The adapters may not exist yet; when they do, redrawing shows the new lock
                    // state.
                    if (LockScreenOverlay.musicThemeAdapter != null) {
                        LockScreenOverlay.musicThemeAdapter.notifyDataSetChanged();
                    }
                } else {
                    SpUtils.INSTANCE.put("spKeyLockImageBg" + title, System.currentTimeMillis());
                    for (BgImageBean image : LockBackgrounds.bgImageList) {
                        if (Objects.equals(image.getName(), title)) {
                            image.setLock(VipGate.INSTANCE.isImageUnlockExpired(image));
                        }
                    }
                    if (LockScreenOverlay.imageThemeAdapter != null) {
                        LockScreenOverlay.imageThemeAdapter.notifyDataSetChanged();
                    }
                }
                // The pay panel closes only on a real spend; a failed spend leaves it open,
                // showing the returned count.
                binding.llLockPay.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        });
    }
}
