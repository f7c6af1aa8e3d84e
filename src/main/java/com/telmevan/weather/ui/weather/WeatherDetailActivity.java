/*
 * Shows a multi-day forecast as date tabs over a pager, one page per day, capped at 15. onCreate
 * either reads a stored city's cached weather using the "city_id" extra, or requests weather for
 * the care_lng/care_lat point and builds the tabs when showWeatherInfo receives the result. The
 * weatherResults field holds whichever result is in use. The adapter reads dates from it when
 * making pages, so it must be set before setupTabs runs.
 */
package com.telmevan.weather.ui.weather;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telmevan.weather.BasicAppActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.contract.WeatherContract;
import com.telmevan.weather.databinding.ActivityWeatherDetailBinding;
import com.telmevan.weather.entity.body.WeatherInfoBody;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.entity.original.weathers.WeatherDataEntity;
import com.telmevan.weather.entity.original.weathers.WeatherResults;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.presenter.HomePageManager;
import com.google.android.material.tabs.TabLayout;

import lib.basic.core.app.helper.ActivityHelper;
import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.FragmentFactory;
import lib.basic.common.utils.ViewUtils;

import java.util.List;

/**
 * Description 天气详情
 */
public class WeatherDetailActivity extends BasicAppActivity implements View.OnClickListener, WeatherContract.WeatherInfoView {

    /**
     * Set by onCreate from the cached city or by showWeatherInfo from a response; null until one
     * of them runs.
     */
    private WeatherResults weatherResults;

    /**
     * Index of the day tab to open first, read from the "positon" extra with a default of 0;
     * setupTabs uses it directly as a tab index, so it must be below the number of tabs built.
     */
    private int position;

    ActivityWeatherDetailBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_detail;
    }

    @Override
    public void showWeatherError() {
        ActivityHelper.getInstance().showToast(this,"天气数据获取失败");
    }

    @Override
    public void showWeatherInfo(WeatherDataEntity weatherDataEntity) {
        // Assigned before setupTabs so the adapter's getItem reads the same day list that built
        // the tabs.
        weatherResults = weatherDataEntity.result;
        // Any level of the nested result may be null; tabs are built only when the day list exists
        // and is non-empty.
        if(weatherResults!=null&&weatherResults.realmGet$weather()!=null
                &&weatherResults.realmGet$weather().realmGet$weatherday()!=null
                &&weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas()!=null
                &&weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size()>0){
            setupTabs(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
        }
    }




    @Override
    public boolean enableNavigation() {
        // Returns false to the base activity; this screen handles going back through its own
        // backButton listener set in onCreate.
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityWeatherDetailBinding) getBindView();
        StatusBarTransparentForWindow();
        // The window is made transparent behind the status bar, so the top container is padded by
        // the status bar height to keep its content below it.
        int statusBarHeight = DisplayUtils.getStatusBarHeight(this);
        binding.topContainer.setPadding(0, statusBarHeight, 0, 0);
        ViewUtils.setOnClickListener(binding.backButton, this);
        position = getIntent().getIntExtra("positon", 0);
        // A city id selects the cached path; without one, the screen falls back to a request by
        // coordinates.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("city_id"))){
            String cityId = getIntent().getStringExtra("city_id");
            City city=CityManager.getInstance().findCity(cityId);

            ViewUtils.setText(binding.titleText, city.realmGet$city_name());

            weatherResults=city.realmGet$weatherResults();
            if(weatherResults!=null&&weatherResults.realmGet$weather()!=null
                    &&weatherResults.realmGet$weather().realmGet$weatherday()!=null
                    &&weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas()!=null
                    &&weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size()>0){
                setupTabs(weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
            }

        }else {
            // Missing coordinates default to 0. The title comes from the "care_city" extra, and
            // the tabs appear only once showWeatherInfo receives the response.
            double lng=getIntent().getDoubleExtra("care_lng",0);
            double lat=getIntent().getDoubleExtra("care_lat",0);

            ViewUtils.setText(binding.titleText,getIntent().getStringExtra("care_city"));
            WeatherInfoBody weatherInfoBody=new WeatherInfoBody(this);
            weatherInfoBody.lat=lat;
            weatherInfoBody.lng=lng;

            retryWeatherInfo(weatherInfoBody);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }



    public WeatherResults getWeatherResults(){
        return this.weatherResults;
    }

    @Override
    public void retryWeatherInfo(WeatherInfoBody weatherInfoBody) {
        // The result is delivered to showWeatherInfo, and a failure to showWeatherError.
        HomePageManager.getInstance().loadWeatherInfo(this,weatherInfoBody);
    }

    /**
     * Builds one tab per day, attaches the pager, then opens position.
     */
    protected void setupTabs(List<WeatherDataBean> data) {
        // Caps the tabs at 15 days; subList is a view, so only the local variable is shortened and
        // weatherResults keeps every day. For example, 20 days give 15 tabs and, through the
        // adapter's tab-based count, 15 pages.
        if (data.size() > 15) {
            data = data.subList(0, 15);
        }
        for (int i = 0; i < data.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.layout_weather_detail_tab);
            tab.view.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
            // Indices 0, 1 and 2 get fixed labels for today, tomorrow and the day after; from
            // index 3 on, the label is derived by DateUtils from the entry's week field.
            String weekStr = "";
            if (i == 0) {
                weekStr = "今天";
            } else if (i == 1) {
                weekStr = "明天";
            } else if (i == 2) {
                weekStr = "后天";
            } else {
                weekStr = DateUtils.formatWeek(data.get(i).realmGet$week());
            }

            ((TextView) tab.getCustomView().findViewById(R.id.tv_week)).setText(weekStr);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_date)).setText(DateUtils.formatDate(data.get(i).realmGet$date(), "yyyy/MM/dd", "MM/dd"));
            // Each tab is added only after its texts are set; its date text keeps just the month
            // and day of the entry's yyyy/MM/dd date.
            binding.tabLayout.addTab(tab);
        }
        binding.viewPager.setAdapter(new DetailPagerAdapter(getSupportFragmentManager()));

        // Swipes select the matching tab, and the listener below moves the pager when a tab is
        // tapped, so the two stay in step.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // Set by hand because the selection listener is only added afterwards, so no callback
        // shows the starting tab's indicator.
        binding.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
        binding.viewPager.setCurrentItem(position);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                view.findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                View view = tab.getCustomView();
                view.findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private class DetailPagerAdapter extends FragmentPagerAdapter {

        public DetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Pages match tabs one-to-one, so there are at most 15.
            return binding.tabLayout.getTabCount();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            // Reads from the full day list in weatherResults; since the page index is below the
            // tab count, it stays within the first 15 entries the tabs were built from.
            bundle.putString("date",weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(position).realmGet$date());
            bundle.putString("week",weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(position).realmGet$week());
            return FragmentFactory.newInstance(WeatherDetailFragment.class, bundle);
        }

        /**
         * Left empty without calling super, so FragmentPagerAdapter does not detach the fragment
         * of a page swiped away, and that page stays in the container.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}
