package org.salient.artplayer;

import android.media.MediaPlayer;
import android.view.Surface;

/**
 * Stand-in for the ArtPlayer library (not served): the engine that plays a VideoView's address,
 * here on the platform MediaPlayer.
 */
public abstract class AbsMediaPlayer {
    private MediaPlayer player;

    void play(String url, Surface surface) {
        release();
        player = new MediaPlayer();
        player.setSurface(surface);
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            release();
        }
    }

    void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
