/*
 * Restarts the shared RawSoundPlayer player whenever playback finishes, which makes the sound
 * loop.
 */
package app.login;

import android.media.MediaPlayer;

public final class LoopCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion( MediaPlayer ignoredMp ) {
        // Restarts the current static player rather than the finished one passed in, and does
        // nothing once that field is null.
        MediaPlayer player = RawSoundPlayer.player;
        if (player != null) {
            player.start();
        }
    }
}
