/*
 * Callback that ThemeItemClickListener hands to VipGate.requestUnlock. When invoked, it stores the
 * current time under "spKeyLockMusicBg" plus the track name, recomputes the bean's lock flag
 * through VipGate.isMusicUnlockExpired, and redraws only that row of the adapter.
 */
package app.dialog;

import com.talritor.lockphone.bean.BgMusicBean;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.adapter.ThemeMusicAdapter;

import app.ads.VipGate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MusicUnlockAction extends Lambda implements Function0 {
    public final BgMusicBean bean;
    public final ThemeMusicAdapter adapter;
    public final int position;

    public MusicUnlockAction(BgMusicBean bgMusicBean, ThemeMusicAdapter themeMusicAdapter, int i) {
        super(0);
        this.bean = bgMusicBean;
        this.adapter = themeMusicAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        SpUtils.INSTANCE.put("spKeyLockMusicBg" + this.bean.getName(), Long.valueOf(System.currentTimeMillis()));
        BgMusicBean bean = this.bean;
        bean.setLock(VipGate.isMusicUnlockExpired(bean));
        this.adapter.notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }
}
