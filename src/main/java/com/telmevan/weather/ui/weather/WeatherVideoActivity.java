/*
 * Plays one video, taken from the "video_url" intent extra, in a player view with a custom control
 * panel, using ExoPlayer through the shared MediaPlayerManager. onCreate installs the player,
 * binds the panel and URL, and then starts playback or shows a network tip. Leaving the screen
 * pauses playback, destroying it releases the player and view, and the Back key goes to the
 * manager first.
 */
package com.telmevan.weather.ui.weather;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telmevan.lib_basic.component.BasicActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ActivityWeatherVideoBinding;
import com.telmevan.weather.utils.VideoControlPanel;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.exo.ExoPlayer;
import org.salient.artplayer.Utils;

public class WeatherVideoActivity extends BasicActivity {
    private String videoUrl;
    ActivityWeatherVideoBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();
        binding = (ActivityWeatherVideoBinding) getBindView();
        // The ExoPlayer is installed in the shared manager before the view is set up, so setUp and
        // start use it.
        MediaPlayerManager.instance().setMediaPlayer(new ExoPlayer(this));
        if (getIntent() != null) {
            // Without an intent, videoUrl stays null and is passed to setUp as is.
            videoUrl = getIntent().getStringExtra("video_url");
        }
        VideoControlPanel panel = new VideoControlPanel(this);
        // The panel is attached before setUp so it can show the tip or controls for this video.
        binding.videoView.setControlPanel(panel);
        binding.videoView.setUp(videoUrl);
        // When Utils.isNetConnected(this) is false, only the panel's network tip is shown and start() is not called.
        if (!Utils.isNetConnected(this)) {
            panel.showNetworkTip();
        } else {
            binding.videoView.start();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_video;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    protected void onResume() {
        // Adds nothing beyond the base class; playback is not resumed here.
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player whenever the activity leaves the foreground.
        MediaPlayerManager.instance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and view tied to this activity.
        MediaPlayerManager.instance().releasePlayerAndView(this);
    }

    @Override
    public void onBackPressed() {
        // Back is consumed without finishing whenever MediaPlayerManager.instance().backPress() returns true.
        if (MediaPlayerManager.instance().backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
