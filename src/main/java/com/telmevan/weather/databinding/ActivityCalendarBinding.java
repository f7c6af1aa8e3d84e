package com.telmevan.weather.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.haibin.calendarview.CalendarView;
import com.telmevan.lib_basic.uikit.recyclerview.BLRecyclerView;

/**
 * Gives typed access to the calendar screen's views: a CalendarView, lunar date and zodiac text,
 * should and avoid entries with icons, two recycler lists with titles, a search row and a native
 * ad container. Every field is final and marked non-null. Each is set once from the constructor's
 * arguments, which arrive in the same order as the fields are declared.
 */
public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CalendarView calendarView;

  /**
   * The ad container is a TTNativeAdView, so this layout needs that ad library to be present in
   * order to inflate.
   */
  @NonNull
  public final TTNativeAdView containerAd;

  @NonNull
  public final BLRecyclerView dreamRecycler;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final BLRecyclerView gossipRecycler;

  @NonNull
  public final ImageView hexagram;

  /**
   * Despite its name, imageLunar is a TextView, not an ImageView.
   */
  @NonNull
  public final TextView imageLunar;

  @NonNull
  public final RelativeLayout llDream;

  @NonNull
  public final RelativeLayout llLunar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvAvoid;

  /**
   * tvAvoidIcon and tvShouldIcon are ImageViews, while tvAvoid and tvShould are TextViews.
   */
  @NonNull
  public final ImageView tvAvoidIcon;

  @NonNull
  public final TextView tvChineseZodiac;

  @NonNull
  public final TextView tvDreamMore;

  @NonNull
  public final TextView tvDreamTitle;

  @NonNull
  public final TextView tvGossipTitle;

  /**
   * tvGossipTitleRel is a RelativeLayout, not a TextView.
   */
  @NonNull
  public final RelativeLayout tvGossipTitleRel;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvShould;

  @NonNull
  public final ImageView tvShouldIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are assigned by position. A caller that swaps two arguments of the same type, such
   * as the two BLRecyclerViews or two TextViews, still compiles but binds the wrong views.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, CalendarView calendarView, TTNativeAdView containerAd,
      BLRecyclerView dreamRecycler, EditText etSearch, BLRecyclerView gossipRecycler,
      ImageView hexagram, TextView imageLunar, RelativeLayout llDream, RelativeLayout llLunar,
      LinearLayout llSearch, RelativeLayout llTitle, TextView tvAvoid, ImageView tvAvoidIcon,
      TextView tvChineseZodiac, TextView tvDreamMore, TextView tvDreamTitle,
      TextView tvGossipTitle, RelativeLayout tvGossipTitleRel, TextView tvLunarDate,
      TextView tvSearchTitle, TextView tvShould, ImageView tvShouldIcon, TextView tvTitle) {
    // The base class receives the component, the root and the observed-field count before any
    // field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.calendarView = calendarView;
    this.containerAd = containerAd;
    this.dreamRecycler = dreamRecycler;
    this.etSearch = etSearch;
    this.gossipRecycler = gossipRecycler;
    this.hexagram = hexagram;
    this.imageLunar = imageLunar;
    this.llDream = llDream;
    this.llLunar = llLunar;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.tvAvoid = tvAvoid;
    this.tvAvoidIcon = tvAvoidIcon;
    this.tvChineseZodiac = tvChineseZodiac;
    this.tvDreamMore = tvDreamMore;
    this.tvDreamTitle = tvDreamTitle;
    this.tvGossipTitle = tvGossipTitle;
    this.tvGossipTitleRel = tvGossipTitleRel;
    this.tvLunarDate = tvLunarDate;
    this.tvSearchTitle = tvSearchTitle;
    this.tvShould = tvShould;
    this.tvShouldIcon = tvShouldIcon;
    this.tvTitle = tvTitle;
  }
}
