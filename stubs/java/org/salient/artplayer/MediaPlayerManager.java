package org.salient.artplayer;

import android.content.Context;
import android.view.Surface;

/**
 * Stand-in for the ArtPlayer library (not served): the one player of the app.
 */
public class MediaPlayerManager {
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    private AbsMediaPlayer player;

    /** The manager. */
    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    /** Plays on engine from now on. */
    public void setMediaPlayer(AbsMediaPlayer engine) {
        if (player != null && player != engine) {
            player.release();
        }
        player = engine;
    }

    /** Pauses what plays. */
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    /** Stops and lets go of the player. */
    public void releasePlayerAndView(Context context) {
        if (player != null) {
            player.release();
        }
    }

    /** Whether back is taken by the player (to leave full screen); the stand-in has none. */
    public boolean backPress() {
        return false;
    }

    void play(String url, Surface surface) {
        if (player != null) {
            player.play(url, surface);
        }
    }
}
