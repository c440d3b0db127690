/*
 * Opens a bottom sheet, two thirds of the screen tall, that lists LockBackgrounds.bgMusicList and
 * marks the track whose name is saved under "spKeyLockBackgroundMusic". Before the list is
 * submitted, each entry's lock flag is refreshed through VipGate.isMusicUnlockExpired. Item taps
 * go to ThemeItemClickListener with type 0, which writes selectedIndex back into this dialog, and
 * the confirm button gets ClickDispatcher code 9. Dismissing stops and releases the shared
 * RawSoundPlayer.player, so a preview does not keep playing after the dialog closes.
 */
package app.dialog;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talritor.lockphone.R;
import com.talritor.lockphone.bean.BgMusicBean;
import com.talritor.lockphone.databinding.DialogSelectThemeBinding;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.SettingOverallActivity;
import com.talritor.lockphone.view.adapter.ThemeMusicAdapter;

import java.util.Iterator;
import java.util.Objects;

import app.ads.VipGate;
import app.base.BindingDialog;
import app.base.LockBackgrounds;
import app.click.ClickDispatcher;
import app.login.RawSoundPlayer;

/**
 * Selects lock screen music.
 */
public final class MusicThemeDialog extends BindingDialog<DialogSelectThemeBinding> {

    /**
     * Position of the chosen track in bgMusicList, or -1 when the saved name matches no entry;
     * ThemeItemClickListener updates it on each tap of an unlocked row.
     */
    public int selectedIndex;


    public MusicThemeDialog(SettingOverallActivity context) {
        super(context, 2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.tvDialogConfirm.setVisibility(View.VISIBLE);
        gravity = Gravity.BOTTOM;
        height = (Resources.getSystem().getDisplayMetrics().heightPixels * 2) / 3;
        binding.tvDialogTitle.setText(this.getContext().getString(R.string.select_lock_theme_music));
        binding.rvDialogList.setLayoutManager(new LinearLayoutManager(this.getContext()));

        String spMusicName = SpUtils.INSTANCE.getString("spKeyLockBackgroundMusic", "无");
        // Linear search: the index counts the entries passed until a name equals the saved one,
        // and reaching the end gives -1. For example, if the saved name matches the third entry,
        // selectIndex ends at 2.
        int selectIndex = 0;
        Iterator<BgMusicBean> iterator = LockBackgrounds.bgMusicList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                selectIndex = -1;
                break;
            } else if (Objects.equals(iterator.next().getName(), spMusicName)) {
                break;
            } else {
                selectIndex++;
            }
        }
        selectedIndex = selectIndex;

        final ThemeMusicAdapter musicAdapter = new ThemeMusicAdapter(selectIndex);
        binding.rvDialogList.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(new ThemeItemClickListener(
                0,
                musicAdapter,
                this
        ));

        for (BgMusicBean musicBean : LockBackgrounds.bgMusicList) {
            musicBean.setLock(VipGate.isMusicUnlockExpired(musicBean));
        }
        musicAdapter.submitList(LockBackgrounds.bgMusicList);
        binding.tvDialogConfirm.setOnClickListener(new ClickDispatcher(this, 9));
    }

    @Override
    public final void dismiss() {
        super.dismiss();

        if (RawSoundPlayer.player != null) {
            MediaPlayer mediaPlayer = RawSoundPlayer.player;
            if (mediaPlayer.isPlaying()) {
                RawSoundPlayer.player.stop();
            }
            mediaPlayer.release();
            RawSoundPlayer.player = null;
        }
    }
}
