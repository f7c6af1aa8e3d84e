/*
 * Shows a city's air quality: a dashboard, a tips text, six pollutant rows with level colours,
 * hourly and daily lists, the city's rank, and two feed ads. With a "city_id" extra it reads the
 * stored city's WeatherResults, binds them at once and asks for the AQI rank. Without that extra
 * it requests weather for the "care_lat"/"care_lng" coordinates, and showWeatherInfo binds the
 * data when it arrives. The rank row becomes visible only once showAqiRank gets a non-empty list,
 * and tapping it opens AirQualityRankActivity with the same four values. The ads are built in
 * onCreate and receive onResume and onDestroy.
 */
package com.telmevan.weather.ui.weather;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.telmevan.weather.BasicAppActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.contract.WeatherContract;
import com.telmevan.weather.databinding.ActivityAirQualityBinding;
import com.telmevan.weather.entity.body.WeatherInfoBody;
import com.telmevan.weather.entity.original.AqiRankResults;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.WeatherDataEntity;
import com.telmevan.weather.entity.original.weathers.WeatherResults;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.presenter.HomePageManager;
import com.telmevan.weather.utils.WeatherUtils;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.ad_library.ad.ZtFeedNativeAd;

import lib.basic.common.utils.ActivityNavigator;
import lib.basic.core.util.ColorUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.SpannableBuilder;
import lib.basic.common.utils.ViewUtils;
import lib.basic.core.app.helper.ActivityHelper;

//天气页 - 空气质量
public class AirQualityActivity extends BasicAppActivity implements WeatherContract.WeatherInfoView, WeatherContract.AqiView {

    /**
     * Taken from getBindView in onCreate, before any binding method uses it.
     */
    ActivityAirQualityBinding binding;

    /**
     * Source for bindAqiViews, filled either from the stored city or from the network reply in
     * showWeatherInfo.
     */
    private WeatherResults weatherResults;
    /**
     * Both ads stay null unless RomUtils.isOpenAd is set, which is why the lifecycle calls check
     * for null.
     */
    private ZtFeedNativeAd topAd;
    private ZtFeedNativeAd bottomAd;

    @Override
    public int getContentLayout() {
        return R.layout.activity_air_quality;
    }

