/*
 * Restarts a MediaPlayer each time playback completes, so audio loops; one stateless shared
 * instance serves any player.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class LoopCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final LoopCompletionListener instance = new LoopCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.start();
    }
}
