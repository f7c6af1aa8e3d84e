/*
 * Shows one city's realtime weather details, chosen by the "city_id" intent extra and read from
 * CityManager: icon, temperatures, wind, humidity, pressure, visibility, sunrise and sunset, a
 * rain block, an hourly list and an AQI chart. onCreate sets up the header, then calls
 * bindWeatherData, which fills the views from the stored WeatherResults and builds the feed ad
 * last. The ad then follows the activity's resume and destroy callbacks.
 */
package com.telmevan.weather.ui.weather;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telmevan.weather.BasicAppActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ActivityWeatherRealTimeBinding;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.WeatherResults;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.weather.apdater.WeatherHourAdapter;
import com.telmevan.weather.utils.ThemeUtils;
import com.telmevan.weather.utils.WeatherUtils;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.ad_library.ad.ZtFeedNativeAd;

import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.ViewUtils;

public class WeatherRealTimeActivity extends BasicAppActivity implements View.OnClickListener {
    /**
     * Set only by bindWeatherData from the city found by id.
     */
    private WeatherResults weatherResults;
    ActivityWeatherRealTimeBinding binding;
    private ZtFeedNativeAd feedAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityWeatherRealTimeBinding) getBindView();
        // The window is drawn under the status bar, and the padding below moves the header back
        // beneath it.
        StatusBarTransparentForWindow();
        int statusBarHeight = DisplayUtils.getStatusBarHeight(this);
        binding.layoutTop.setPadding(0, statusBarHeight, 0, 0);
        ViewUtils.setOnClickListener(binding.back, this);
        // Applies the theme color to the content area before the data is bound.
        ThemeUtils.applyColor(binding.layoutContent, R.color.app_color_ff);
        bindWeatherData();
    }

    /**
     * Builds the feed ad only when ads are enabled; otherwise feedAd stays null. Width is the
     * screen minus 16 dp, given in dp. Example: a 1080 px screen at density 3 gives 1080 - 48 =
     * 1032 px, or 344 dp.
     */
    private void loadFeedAd() {
        if (RomUtils.isOpenAd) {
            feedAd = new ZtFeedNativeAd.Builder(getActivity())
                    .setAdSwitch(RomUtils.WeatherRtPagesAdSwitch)
                    .setAdUnitId(RomUtils.weather_rt_pages)
                    .setContainerView(binding.layoutAd)
                    .setWidth(DisplayUtils.px2dp(DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(16.0F)))
                    .build();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_real_time;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Returns before touching the detail views when realtime data is missing, so the layout keeps
     * its defaults and no ad is built.
     */
    public void bindWeatherData() {
        if (getIntent() != null) {
            City city = CityManager.getInstance().findCity(getIntent().getStringExtra("city_id"));
            weatherResults = city.realmGet$weatherResults();
            ViewUtils.setText(binding.tvCity, city.realmGet$city_name());
        }
        if (weatherResults == null || weatherResults.realmGet$weather() == null || weatherResults.realmGet$weather().realmGet$weatherrealtime() == null) {
            return;
        }
        // The icon is chosen by weather text together with sunrise and sunset, so the same weather
        // can get a day or night icon.
        ViewUtils.setImageResource(binding.imgWeather, WeatherUtils.getWeatherIconByDayNight(weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(), weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(), weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()));
        // A degree sign is appended here and to the apparent temperature.
        ViewUtils.setText(binding.tvTemperature, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "°");
        ViewUtils.setText(binding.tvWeather, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea());
        ViewUtils.setText(binding.tvWindSpeed, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win_speed());
        ViewUtils.setText(binding.tvWind, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win());
        ViewUtils.setText(binding.tvHumidity, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$humidity());
        ViewUtils.setText(binding.tvPressure, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$pressure());
        ViewUtils.setText(binding.tvApparentTemperature, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$apparent_temperature() + "°");
        ViewUtils.setText(binding.tvAirLevel, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level());
        ViewUtils.setText(binding.tvVisibility, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$visibility());
        // Concatenating with "" turns the distance into text whatever its type.
        ViewUtils.setText(binding.tvDistance, "" + weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance());
        ViewUtils.setText(binding.layoutHour.tvSunrise, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise());
        ViewUtils.setText(binding.layoutHour.tvSunset, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset());
        // The rain block is shown only when WeatherUtils.hasPositiveValue finds a positive value
        // in the jiangyu data; otherwise it is hidden.
        boolean hasRain = WeatherUtils.hasPositiveValue(weatherResults.realmGet$jiangyu().realmGet$data());
        ViewUtils.setVisible(binding.layoutRain, hasRain);
        if (hasRain) {
            // The rain block repeats the same distance value shown above.
            ViewUtils.setText(binding.tvRainDistance, "" + weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance());
            ThemeUtils.applyRainColors(weatherResults.realmGet$jiangyu().realmGet$data(), R.color.colorPrimary, R.color.colorPrimary);
        }
        // Horizontal hourly list with a dotted vertical divider; the adapter is given sunrise and
        // sunset along with the hours.
        binding.layoutHour.recyclerHour.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.layoutHour.recyclerHour.addDivider(ContextCompat.getDrawable(this, R.drawable.line_dotted_vertical), 2);
        WeatherHourAdapter weatherHourAdapter = new WeatherHourAdapter(this, weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(), weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset());
        binding.layoutHour.recyclerHour.setAdapter(weatherHourAdapter);
        // Data is set after the adapter is attached to the list.
        weatherHourAdapter.setData(weatherResults.realmGet$weather().realmGet$weatherhour());
        binding.aqiChart.setData(weatherResults.realmGet$aqi().realmGet$aqihour().realmGet$aqidatas());
        // Reached only when realtime data exists, so this is the one place feedAd can be created.
        loadFeedAd();
    }

    /**
     * feedAd is null when ads are off or binding returned early, hence the checks here and in
     * onDestroy.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (feedAd != null) {
            feedAd.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (feedAd != null) {
            feedAd.onDestroy();
        }
    }
}
