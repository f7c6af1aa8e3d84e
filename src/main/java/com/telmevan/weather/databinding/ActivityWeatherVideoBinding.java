/*
 * Exposes the video screen's single VideoView as a final field, set once by the protected
 * constructor that a concrete subclass calls with the resolved view.
 */
package com.telmevan.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.salient.artplayer.VideoView;

public abstract class ActivityWeatherVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  protected ActivityWeatherVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }
}
