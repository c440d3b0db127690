/*
 * Keeps one static MediaPlayer and loops a raw resource chosen by name, replacing any sound
 * already playing; LoopCompletionListener restarts the sound each time it completes.
 */
package app.login;

import android.content.Context;
import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class RawSoundPlayer {

    public static  MediaPlayer player;

    public static WeakReference<Context> contextRef;


    /**
     * 开始循环播放指定的 raw 音频，正在播放的会先停止。
     *
     * @param name    不包含后缀名
     */
    public static void playRawResource( Context context, String name) {

        contextRef = new WeakReference<>(context);

        // The old player is stopped here and released before the field is replaced.
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        // An unknown name gives resource id 0 and returns early. The stopped old player then stays
        // in the field without being released.
        int resId = contextRef.get().getResources().getIdentifier(name, "raw", contextRef.get().getPackageName());
        if (resId == 0) return;

        if (player != null) {
            player.release();
        }
        // MediaPlayer.create returns null when the resource cannot be prepared; in that case
        // nothing plays.
        player = MediaPlayer.create(contextRef != null ? contextRef.get() : null,resId);
        if(player != null){
            player.setOnCompletionListener(new LoopCompletionListener());
        }
        if (player == null) return;
        player.start();
    }
}
