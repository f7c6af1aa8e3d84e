/*
 * Shows one day's weather detail page: it reads a day index and date and week strings from its
 * arguments, takes the shared weather results from the host activity, and fills the day panel, a
 * daily forecast list or trend chart, an air-quality view and an almanac card. onViewCreated fixes
 * the order: binding first, then arguments, the ad, initData, and last the almanac request, whose
 * results arrive through showHuangLi. A static flag shared by every instance lets only the first
 * page created build an ad during creation; other pages build theirs when they become visible.
 */
package com.telmevan.weather.ui.weather;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telmevan.lib_basic.component.BasicFragment;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.FragmentWeatherDetailBinding;
import com.telmevan.weather.entity.original.HuangLiResults;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.entity.original.weathers.WeatherResults;
import com.telmevan.weather.contract.CalendarContract;
import com.telmevan.weather.presenter.HuangLiPresenter;
import com.telmevan.weather.ui.weather.apdater.WeatherDailyAdapter;
import com.telmevan.weather.ui.weather.calendar.CalendarActivity;
import com.telmevan.weather.utils.WeatherUtils;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.ad_library.ad.ZtFeedNativeAd;

import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.ActivityNavigator;
import lib.basic.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherDetailFragment extends BasicFragment implements CalendarContract.HuangLiView {
    /**
     * Both come from the arguments; date is expected as yyyy/MM/dd because it is reformatted to
     * yyyy-MM-dd for the almanac request, and both are joined into the almanac card's date line.
     */
    private String week, date;
    /**
     * Index into the daily weather list that this page shows; 0 when the "pos" argument is absent.
     */
    private int position;

    /**
     * Taken from the host activity, not the arguments; it stays null when there are no arguments,
     * and then initData fills nothing.
     */
    private WeatherResults weatherResults;
    /**
     * Current ad; initAd destroys the previous one before replacing it, so each fragment holds at
     * most one.
     */
    private ZtFeedNativeAd feedAd;
    /**
     * Null until onViewCreated, which setUserVisibleHint relies on.
     */
    FragmentWeatherDetailBinding binding;
    // Shared across pages so the ad is only built once on first creation
    private static boolean needAdInit = true;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_weather_detail;
    }

    /**
     * Bound to the almanac card in showHuangLi; logs an analytics event, then opens the calendar
     * screen.
     */
    private void onCalendarClick(View view) {
        MobclickAgent.onEvent(getBasicActivity(), "home_jrtq_rlck");
        ActivityNavigator.startActivity(getBasicActivity(), CalendarActivity.class);
    }

    /**
     * Choosing the list shows the list and the expand label, and resets both the label and the
     * adapter to week mode, so an earlier 15-day expansion does not carry over; choosing trend
     * hides both and shows only the chart.
     */
    private void onRadioGroupChanged(WeatherDailyAdapter adapter, RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_list:
                MobclickAgent.onEvent(getBasicActivity(), "home_jrtq_15ri");
                ViewUtils.setVisible(binding.layoutDaily.tvExpand, true);
                ViewUtils.setVisible(binding.layoutDaily.rvDaily, true);
                ViewUtils.setVisible(binding.layoutDaily.trendView, false);
                binding.layoutDaily.rbTrend.setChecked(false);
                // Resetting this text keeps onExpandClick's text comparison in step with the
                // adapter mode.
                ViewUtils.setText(binding.layoutDaily.tvExpand, "查看15日预报");
                adapter.setMode("WEEK");
                break;
            case R.id.rb_trend:
                ViewUtils.setVisible(binding.layoutDaily.tvExpand, false);
                ViewUtils.setVisible(binding.layoutDaily.rvDaily, false);
                ViewUtils.setVisible(binding.layoutDaily.trendView, true);
                break;
        }
    }

    // Toggles the list between the week view and the 15-day view
    private void onExpandClick(WeatherDailyAdapter adapter, View view) {
        // The mode is kept only in the label text: the 15-day label means the adapter is in week
        // mode, so a click expands; any other text collapses.
        if ("查看15日预报".equals(binding.layoutDaily.tvExpand.getText().toString())) {
            ViewUtils.setText(binding.layoutDaily.tvExpand, "点击收起");
            adapter.setMode("HALF_MOON");
        } else {
            ViewUtils.setText(binding.layoutDaily.tvExpand, "查看15日预报");
            adapter.setMode("WEEK");
        }
    }

    private void initAd() {
        // Nothing is built while the global ad switch is off, and any existing feedAd is left as
        // it is.
        if (RomUtils.isOpenAd) {
            if (feedAd != null) feedAd.onDestroy();
            feedAd = new ZtFeedNativeAd.Builder(getActivity())
                    .setAdSwitch(RomUtils.DetailsWeather15AdSwitch)
                    .setAdUnitId(RomUtils.details_weather_15)
                    .setContainerView(binding.adContainer)
                    .setWidth(DisplayUtils.px2dp(DisplayUtils.getScreenWidth() -
                            DisplayUtils.dp2px(16.0F))).build();
        }
    }

    @Override
    public void loadHuangli(String almanacDate) {
        // Passes this fragment as the view to the shared presenter instance.
        HuangLiPresenter.getInstance().loadHuangli(this, almanacDate);
    }

    @Override
    public void showHuangLi(HuangLiResults results) {
        // Null results leave the almanac texts untouched, but the card still gets its click
        // listener below.
        if (results != null) {
            ViewUtils.setText(binding.layoutHuangli.tvLunarDate, results.nongli_month +
                    results.nongli_day);
            ViewUtils.setText(binding.layoutHuangli.tvDateWeek, date + " " + week);
            List<HuangLiResults.YiBean> yiBeans = results.yi;
            if (yiBeans != null && yiBeans.size() > 0) {
                List<String> yiList = new ArrayList<>();
                // Collects at most three items across all beans; the break leaves only the inner
                // loop, so later beans are still visited but add nothing. Example: beans [a, b]
                // and [c, d] give a, b, c.
                for (HuangLiResults.YiBean yi : results.yi) {
                    for (String item : yi.values) {
                        if (yiList.size() < 3) {
                            yiList.add(item);
                        } else {
                            break;
                        }
                    }
                }
                if (yiList.size() > 0) {
                    // List text "[a, b]" loses its brackets and each comma becomes two spaces, so
                    // the result is "a   b" with three spaces, because the space after the comma
                    // remains.
                    ViewUtils.setText(binding.layoutHuangli.tvYi, yiList.toString()
                            .replace("[", "")
                            .replace("]", "").replace(",", "  "));
                }
            }
            List<HuangLiResults.JiBean> jiBeans = results.ji;
            if (jiBeans != null && jiBeans.size() > 0) {
                List<String> jiList = new ArrayList<>();
                // Same three-item limit and formatting as the yi list above.
                for (HuangLiResults.JiBean ji : results.ji) {
                    for (String item : ji.values) {
                        if (jiList.size() < 3) {
                            jiList.add(item);
                        } else {
                            break;
                        }
                    }
                }
                if (jiList.size() > 0) {
                    ViewUtils.setText(binding.layoutHuangli.tvJi, jiList.toString()
                            .replace("[", "")
                            .replace("]", "")
                            .replace(",", "  "));
                }
            }
        }
        // Set whatever the results, so the card opens the calendar even when the almanac failed to
        // load.
        ViewUtils.setOnClickListener(binding.layoutHuangli.layoutHuangliCard, this::onCalendarClick);
    }

    public void initData() {
        binding.layoutHuangli.layoutHuangliCard.setBackgroundResource(R.drawable.rectangle_solid_white_12);
        // Only the chain down to weatherday is null-checked; weatherdatas is used directly, and
        // get(position) needs position to be inside the list.
        if (weatherResults != null && weatherResults.realmGet$weather() != null && weatherResults.realmGet$weather().realmGet$weatherday() != null) {
            WeatherDataBean weatherData = weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(position);
            ViewUtils.setImageResource(binding.ivWeather, WeatherUtils.getWeatherIcon(weatherData.realmGet$wea()));
            ViewUtils.setText(binding.tvWeather, weatherData.realmGet$wea());
            ViewUtils.setText(binding.tvTemperature, weatherData.realmGet$maxtem() + "~" + weatherData.realmGet$mintem() + "°");
            ViewUtils.setText(binding.tvWindSpeed, weatherData.realmGet$win_speed());
            ViewUtils.setText(binding.tvWind, weatherData.realmGet$win());
            ViewUtils.setText(binding.tvHumidity, weatherData.realmGet$humidity());
            ViewUtils.setText(binding.tvPressure, weatherData.realmGet$pressure());
            ViewUtils.setText(binding.tvApparentTemperature, weatherData.realmGet$apparent_temperature() + "°");
            // INVISIBLE keeps the row's space in the layout; an empty value still sets the text to
            // "°", which is then hidden.
            binding.layoutApparentTemperature.setVisibility(TextUtils.isEmpty(weatherData.realmGet$apparent_temperature()) ? View.INVISIBLE : View.VISIBLE);
            ViewUtils.setText(binding.tvAirLevel, weatherData.realmGet$air_level());
            ViewUtils.setText(binding.tvVisibility, weatherData.realmGet$visibility());
            binding.layoutDaily.rvDaily.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            final WeatherDailyAdapter adapter = new WeatherDailyAdapter(getActivity(), null);
            // The page opens in trend mode; this check happens before the listener is attached
            // below, so it does not run onRadioGroupChanged.
            binding.layoutDaily.rbTrend.setChecked(true);
            ViewUtils.setVisible(binding.layoutDaily.rvDaily, false);
            ViewUtils.setVisible(binding.layoutDaily.tvExpand, false);
            ViewUtils.setVisible(binding.layoutDaily.trendView, true);

            // The label and week mode are preset so that a later switch to the list starts in a
            // state that onExpandClick reads correctly.
            ViewUtils.setText(binding.layoutDaily.tvExpand, "查看15日预报");
            adapter.setMode("WEEK");
            binding.layoutDaily.rvDaily.setAdapter(adapter);
            // The list and the trend chart are fed the same daily list.
            adapter.setData(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
            binding.layoutDaily.trendView.setData(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
            // Both handlers capture this adapter, so mode changes reach the list shown on this
            // page.
            binding.layoutDaily.rgMode.setOnCheckedChangeListener((group, checkedId) -> onRadioGroupChanged(adapter, group, checkedId));
            ViewUtils.setOnClickListener(binding.layoutDaily.tvExpand, view -> onExpandClick(adapter, view));
            // The air-quality view is filled only when both aqi and aqiday exist; otherwise it
            // keeps whatever it had.
            if (weatherResults.realmGet$aqi() != null && weatherResults.realmGet$aqi().realmGet$aqiday() != null) {
                binding.aqiView.setData(weatherResults.realmGet$aqi().realmGet$aqiday().realmGet$aqidatas());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Re-arms the static flag so that the next page created builds its ad during creation.
        needAdInit = true;
        if (feedAd != null) feedAd.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes resume to the ad.
        if (feedAd != null) feedAd.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentWeatherDetailBinding) getBindView();
        if (getArguments() != null) {
            position = getArguments().getInt("pos", 0);
            // The cast requires the host to be WeatherDetailActivity; any other host throws
            // ClassCastException.
            weatherResults = ((WeatherDetailActivity) getBasicActivity()).getWeatherResults();
            date = getArguments().getString("date");
            week = getArguments().getString("week");
        }
        // Only the first page created after start or after a destroy builds its ad here; the flag
        // is cleared right after.
        if (needAdInit) {
            initAd();
            needAdInit = false;
        }
        initData();
        // Runs after initData so the request goes out once the views are filled; the date is
        // converted from yyyy/MM/dd to the yyyy-MM-dd form that is passed on.
        loadHuangli(DateUtils.formatDate(date, "yyyy/MM/dd", "yyyy-MM-dd"));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // binding is only set in onViewCreated, so this guard skips hints that arrive before the
        // view exists. Each time a page becomes visible it builds a new ad in place of its last
        // one, apart from the one made on creation.
        if (isVisibleToUser && binding != null) initAd();
    }
}
