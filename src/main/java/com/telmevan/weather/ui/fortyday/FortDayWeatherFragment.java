/*
 * Shows a 40-day forecast page for the city the weather pager currently shows: a calendar grid of
 * days, a detail panel for the chosen day, temperature and rain summaries with charts, and two
 * feed ads. initData and onFragmentResume look the city up through CityManager. When its daily
 * forecast exists they call bindDays, which pads the day list into whole weeks for the grid and
 * then fills the panel, summaries and charts. Day clicks and the page arrows only move the grid
 * and redraw the panel, while the summary labels open TempRainChangeActivity with the city id and
 * a type of rain or temp. Ads are rebuilt on each fragment resume, and resume and destroy calls
 * are forwarded to them.
 */
package com.telmevan.weather.ui.fortyday;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.telmevan.weather.BasicAppFragment;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.FragmentFortDayBinding;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.entity.original.weathers.WeatherResults;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.MainActivity;
import com.telmevan.weather.ui.weather.WeatherPagerFragment;
import com.telmevan.weather.utils.WeatherUtils;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.ad_library.ad.ZtFeedNativeAd;

import lib.basic.common.utils.ActivityNavigator;
import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.SpannableBuilder;
import lib.basic.common.utils.ViewUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 40日天气
 */

public class FortDayWeatherFragment extends BasicAppFragment {

    /**
     * Assigned in onViewCreated from the base class binding; every view access in this class goes
     * through it.
     */
    FragmentFortDayBinding binding;

    /**
     * Forecast of the bound city. bindDays reads the day list from this field as well as from its
     * argument, so the field must be set before bindDays runs.
     */
    private WeatherResults weatherResults;
    private City city;
    /**
     * Id the page was last loaded for; onFragmentResume compares it with the pager's current id to
     * decide whether to rebind.
     */
    private String cityId;

