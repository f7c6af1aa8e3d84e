/*
 * Holds non-null references to the back control, title text, top container, TabLayout and
 * ViewPager of the weather detail layout.
 */
package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWeatherDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter is named back but is stored in backButton. Arguments must follow this order,
   * with the title text coming after the TabLayout.
   */
  protected ActivityWeatherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, TabLayout tabLayout, TextView titleText,
      LinearLayout topContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.topContainer = topContainer;
    this.viewPager = viewPager;
  }
}
