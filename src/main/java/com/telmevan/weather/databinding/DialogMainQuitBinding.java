/*
 * Holds typed references to the nine views of the R.layout.dialog_main_quit layout and offers
 * static ways to create the binding. Every inflate variant ends in ViewDataBinding.inflateInternal
 * and every bind variant in ViewDataBinding.bind, always with that one layout id, and the result
 * is cast to this type. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the component. The concrete subclass looks the views up
 * and passes them to the protected constructor, which stores them in final fields, so the
 * references never change after construction.
 */
package com.telmevan.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.telmevan.weather.R;

public abstract class DialogMainQuitBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final TTMediaView videoView;

  @NonNull
  public final LinearLayout nativeAdLayout;

  @NonNull
  public final TTNativeAdView quitContainerAd;

  @NonNull
  public final FrameLayout quitStencilAd;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in this exact positional order from the subclass, so reordering parameters
   * here means reordering the casts there too; _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogMainQuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnQuit, ImageView image, ImageView imageEmpty, TTMediaView videoView,
      LinearLayout nativeAdLayout, TTNativeAdView quitContainerAd, FrameLayout quitStencilAd,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnQuit = btnQuit;
    this.image = image;
    this.imageEmpty = imageEmpty;
    this.videoView = videoView;
    this.nativeAdLayout = nativeAdLayout;
    this.quitContainerAd = quitContainerAd;
    this.quitStencilAd = quitStencilAd;
    this.title = title;
  }

  @Deprecated
  @NonNull
  public static DialogMainQuitBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object viewBindingComponent) {
    // With a null parent and attachToParent false, the dialog tree is inflated standalone and the
    // caller decides where its root view goes.
    return (DialogMainQuitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_quit, null, false, viewBindingComponent);
  }

  @NonNull
  public static DialogMainQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMainQuitBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object viewBindingComponent) {
    return (DialogMainQuitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_quit, parent, attachToParent, viewBindingComponent);
  }

  @NonNull
  public static DialogMainQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as inflateAttached but with the default component; when attachToParent is true the
    // inflated root is added to parent.
    return inflateAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainQuitBinding bindWithComponent(@NonNull View view,
      @Nullable Object viewBindingComponent) {
    // Builds the binding over an already inflated view instead of inflating a new one; the layout
    // id tells ViewDataBinding which binding to build.
    return (DialogMainQuitBinding)bind(viewBindingComponent, view, R.layout.dialog_main_quit);
  }

  public static DialogMainQuitBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
