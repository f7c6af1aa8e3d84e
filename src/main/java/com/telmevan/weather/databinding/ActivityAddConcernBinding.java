/*
 * Base binding for activity_add_concern, exposing seventeen views: four RadioGroups, seven
 * RadioButtons, an EditText, two ImageViews, a LinearLayout, a TextView and a SwitchButton from
 * the kyleduo library. Fields and constructor parameters run in alphabetical order and are set
 * once by ActivityAddConcernBindingImpl. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_add_concern, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.telmevan.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityAddConcernBinding extends ViewDataBinding {
  /**
   * An ImageView rather than a Button despite its prefix; it is filled from the btn_complete ID.
   */
  @NonNull
  public final ImageView btnComplete;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llName;

  /**
   * This class gives no link between the rb buttons and the rp groups; each is a separate field.
   */
  @NonNull
  public final RadioButton rbChildDaughter;

  @NonNull
  public final RadioButton rbChildSon;

  @NonNull
  public final RadioButton rbLoverHusband;

  @NonNull
  public final RadioButton rbLoverWife;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbParentsFather;

  @NonNull
  public final RadioButton rbParentsMom;

  @NonNull
  public final RadioGroup rpChild;

  @NonNull
  public final RadioGroup rpLover;

  @NonNull
  public final RadioGroup rpOther;

  @NonNull
  public final RadioGroup rpParents;

  /**
   * Typed as the kyleduo SwitchButton, so code using it needs that library's API rather than a
   * platform Switch.
   */
  @NonNull
  public final SwitchButton swNightMode;

  @NonNull
  public final TextView tvCity;

  /**
   * The subclass must pass its slots in exactly this order; several neighbouring parameters share
   * the RadioButton or RadioGroup type, so a swap would still compile.
   */
  protected ActivityAddConcernBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnComplete, EditText etName, ImageView ivAvatar, LinearLayout llName,
      RadioButton rbChildDaughter, RadioButton rbChildSon, RadioButton rbLoverHusband,
      RadioButton rbLoverWife, RadioButton rbOther, RadioButton rbParentsFather,
      RadioButton rbParentsMom, RadioGroup rpChild, RadioGroup rpLover, RadioGroup rpOther,
      RadioGroup rpParents, SwitchButton swNightMode, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.llName = llName;
    this.rbChildDaughter = rbChildDaughter;
    this.rbChildSon = rbChildSon;
    this.rbLoverHusband = rbLoverHusband;
    this.rbLoverWife = rbLoverWife;
    this.rbOther = rbOther;
    this.rbParentsFather = rbParentsFather;
    this.rbParentsMom = rbParentsMom;
    this.rpChild = rpChild;
    this.rpLover = rpLover;
    this.rpOther = rpOther;
    this.rpParents = rpParents;
    this.swNightMode = swNightMode;
    this.tvCity = tvCity;
  }

  @NonNull
  public static ActivityAddConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach.
    return (ActivityAddConcernBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_concern, null, false, component);
  }

  @NonNull
  public static ActivityAddConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddConcernBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_concern, root, attachToRoot, component);
  }

  public static ActivityAddConcernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddConcernBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of an activity_add_concern layout, since that layout ID is used for the
    // lookup.
    return (ActivityAddConcernBinding)bind(component, view, R.layout.activity_add_concern);
  }
}