    /**
     * Current feed ads. loadAds replaces them, and while they are non-null they receive the resume
     * and destroy calls.
     */
    private ZtFeedNativeAd topAd;
    private ZtFeedNativeAd bottomAd;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_fort_day;
    }

    @Override
    public void initData() {
        // Stops early when the pager has no current city or CityManager cannot find it, which
        // leaves the page unbound.
        cityId = WeatherPagerFragment.getCurrentCityId();
        if (TextUtils.isEmpty(cityId)) {
            return;
        }
        city = CityManager.getInstance().findCity(WeatherPagerFragment.getCurrentCityId());
        if (city == null) {
            return;
        }
        // The field is only replaced when the stored forecast has weather data, so otherwise an
        // earlier value is kept.
        if (city.realmGet$weatherResults() != null && city.realmGet$weatherResults().realmGet$weather() != null) {
            weatherResults = city.realmGet$weatherResults();
        }
        // Binding needs the daily section; without it the city name and the grid stay as they
        // were.
        if (weatherResults != null && weatherResults.realmGet$weather() != null
                && weatherResults.realmGet$weather().realmGet$weatherday() != null) {
            ViewUtils.setText(binding.tvCityName, city.realmGet$city_name());
            bindDays(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases whichever ads were built, together with the fragment.
        if (topAd != null) {
            topAd.onDestroy();
        }
        if (bottomAd != null) {
            bottomAd.onDestroy();
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Rebinds when the pager has moved to another city since the last load, also when that
        // load found no city id.
        if (!TextUtils.equals(cityId, WeatherPagerFragment.getCurrentCityId())) {
            cityId = WeatherPagerFragment.getCurrentCityId();
            if (TextUtils.isEmpty(cityId)) {
                return;
            }
            city = CityManager.getInstance().findCity(WeatherPagerFragment.getCurrentCityId());
            if (city == null) {
                return;
            }
            // Unlike initData, the field takes the stored value even when it is null, and the
            // check below then skips binding.
            weatherResults = city.realmGet$weatherResults();
            if (weatherResults != null && weatherResults.realmGet$weather() != null
                    && weatherResults.realmGet$weather().realmGet$weatherday() != null) {
                ViewUtils.setText(binding.tvCityName, city.realmGet$city_name());
                bindDays(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
            }
        }
        // Runs on every fragment resume, so the page always reopens at the top and ads are built
        // again in place of the last ones.
        binding.scrollView.scrollTo(0, 0);
        loadAds();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the host resume to the ads that exist.
        if (topAd != null) {
            topAd.onResume();
        }
        if (bottomAd != null) {
            bottomAd.onResume();
        }
    }

    @Override
    public void onViewCreated(
            @NonNull
                    View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentFortDayBinding) getBindView();
        // Padding the header by the status bar height keeps its content below the bar.
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getBasicActivity());
        binding.topLayout.setPadding(0, statusBarHeight, 0, 0);
        ViewUtils.setOnClickListener(binding.ivBack, v -> onHomeTabClick(v));
        ViewUtils.setOnClickListener(binding.ivPrev, v -> onPrevPageClick(v));
        ViewUtils.setOnClickListener(binding.ivNext, v -> onNextPageClick(v));
        // Grid clicks report a position in the padded list, and onDayClick resolves it through
        // getItem.
        binding.pageGridView.setOnItemClickListener(position -> {
            onDayClick(position);
        });
        binding.pageGridView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs a Umeng analytics event for every page change, including changes caused by
                // the arrow buttons.
                MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_qhjt");
                // Disables the back arrow on the first page and the forward arrow on the last.
                // onPrevPageClick and onNextPageClick check these flags before moving.
                binding.ivPrev.setEnabled(position != 0);
                binding.ivNext.setEnabled(binding.pageGridView.getViewPager().getAdapter().getCount() - 1 != position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 加载广告
     */
    private void loadAds() {
        // Ads are only built when the global ad flag is on; otherwise any existing ads stay as
        // they are.
        if (RomUtils.isOpenAd) {
            // Old ads are destroyed before new ones replace the fields, because the fields are the
            // only handle for releasing them.
            if (topAd != null) {
                topAd.onDestroy();
            }
            if (bottomAd != null) {
                bottomAd.onDestroy();
            }
            /**
             * 顶部信息流广告
             */
            topAd = new ZtFeedNativeAd.Builder(getActivity())
                    .setAdSwitch(RomUtils.FortDayWeatherTopAdSwitch)
                    .setAdUnitId(RomUtils.fort_day_weather_top_ad)
                    .setContainerView(binding.adTopContainer)
                    .setWidth(DisplayUtils.px2dp(DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(16.0F)))
                    .build();

            /**
             * 底部信息流广告
             */
            bottomAd = new ZtFeedNativeAd.Builder(getActivity())
                    .setAdSwitch(RomUtils.FortDayWeatherBottomAdSwitch)
                    .setAdUnitId(RomUtils.fort_day_weather_bottom_ad)
                    .setContainerView(binding.adBottomContainer)
                    .setWidth(DisplayUtils.px2dp(DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(16.0F)))
                    .build();
        }
    }

    /**
     * 回到首页
     */
    private void onHomeTabClick(View view) {
        ((MainActivity) getBasicActivity()).setCurrentTab(0);
    }

    /**
     * 点击了上一页
     */
    private void onPrevPageClick(View view) {
        // The enabled flag comes from the page listener and from bindDays, so the index is only
        // stepped while a previous page exists.
        if (binding.ivPrev.isEnabled()) {
            MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_qhjt");
            binding.pageGridView.setCurrentItem(binding.pageGridView.getViewPager().getCurrentItem() - 1);
        }
    }

    /**
     * 点击了下一页
     */
    private void onNextPageClick(View view) {
        // Mirrors onPrevPageClick, stepping forward only while a next page exists.
        if (binding.ivNext.isEnabled()) {
            MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_qhjt");
            binding.pageGridView.setCurrentItem(binding.pageGridView.getViewPager().getCurrentItem() + 1);
        }
    }

    /**
     * 点击了某一天
     */
    private void onDayClick(int position) {
        MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_xzrq");
        // Padding cells carry only a date, so for them the detail panel depends on its empty
        // checks. The month header follows the clicked cell, so it can show a month before or
        // after the forecast range.
        showDayDetail(binding.pageGridView.getItem(position));
        ViewUtils.setText(binding.tvYearMonth,
                DateUtils.formatDate(binding.pageGridView.getItem(position).realmGet$date(), "yyyy/MM/dd", "yyyy年MM月"));
    }

    /**
     * 降雨趋势页面
     */
    private void onRainClick(View view) {
        // Opens the trend list with the stored city id and type rain, so TempRainChangeActivity
        // lists only rainy days.
        MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_jyqs_10ri");
        Bundle bundle = new Bundle();
        bundle.putString("cityId", cityId);
        bundle.putString("type", "rain");
        ActivityNavigator.startActivity(getBasicActivity(), TempRainChangeActivity.class, bundle);
    }

    /**
     * 温度趋势页面
     */
    private void onTempClick(View view) {
        // Works like onRainClick but passes type temp, which makes the activity list the larger of
        // the rise and drop day lists.
        MobclickAgent.onEvent(getBasicActivity(), "dh_40rtq_wdqs_3ri");
        Bundle bundle = new Bundle();
        bundle.putString("cityId", cityId);
        bundle.putString("type", "temp");
        ActivityNavigator.startActivity(getBasicActivity(), TempRainChangeActivity.class, bundle);
    }

    /**
     * 对每一天的数据整理展示
     */
    public void bindDays(List<WeatherDataBean> weatherDataBeans) {
        // Works on a copy, so the padding never touches the forecast list itself.
        List<WeatherDataBean> dataBeans = new ArrayList<>();
        dataBeans.addAll(weatherDataBeans);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so dayOfWeek - 1 cells are needed to
        // start the grid on Sunday.
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        // Each leading cell is inserted at index 0 with an offset one day further back, so the
        // cells end up in date order. Example: on Wednesday DAY_OF_WEEK is 4 and the cells get
        // offsets -3, -2, -1.
        for (int i = 1; i < dayOfWeek; i++) {
            WeatherDataBean dataBean = new WeatherDataBean();
            dataBean.realmSet$date(DateUtils.getDateByOffset(-i));
            dataBeans.add(0, dataBean);
        }
        int trailingCells;
        // Pads to 42 cells (6 weeks) or 63 (9 weeks). Example: 40 days plus 3 leading cells is 43,
        // so 20 trailing cells make 63. Above 63, trailingCells is negative and nothing is added.
        if (dataBeans.size() <= 42) {
            trailingCells = 42 - dataBeans.size();
        } else {
            trailingCells = 63 - dataBeans.size();
        }
        // Trailing dates continue from the forecast length, which takes the forecast as starting
        // at offset 0. Example: on Sunday no leading cells are added, so 40 days give 42 - 40 = 2
        // trailing cells with offsets 40 and 41.
        for (int i = 1; i < trailingCells + 1; i++) {
            WeatherDataBean dataBean = new WeatherDataBean();
            dataBean.realmSet$date(
                    DateUtils.getDateByOffset(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size() + i - 1));
            dataBeans.add(dataBean);
        }

        // The second argument is the index of the first forecast day in the padded list, since
        // dayOfWeek - 1 cells come before it; the guard keeps the index at 0 if dayOfWeek were not
        // positive.
        binding.pageGridView.setData(dataBeans, dayOfWeek > 0 ? dayOfWeek - 1 : 0);
        binding.ivPrev.setEnabled(binding.pageGridView.getViewPager().getCurrentItem() != 0);
        // The panel opens on the first forecast day, not the first padded cell, so the list must
        // hold at least one day. The header instead uses the first grid cell, which may be a
        // leading date in the previous month.
        showDayDetail(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0));
        ViewUtils.setText(binding.tvYearMonth, DateUtils.formatDate(binding.pageGridView.getItem(0).realmGet$date(), "yyyy/MM/dd", "yyyy年MM月"));
        showTemperatureTrend(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        showRainSummary(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        binding.tempChartView.setData(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        binding.rainChartView.setData(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
    }

    /**
     * 展示当天详情
     */
    private void showDayDetail(WeatherDataBean weatherDataBean) {
        // The air badge needs both a quality value and a level; when it is hidden, a placeholder
        // shows in its place.
        ViewUtils.setVisible(binding.tvAir, !TextUtils.isEmpty(weatherDataBean.realmGet$air())
                && !TextUtils.isEmpty(weatherDataBean.realmGet$air_level()));
        ViewUtils.setVisible(binding.airPlaceholder, binding.tvAir.getVisibility() == View.GONE);
        // The row shows if either wind or humidity exists, but wind text is set only when both
        // direction and speed exist; fields without a value below are cleared.
        ViewUtils.setVisible(binding.llWindHumidity, !TextUtils.isEmpty(weatherDataBean.realmGet$win())
                || !TextUtils.isEmpty(weatherDataBean.realmGet$humidity()));
        ViewUtils.setVisible(binding.llVisibility, !TextUtils.isEmpty(weatherDataBean.realmGet$visibility()));
        ViewUtils.setImageResource(binding.ivWeather,
                WeatherUtils.getWeatherIcon(weatherDataBean.realmGet$wea()));
        ViewUtils.setText(binding.tvWeather, weatherDataBean.realmGet$wea() + "");
        ViewUtils.setText(binding.tvTempRange,
                weatherDataBean.realmGet$maxtem() + "~" + weatherDataBean.realmGet$mintem() + "°C");
        // Calendar months are zero-based. The int sum is done before the text is joined, so for
        // March the month shows as 2 + 1 = 3.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parse(weatherDataBean.realmGet$date(), "yyyy/MM/dd"));
        ViewUtils.setText(binding.tvDate, calendar.get(Calendar.MONTH) + 1 + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");
        // A one-character level gets a fixed prefix; a longer level is shown as it is. The level
        // is followed by a space and the value.
        if (!TextUtils.isEmpty(weatherDataBean.realmGet$air_level()) && !TextUtils.isEmpty(weatherDataBean.realmGet$air())) {
            ViewUtils.setBackgroundResource(binding.tvAir, WeatherUtils.getAqiRectRes(weatherDataBean.realmGet$air_level()));
            ViewUtils.setText(binding.tvAir,
                    (TextUtils.isEmpty(weatherDataBean.realmGet$air_level()) || weatherDataBean.realmGet$air_level().length() <= 1
                            ? "空气" : "")
                            + weatherDataBean.realmGet$air_level() + " " + weatherDataBean.realmGet$air());
        }
        if (!TextUtils.isEmpty(weatherDataBean.realmGet$win())
                && !TextUtils.isEmpty(weatherDataBean.realmGet$win_speed())) {
            ViewUtils.setText(binding.tvWind, weatherDataBean.realmGet$win());
            ViewUtils.setText(binding.tvWindSpeed, weatherDataBean.realmGet$win_speed());
        } else {
            ViewUtils.setText(binding.tvWind, "");
            ViewUtils.setText(binding.tvWindSpeed, "");
        }
        if (!TextUtils.isEmpty(weatherDataBean.realmGet$humidity())) {
            ViewUtils.setText(binding.tvHumidity, weatherDataBean.realmGet$humidity());
        } else {
            ViewUtils.setText(binding.tvHumidity, "");
        }
        if (!TextUtils.isEmpty(weatherDataBean.realmGet$pressure())) {
            ViewUtils.setText(binding.tvPressure, weatherDataBean.realmGet$pressure());
        } else {
            ViewUtils.setText(binding.tvPressure, "");
        }
        if (!TextUtils.isEmpty(weatherDataBean.realmGet$visibility())) {
            ViewUtils.setText(binding.tvVisibility, weatherDataBean.realmGet$visibility());
        } else {
            ViewUtils.setText(binding.tvVisibility, "");
        }
    }

    /**
     * 展示某几天后的降雨量
     */
    private void showRainSummary(RealmList<WeatherDataBean> weatherDataBeans) {
        // Rain days come from WeatherUtils.filterRainyData, the same filter the rain trend list
        // uses, so this count matches that list's length.
        List<WeatherDataBean> rainDatas = WeatherUtils.filterRainyData(weatherDataBeans);
        int rainDays = rainDatas.size();
        ViewUtils.setText(binding.tvRainDays, rainDays + "天有雨");
        // The clickable day-count label is hidden when no day has rain; the summary then states
        // the total number of days instead.
        ViewUtils.setVisible(binding.tvRainDays, rainDays > 0);
        if (rainDays > 0) {
            ViewUtils.setText(binding.tvRainSummary,
                    SpannableBuilder.create(rainDays + "天有雨").span(rainDays + "")
                            .textSize(28).bold(rainDays + "").build());
        } else {
            ViewUtils.setText(binding.tvRainSummary, "近" + weatherDataBeans.size() + "天不会下雨");
        }
        // Set again on each bind, replacing the previous listener.
        ViewUtils.setOnClickListener(binding.tvRainDays, view -> onRainClick(view));
    }

    /**
     * 展示温度变换趋势
     */
    private void showTemperatureTrend(RealmList<WeatherDataBean> weatherDataBeans) {
        // Rise and drop counts come from the same WeatherUtils lists that TempRainChangeActivity
        // shows, so the label and the list agree on which trend wins.
        int riseDays = WeatherUtils
                .getTempRiseList(weatherDataBeans).size();
        int dropDays = WeatherUtils
                .getTempDropList(weatherDataBeans).size();
        int highDays = WeatherUtils
                .countHotDays(weatherDataBeans);
        int lowDays = WeatherUtils
                .countColdDays(weatherDataBeans);

        ViewUtils.setVisible(binding.tvTempChange, riseDays > 0 || dropDays > 0);
        if (riseDays > 0 || dropDays > 0) {
            // Ties go to rising, matching the choice made in TempRainChangeActivity.
            if (riseDays >= dropDays) {
                ViewUtils.setText(binding.tvTempChange, riseDays + "天升温");
                ViewUtils.setText(binding.tvTempSummary,
                        SpannableBuilder.create(riseDays + "天3°C以上升温").span(riseDays + "")
                                .textSize(32).bold(riseDays + "").build());
                if (highDays > 0) {
                    ViewUtils.setText(binding.tvTempExtra,
                            SpannableBuilder.create("，" + highDays + "天35°C以上高温").span(highDays + "")
                                    .textSize(28).bold(highDays + "").build());
                } else {
                    ViewUtils.setText(binding.tvTempExtra, "");
                }
                // On the rising branch the date shown is that of the highest temperature; the
                // falling branch shows the date of the lowest.
                ViewUtils.setText(binding.tvExtremeTemp, "最高温将于" + WeatherUtils
                        .findMaxTempDate(weatherDataBeans)
                        + "前后出现");
            } else {
                ViewUtils.setText(binding.tvTempChange, dropDays + "天降温");
                ViewUtils.setText(binding.tvTempSummary,
                        SpannableBuilder.create(dropDays + "天3°C以上降温").span(dropDays + "")
                                .textSize(28).bold(dropDays + "").build());
                if (lowDays > 0) {
                    ViewUtils.setText(binding.tvTempExtra,
                            SpannableBuilder.create("，" + lowDays + "天5°C以下低温").span(lowDays + "")
                                    .textSize(28).bold(lowDays + "").build());
                } else {
                    ViewUtils.setText(binding.tvTempExtra, "");
                }
                ViewUtils.setText(binding.tvExtremeTemp, "最低温将于" + WeatherUtils
                        .findMinTempDate(weatherDataBeans)
                        + "前后出现");
            }
        } else {
            // With no rise or drop days the change label stays hidden, and only the average
            // temperature and the date of the highest temperature are shown.
            String avgTemp = WeatherUtils
                    .getAverageTemperature(weatherDataBeans);
            ViewUtils.setText(binding.tvTempSummary, SpannableBuilder.create("平均温度" + avgTemp + "°C").span(avgTemp)
                    .textSize(28).bold(avgTemp).build());
            ViewUtils.setText(binding.tvTempExtra, "");
            ViewUtils.setText(binding.tvExtremeTemp, "最高温将于" + WeatherUtils
                    .findMaxTempDate(weatherDataBeans)
                    + "前后出现");
        }
        // The change label opens the temperature trend list. A user can only reach it while the
        // label is visible, that is, when a rise or drop day exists.
        ViewUtils.setOnClickListener(binding.tvTempChange, view -> onTempClick(view));
    }

}
