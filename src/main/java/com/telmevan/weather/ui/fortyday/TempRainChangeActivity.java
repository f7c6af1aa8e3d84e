/*
 * Lists the days behind one of the 40-day forecast summaries: rainy days when the type extra is
 * rain, otherwise the days of the larger temperature trend. onCreate sets up the list and adapter,
 * then reads the cityId and type extras. It fills the adapter from the stored forecast of the city
 * found through CityManager.
 */
package com.telmevan.weather.ui.fortyday;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telmevan.weather.BasicAppActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ActivityTempRainChangeBinding;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.weather.WeatherPagerFragment;
import com.telmevan.weather.utils.WeatherUtils;

import lib.basic.core.util.ColorUtils;

import java.util.List;

/**
 * 降雨还是温度变化趋势
 */

public class TempRainChangeActivity extends BasicAppActivity {

    ActivityTempRainChangeBinding binding;

    TempRainChangeAdapter adapter;

    private String cityId;
    private City city;
    /**
     * Any value other than rain, null included, takes the temperature branch.
     */
    private String type;// temp rain

    @Override
    public int getContentLayout() {
        return R.layout.activity_temp_rain_change;
    }

    @Override
    protected void onCreate(@Nullable
                                    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityTempRainChangeBinding) getBindView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addDivider(ColorUtils.getDividerColor(), 1);
        adapter = new TempRainChangeAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // The cityId extra only decides whether loading goes ahead; the city itself is looked up
        // by the pager's current id.
        if (getIntent() != null) {
            cityId = getIntent().getStringExtra("cityId");
            type = getIntent().getStringExtra("type");
            if (TextUtils.isEmpty(cityId)) {
                return;
            }
            city = CityManager.getInstance().findCity(WeatherPagerFragment.getCurrentCityId());
            if (city != null) {
                setToolBarTitle(city.realmGet$city_name());
            }
            // Without a daily forecast the list stays empty, and only the title may be set.
            if (city != null && city.realmGet$weatherResults() != null && city.realmGet$weatherResults()
                    .realmGet$weather()
                    .realmGet$weatherday() != null) {
                if ("rain".equals(type)) {
                    adapter.setData(WeatherUtils
                            .filterRainyData(city.realmGet$weatherResults().realmGet$weather()
                                    .realmGet$weatherday().realmGet$weatherdatas()));
                } else {
                    List<WeatherDataBean> rise = WeatherUtils.getTempRiseList(
                            city.realmGet$weatherResults().realmGet$weather()
                                    .realmGet$weatherday().realmGet$weatherdatas());
                    List<WeatherDataBean> drop = WeatherUtils.getTempDropList(
                            city.realmGet$weatherResults().realmGet$weather()
                                    .realmGet$weatherday().realmGet$weatherdatas());
                    // Ties pick the rising days, the same rule the 40-day page uses for its label.
                    if (rise.size() >= drop.size()) {
                        adapter.setData(rise);
                    } else {
                        adapter.setData(drop);
                    }
                }
            }
        }
    }
}
