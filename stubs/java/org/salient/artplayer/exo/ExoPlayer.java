package org.salient.artplayer.exo;

import android.content.Context;

import org.salient.artplayer.AbsMediaPlayer;

/**
 * Stand-in for ArtPlayer's ExoPlayer engine (not served); the stand-in plays on the platform
 * player.
 */
public class ExoPlayer extends AbsMediaPlayer {
    /**
     * The context goes unused, whereas the library's engine builds its player from it.
     */
    public ExoPlayer(Context context) {
    }
}
