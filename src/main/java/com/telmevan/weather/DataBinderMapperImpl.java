/*
 * Turns an inflated layout's root view into the binding class written for that layout, after
 * checking that the root's tag names the same layout as the id asked for. The static table LAYOUTS
 * links each tag string to its layout id and is filled once when the class loads. getDataBinder
 * reads the table both ways, getLayoutId reads it by tag, and the switch in getDataBinder picks
 * the binding constructor. A layout must appear in both the table and the switch to be bound, or
 * the answer is null. collectDependencies adds one more mapper for layouts this table does not
 * hold.
 */
package com.telmevan.weather;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.databinding.*;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each binding layout (by id, and by the root tag "layout/&lt;name&gt;_0") to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are root tags of the form layout/<name>_0 and values are the matching R.layout ids. Every
   * key and every value is distinct, so the map can be read in either direction. It is written
   * only in the static block and only read afterwards.
   */
  private static final Map<String, Integer> LAYOUTS = new HashMap<>();

  static {
    // Adding a layout means a new entry here plus a case in getDataBinder. The key must equal the
    // tag set on that layout's root view; for example, R.layout.activity_about is checked against
    // the string layout/activity_about_0.
    LAYOUTS.put("layout/activity_about_0", R.layout.activity_about);
    LAYOUTS.put("layout/activity_add_city_0", R.layout.activity_add_city);
    LAYOUTS.put("layout/activity_add_concern_0", R.layout.activity_add_concern);
    LAYOUTS.put("layout/activity_air_quality_0", R.layout.activity_air_quality);
    LAYOUTS.put("layout/activity_air_quality_rank_0", R.layout.activity_air_quality_rank);
    LAYOUTS.put("layout/activity_aqi_index_0", R.layout.activity_aqi_index);
    LAYOUTS.put("layout/activity_calendar_0", R.layout.activity_calendar);
    LAYOUTS.put("layout/activity_city_manage_0", R.layout.activity_city_manage);
    LAYOUTS.put("layout/activity_city_search_0", R.layout.activity_city_search);
    LAYOUTS.put("layout/activity_edit_concern_0", R.layout.activity_edit_concern);
    LAYOUTS.put("layout/activity_hot_search_list_0", R.layout.activity_hot_search_list);
    LAYOUTS.put("layout/activity_splash_0", R.layout.activity_splash);
    LAYOUTS.put("layout/activity_temp_rain_change_0", R.layout.activity_temp_rain_change);
    LAYOUTS.put("layout/activity_weather_alert_0", R.layout.activity_weather_alert);
    LAYOUTS.put("layout/activity_weather_detail_0", R.layout.activity_weather_detail);
    LAYOUTS.put("layout/activity_weather_opinion_0", R.layout.activity_weather_opinion);
    LAYOUTS.put("layout/activity_weather_real_time_0", R.layout.activity_weather_real_time);
    LAYOUTS.put("layout/activity_weather_video_0", R.layout.activity_weather_video);
    LAYOUTS.put("layout/activity_widget_configure_0", R.layout.activity_widget_configure);
    LAYOUTS.put("layout/activity_widget_setting_0", R.layout.activity_widget_setting);
    LAYOUTS.put("layout/dialog_gps_prompt_0", R.layout.dialog_gps_prompt);
    LAYOUTS.put("layout/dialog_life_index_0", R.layout.dialog_life_index);
    LAYOUTS.put("layout/dialog_location_0", R.layout.dialog_location);
    LAYOUTS.put("layout/dialog_main_quit_0", R.layout.dialog_main_quit);
    LAYOUTS.put("layout/dialog_notification_remind_0", R.layout.dialog_notification_remind);
    LAYOUTS.put("layout/dialog_web_share_0", R.layout.dialog_web_share);
    // feed_native_listview_item falls outside the activity, dialog, fragment, include and item
    // grouping, but lookups care only about the exact tag string, never its prefix.
    LAYOUTS.put("layout/feed_native_listview_item_0", R.layout.feed_native_listview_item);
    LAYOUTS.put("layout/fragment_concern_0", R.layout.fragment_concern);
    LAYOUTS.put("layout/fragment_fort_day_0", R.layout.fragment_fort_day);
    LAYOUTS.put("layout/fragment_news_child_0", R.layout.fragment_news_child);
    LAYOUTS.put("layout/fragment_pager_weather_0", R.layout.fragment_pager_weather);
    LAYOUTS.put("layout/fragment_tab_news_0", R.layout.fragment_tab_news);
    LAYOUTS.put("layout/fragment_weather_0", R.layout.fragment_weather);
    LAYOUTS.put("layout/fragment_weather_alert_0", R.layout.fragment_weather_alert);
    LAYOUTS.put("layout/fragment_weather_detail_0", R.layout.fragment_weather_detail);
    LAYOUTS.put("layout/fragment_weibo_hort_word_0", R.layout.fragment_weibo_hort_word);
    LAYOUTS.put("layout/include_weather_calendar_0", R.layout.include_weather_calendar);
    LAYOUTS.put("layout/include_weather_daily_0", R.layout.include_weather_daily);
    LAYOUTS.put("layout/include_weather_hour_0", R.layout.include_weather_hour);
    LAYOUTS.put("layout/include_weather_huangli_0", R.layout.include_weather_huangli);
    LAYOUTS.put("layout/item_add_city_list_0", R.layout.item_add_city_list);
    LAYOUTS.put("layout/item_air_quality_0", R.layout.item_air_quality);
    LAYOUTS.put("layout/item_air_quality_rank_0", R.layout.item_air_quality_rank);
    LAYOUTS.put("layout/item_city_list_0", R.layout.item_city_list);
    LAYOUTS.put("layout/item_city_manage_0", R.layout.item_city_manage);
    LAYOUTS.put("layout/item_city_search_0", R.layout.item_city_search);
    LAYOUTS.put("layout/item_concern_page_0", R.layout.item_concern_page);
    LAYOUTS.put("layout/item_edit_city_0", R.layout.item_edit_city);
    LAYOUTS.put("layout/item_edit_concern_0", R.layout.item_edit_concern);
    LAYOUTS.put("layout/item_share_page_0", R.layout.item_share_page);
    LAYOUTS.put("layout/item_share_record_0", R.layout.item_share_record);
    LAYOUTS.put("layout/item_share_tab_0", R.layout.item_share_tab);
    LAYOUTS.put("layout/item_temp_rain_change_0", R.layout.item_temp_rain_change);
    LAYOUTS.put("layout/item_weather_advert_0", R.layout.item_weather_advert);
    LAYOUTS.put("layout/item_weather_day_0", R.layout.item_weather_day);
    LAYOUTS.put("layout/item_weather_first_0", R.layout.item_weather_first);
    LAYOUTS.put("layout/item_weather_forecast_0", R.layout.item_weather_forecast);
    LAYOUTS.put("layout/item_weather_fort_day_0", R.layout.item_weather_fort_day);
    LAYOUTS.put("layout/item_weather_hour_0", R.layout.item_weather_hour);
    LAYOUTS.put("layout/item_weather_index_advert_0", R.layout.item_weather_index_advert);
    LAYOUTS.put("layout/item_weather_life_index_0", R.layout.item_weather_life_index);
    LAYOUTS.put("layout/item_weather_opinion_0", R.layout.item_weather_opinion);
    LAYOUTS.put("layout/item_weather_page_error_0", R.layout.item_weather_page_error);
    LAYOUTS.put("layout/item_weibo_hot_word_0", R.layout.item_weibo_hot_word);
    // Insertion order has no effect, since HashMap lookups ignore it; only the key and value
    // pairing matters.
    LAYOUTS.put("layout/pop_avater_sheet_0", R.layout.pop_avater_sheet);
    LAYOUTS.put("layout/privacy_dialog_0", R.layout.privacy_dialog);
    LAYOUTS.put("layout/privacy_dialog_again_0", R.layout.privacy_dialog_again);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of the 67
   * layouts in the table, so the caller can try other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // containsValue scans every entry on each call. It lets ids from other modules leave as null
    // instead of failing the tag check below.
    if (!LAYOUTS.containsValue(layoutId)) {
      return null;
    }
    // The tag is read from the root view itself; a root without one cannot be matched to a layout
    // and is treated as an error, not as a null answer.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag must map back to exactly layoutId. With layoutId R.layout.activity_about and tag
    // layout/activity_about_0, the lookup gives the same id and passes. The same id with tag
    // layout/activity_splash_0 looks up R.layout.activity_splash and throws. A tag that is not a
    // key, or is not a String, gets null from the map, and Integer.equals(null) is false, so it
    // throws too.
    if (!Integer.valueOf(layoutId).equals(LAYOUTS.get(tag))) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    // Each case builds the Impl class for its layout from the component and the root. The case
    // labels require the R.layout values to be compile-time constants.
    switch (layoutId) {
      // The cases run in the same order as the table entries, one per entry, which makes a missing
      // case easy to spot when comparing the two.
      case R.layout.activity_about: return new ActivityAboutBindingImpl(component, view);
      case R.layout.activity_add_city: return new ActivityAddCityBindingImpl(component, view);
      case R.layout.activity_add_concern: return new ActivityAddConcernBindingImpl(component, view);
      case R.layout.activity_air_quality: return new ActivityAirQualityBindingImpl(component, view);
      case R.layout.activity_air_quality_rank: return new ActivityAirQualityRankBindingImpl(component, view);
      case R.layout.activity_aqi_index: return new ActivityAqiIndexBindingImpl(component, view);
      case R.layout.activity_calendar: return new ActivityCalendarBindingImpl(component, view);
      case R.layout.activity_city_manage: return new ActivityCityManageBindingImpl(component, view);
      case R.layout.activity_city_search: return new ActivityCitySearchBindingImpl(component, view);
      case R.layout.activity_edit_concern: return new ActivityEditConcernBindingImpl(component, view);
      case R.layout.activity_hot_search_list: return new ActivityHotSearchListBindingImpl(component, view);
      case R.layout.activity_splash: return new ActivitySplashBindingImpl(component, view);
      case R.layout.activity_temp_rain_change: return new ActivityTempRainChangeBindingImpl(component, view);
      case R.layout.activity_weather_alert: return new ActivityWeatherAlertBindingImpl(component, view);
      case R.layout.activity_weather_detail: return new ActivityWeatherDetailBindingImpl(component, view);
      case R.layout.activity_weather_opinion: return new ActivityWeatherOpinionBindingImpl(component, view);
      case R.layout.activity_weather_real_time: return new ActivityWeatherRealTimeBindingImpl(component, view);
      case R.layout.activity_weather_video: return new ActivityWeatherVideoBindingImpl(component, view);
      case R.layout.activity_widget_configure: return new ActivityWidgetConfigureBindingImpl(component, view);
      case R.layout.activity_widget_setting: return new ActivityWidgetSettingBindingImpl(component, view);
      case R.layout.dialog_gps_prompt: return new DialogGpsPromptBindingImpl(component, view);
      case R.layout.dialog_life_index: return new DialogLifeIndexBindingImpl(component, view);
      case R.layout.dialog_location: return new DialogLocationBindingImpl(component, view);
      case R.layout.dialog_main_quit: return new DialogMainQuitBindingImpl(component, view);
      case R.layout.dialog_notification_remind: return new DialogNotificationRemindBindingImpl(component, view);
      case R.layout.dialog_web_share: return new DialogWebShareBindingImpl(component, view);
      case R.layout.feed_native_listview_item: return new FeedNativeListviewItemBindingImpl(component, view);
      case R.layout.fragment_concern: return new FragmentConcernBindingImpl(component, view);
      case R.layout.fragment_fort_day: return new FragmentFortDayBindingImpl(component, view);
      case R.layout.fragment_news_child: return new FragmentNewsChildBindingImpl(component, view);
      case R.layout.fragment_pager_weather: return new FragmentPagerWeatherBindingImpl(component, view);
      case R.layout.fragment_tab_news: return new FragmentTabNewsBindingImpl(component, view);
      case R.layout.fragment_weather: return new FragmentWeatherBindingImpl(component, view);
      case R.layout.fragment_weather_alert: return new FragmentWeatherAlertBindingImpl(component, view);
      case R.layout.fragment_weather_detail: return new FragmentWeatherDetailBindingImpl(component, view);
      case R.layout.fragment_weibo_hort_word: return new FragmentWeiboHortWordBindingImpl(component, view);
      case R.layout.include_weather_calendar: return new IncludeWeatherCalendarBindingImpl(component, view);
      case R.layout.include_weather_daily: return new IncludeWeatherDailyBindingImpl(component, view);
      case R.layout.include_weather_hour: return new IncludeWeatherHourBindingImpl(component, view);
      case R.layout.include_weather_huangli: return new IncludeWeatherHuangliBindingImpl(component, view);
      case R.layout.item_add_city_list: return new ItemAddCityListBindingImpl(component, view);
      case R.layout.item_air_quality: return new ItemAirQualityBindingImpl(component, view);
      case R.layout.item_air_quality_rank: return new ItemAirQualityRankBindingImpl(component, view);
      case R.layout.item_city_list: return new ItemCityListBindingImpl(component, view);
      case R.layout.item_city_manage: return new ItemCityManageBindingImpl(component, view);
      case R.layout.item_city_search: return new ItemCitySearchBindingImpl(component, view);
      case R.layout.item_concern_page: return new ItemConcernPageBindingImpl(component, view);
      case R.layout.item_edit_city: return new ItemEditCityBindingImpl(component, view);
      case R.layout.item_edit_concern: return new ItemEditConcernBindingImpl(component, view);
      case R.layout.item_share_page: return new ItemSharePageBindingImpl(component, view);
      case R.layout.item_share_record: return new ItemShareRecordBindingImpl(component, view);
      case R.layout.item_share_tab: return new ItemShareTabBindingImpl(component, view);
      case R.layout.item_temp_rain_change: return new ItemTempRainChangeBindingImpl(component, view);
      case R.layout.item_weather_advert: return new ItemWeatherAdvertBindingImpl(component, view);
      case R.layout.item_weather_day: return new ItemWeatherDayBindingImpl(component, view);
      case R.layout.item_weather_first: return new ItemWeatherFirstBindingImpl(component, view);
      case R.layout.item_weather_forecast: return new ItemWeatherForecastBindingImpl(component, view);
      case R.layout.item_weather_fort_day: return new ItemWeatherFortDayBindingImpl(component, view);
      case R.layout.item_weather_hour: return new ItemWeatherHourBindingImpl(component, view);
      case R.layout.item_weather_index_advert: return new ItemWeatherIndexAdvertBindingImpl(component, view);
      case R.layout.item_weather_life_index: return new ItemWeatherLifeIndexBindingImpl(component, view);
      case R.layout.item_weather_opinion: return new ItemWeatherOpinionBindingImpl(component, view);
      case R.layout.item_weather_page_error: return new ItemWeatherPageErrorBindingImpl(component, view);
      case R.layout.item_weibo_hot_word: return new ItemWeiboHotWordBindingImpl(component, view);
      case R.layout.pop_avater_sheet: return new PopAvaterSheetBindingImpl(component, view);
      case R.layout.privacy_dialog: return new PrivacyDialogBindingImpl(component, view);
      case R.layout.privacy_dialog_again: return new PrivacyDialogAgainBindingImpl(component, view);
    }
    // Reached only for an id in LAYOUTS that has no case; with the present 67 entries and 67
    // cases, this return is not reached.
    return null;
  }

  /**
   * Overload for layouts bound from several root views; this mapper binds none of those and always
   * answers null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the map lookup and, like an unknown tag, ends as 0.
    Integer layoutId = tag == null ? null : LAYOUTS.get(tag);
    // 0 is the not-found answer; the conditional avoids unboxing a null Integer, which would throw
    // NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all is known by name here; every other id gives null.
    return localId == BR._all ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns an immutable list holding one new instance of the lib_basic mapper, so
    // layouts from that module are bound through it rather than through LAYOUTS.
    return Collections.<DataBinderMapper>singletonList(new com.zt.lib_basic.DataBinderMapperImpl());
  }
}