    @Override
    public void showWeatherError() {
        ActivityHelper.getInstance().showToast(this, "天气数据获取失败");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarColorLightMode(R.color.colorPrimary);
        mToolBar.setBackgroundColor(ColorUtils.getColor(R.color.colorPrimary));
        setToolBarTitleColor(ColorUtils.getColor(R.color.white));
        mToolBar.setNavigationIcon(R.drawable.ic_back_white);
        binding = (ActivityAirQualityBinding) getBindView();

        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("city_id"))) {//城市
                City city = CityManager.getInstance().findCity(getIntent().getStringExtra("city_id"));
                // The "location" id marks the located city, which gets the location icon and its
                // locate address after two spaces, for example name plus "  " plus address.
                setToolBarTitleLeftIcon(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0);
                setToolBarTitle(city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
                weatherResults = city.realmGet$weatherResults();
                // A missing province becomes "", and a missing city field falls back to city_name.
                String province = TextUtils.isEmpty(city.realmGet$province()) ? "" : city.realmGet$province();
                String cityName = TextUtils.isEmpty(city.realmGet$city()) ? city.realmGet$city_name() : city.realmGet$city();
                // A city with no weather stored yet sends empty air values.
                String air = weatherResults == null ? "" : weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air();
                String desc = weatherResults == null ? "" : weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level();

                // The lambda captures the four values from this moment, so the rank screen always
                // gets them as they were in onCreate.
                ViewUtils.setOnClickListener(binding.layerRank, view -> openAirQualityRank(province, cityName, air, desc, view));
                // The rank is requested straight away, and its reply lands in showAqiRank.
                retryAqiRank(province, cityName, air, desc);

                //绑定空气质量相关数据
                bindAqiViews();

            } else {
                // Missing coordinate extras default to 0.0, so the request then goes out for
                // latitude 0, longitude 0.
                double careLng = getIntent().getDoubleExtra("care_lng", 0);
                double careLat = getIntent().getDoubleExtra("care_lat", 0);
                setToolBarTitle(getIntent().getStringExtra("care_city"));
                WeatherInfoBody body = new WeatherInfoBody(this);
                body.lat = careLat;
                body.lng = careLng;
                // No rank is requested on this path, so showAqiRank is not reached from here.
                retryWeatherInfo(body);
            }
        }

        // Ads are set up on both paths, after the intent handling.
        initAds();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (topAd != null) {
            topAd.onDestroy();
        }
        if (bottomAd != null) {
            bottomAd.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (topAd != null) {
            topAd.onResume();
        }
        if (bottomAd != null) {
            bottomAd.onResume();
        }
    }

    @Override
    public void showWeatherInfo(WeatherDataEntity data) {
        // Replaces any earlier results with the network reply before binding it.
        weatherResults = data.result;

        //绑定空气质量相关数据
        bindAqiViews();
    }

    @Override
    public void showAqiRank(AqiRankResults data) {
        // A missing or empty list leaves the rank row as it is.
        if (data == null || data.air_rank == null || data.air_rank.size() <= 0) return;

        ViewUtils.setVisible(binding.layerRank, true);
        // The rank is the 1-based index of the first checked entry, or 0 if none is checked. For
        // example, a checked entry at index 4 of 120 shows "5/120", with "5" coloured
        // text_color_99.
        int ranking = 0;
        for (int i = 0; i < data.air_rank.size(); i++) {
            if (data.air_rank.get(i).is_checked) {
                ranking = i + 1;
                break;
            }
        }

        ViewUtils.setText(binding.tvRank, SpannableBuilder.create(ranking + "/" + data.air_rank.size())
                .span(ranking + "")
                .setForegroundColor(ColorUtils.getColor(R.color.text_color_99))
                .build());
    }

    @Override
    public void retryAqiRank(String province, String city, String data, String desc) {
        // Delegates to HomePageManager with this activity as the AqiView.
        HomePageManager.getInstance().loadAqiRank(this, province, city, data, desc);
    }


    @Override
    public void retryWeatherInfo(WeatherInfoBody body) {
        HomePageManager.getInstance().loadWeatherInfo(this, body);
    }


    /**
     * Each of the three blocks has its own null guards. The dashboard and pollutant rows need
     * aqirealtime, the hourly list needs aqihour and the daily list needs aqiday, so partial data
     * fills only the parts it has. The dashboard level text comes from the weather's realtime
     * air_level, not from the aqi data.
     */
    public void bindAqiViews() {
        if (weatherResults != null && weatherResults.realmGet$aqi() != null && weatherResults.realmGet$aqi().realmGet$aqirealtime() != null) {
            //空气仪表板
            binding.dashBoardView.setAirQuality(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$air(),
                    weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level());

            //空气质量
            ViewUtils.setText(binding.tvAqiContent, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$air_tips() + "");

            // The line count is only known after layout, so the pre-draw listener sets the gravity
            // just before drawing. One line is centred and several lines are left-aligned. The
            // listener then removes itself so it runs once per bind, and returning false cancels
            // that frame so the next draw uses the new gravity.
            binding.tvAqiContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int lineCount = binding.tvAqiContent.getLineCount(); // 获取行数
                    if (lineCount <= 1) {
                        binding.tvAqiContent.setGravity(Gravity.CENTER);
                    } else {
                        binding.tvAqiContent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    }
                    binding.tvAqiContent.getViewTreeObserver().removeOnPreDrawListener(this); // 移除监听器
                    return false;
                }
            });

            //pm2.5
            ViewUtils.setText(binding.itemAirQuality6.tvTitle, "PM2.5");
            // The value is shown as text, but the level colour needs Integer.parseInt, so a value
            // such as "12.5" throws NumberFormatException. The same holds for the PM10, SO2, NO2
            // and O3 rows.
            ViewUtils.setText(binding.itemAirQuality6.tvValue, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$pm25() + "");
            ViewUtils.setBackgroundResource(binding.itemAirQuality6.viewLevel, WeatherUtils.getPm25LevelRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$pm25())));
            //pm10
            ViewUtils.setText(binding.itemAirQuality5.tvTitle, "PM10");
            ViewUtils.setText(binding.itemAirQuality5.tvValue, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$pm10() + "");
            ViewUtils.setBackgroundResource(binding.itemAirQuality5.viewLevel, WeatherUtils.getPm10LevelRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$pm10())));
            //二氧化硫
            ViewUtils.setText(binding.itemAirQuality7.tvTitle, "二氧化硫");
            ViewUtils.setText(binding.itemAirQuality7.tvValue, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$so2() + "");
            ViewUtils.setBackgroundResource(binding.itemAirQuality7.viewLevel, WeatherUtils.getSo2LevelRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$so2())));
            //二氧化氮
            ViewUtils.setText(binding.itemAirQuality3.tvTitle, "二氧化氮");
            ViewUtils.setText(binding.itemAirQuality3.tvValue, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$no2() + "");
            ViewUtils.setBackgroundResource(binding.itemAirQuality3.viewLevel, WeatherUtils.getNo2LevelRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$no2())));
            //一氧化碳
            ViewUtils.setText(binding.itemAirQuality2.tvTitle, "一氧化碳");
            // The shown CO value is the parsed value times 1000, so "0.8" shows "800", while the
            // level colour uses the unscaled value.
            ViewUtils.setText(binding.itemAirQuality2.tvValue, Math.round(Double.parseDouble(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$co()) * 1000) + "");
            ViewUtils.setBackgroundResource(binding.itemAirQuality2.viewLevel, WeatherUtils.getCoLevelRes(Double.parseDouble(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$co())));
            //臭氧
            ViewUtils.setText(binding.itemAirQuality4.tvTitle, "臭氧");
            ViewUtils.setText(binding.itemAirQuality4.tvValue, weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$o3() + "");
            ViewUtils.setBackgroundResource(binding.itemAirQuality4.viewLevel, WeatherUtils.getO3LevelRes(Integer.parseInt(weatherResults.realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$o3())));
        }
        //逐小时空气质量
        if (weatherResults != null && weatherResults.realmGet$aqi() != null && weatherResults.realmGet$aqi().realmGet$aqihour() != null) {
            // Hands the hourly AQI entries to the hourly view as stored.
            binding.hourAirQualityView.setData(weatherResults.realmGet$aqi().realmGet$aqihour().realmGet$aqidatas());
        }

        //逐天空气质量
        if (weatherResults != null && weatherResults.realmGet$aqi() != null && weatherResults.realmGet$aqi().realmGet$aqiday() != null) {
            binding.dayAirQualityView.setData(weatherResults.realmGet$aqi().realmGet$aqiday().realmGet$aqidatas());
        }

        // The dashboard click is wired on every call, even when no AQI data was bound.
        ViewUtils.setOnClickListener(binding.dashBoardView, view -> openAqiIndex(view));
    }

    private void openAqiIndex(View v) {
        // Opens the static AQI index page without any extras.
        ActivityNavigator.startActivity(this, AqiIndexActivity.class);
    }


    public void initAds() {
        //PM2.5下发定制广告
        if (RomUtils.isOpenAd) {
            // The top ad uses the custom ad switch and unit, and the bottom ad uses the stencil
            // ones. Both are as wide as the screen less 16 dp: at density 3, dp2px(16) is 48 px,
            // so a 1080 px screen leaves 1032 px before px2dp converts it.
            topAd = new ZtFeedNativeAd.Builder(getActivity())
                    .setAdSwitch(RomUtils.AirQualityCustomAdSwitch)//设置广告开关
                    .setAdUnitId(RomUtils.air_quality_custom_ad)//设置广告ID
                    .setContainerView(binding.topContainerAd)//设置容器
                    .setWidth(DisplayUtils.px2dp(DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(16)))//设置宽
                    .build();

            bottomAd = new ZtFeedNativeAd.Builder(getActivity())
                    .setAdSwitch(RomUtils.AirQualityStencilAdSwitch)//设置广告开关
                    .setAdUnitId(RomUtils.air_quality_stencil_ad)//设置广告ID
                    .setContainerView(binding.bottomContainerAd)//设置容器
                    .setWidth(DisplayUtils.px2dp(DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(16)))//设置宽
                    .build();
        }
    }


    /**
     * These bundle keys match the extras AirQualityRankActivity reads in its onCreate.
     */
    private void openAirQualityRank(String province, String city, String data, String desc, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("province", province);
        bundle.putString("city", city);
        bundle.putString("data", data);
        bundle.putString("desc", desc);
        ActivityNavigator.startActivity(this, AirQualityRankActivity.class, bundle);
    }
}
