/*
 * Shows a city's weather alerts as tabs over a swipeable pager, one page per alert. onCreate takes
 * the alert list from one of three sources: a pushed JSON payload, the cached weather of a stored
 * city, or a fresh request by coordinates whose answer arrives later through showWeatherInfo.
 * Whichever source yields a non-empty list, setupTabs builds the tabs and the pager. Each page
 * fragment then reads its alert back through getAlerts by index, so the list must be in the alerts
 * field before the pager gets its adapter.
 */
package com.telmevan.weather.ui.weather;

import android.graphics.Color;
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
import com.telmevan.weather.databinding.ActivityWeatherAlertBinding;
import com.telmevan.weather.entity.body.WeatherInfoBody;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.PushAlertResults;
import com.telmevan.weather.entity.original.weathers.AlarmsBean;
import com.telmevan.weather.entity.original.weathers.WeatherDataEntity;
import com.telmevan.weather.entity.original.weathers.WeatherResults;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.presenter.HomePageManager;
import com.telmevan.weather.utils.WeatherUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import lib.basic.core.app.helper.ActivityHelper;
import lib.basic.core.util.ColorUtils;
import lib.basic.common.utils.FragmentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 预警详情
 */
public class WeatherAlertActivity extends BasicAppActivity implements WeatherContract.WeatherInfoView {

    private String cityName;
    private String cityId;
    /**
     * Index of the tab and page to open first, taken from the "position" extra and defaulting to
     * 0; setupTabs uses it directly as an index into both the tabs and alerts.
     */
    private int position;
    private String alertJson;
    /**
     * Starts as an empty list so getAlerts returns a list with no elements before any source fills
     * it; showWeatherInfo may replace it with whatever the result holds, which its own check
     * allows to be null.
     */
    private List<AlarmsBean> alerts=new ArrayList<>();
    ActivityWeatherAlertBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_alert;
    }

    @Override
    public void showWeatherError() {
        ActivityHelper.getInstance().showToast(this,"天气数据获取失败");
    }

    @Override
    public void showWeatherInfo(WeatherDataEntity weatherDataEntity) {
        // The field is assigned before setupTabs so that the pages built by the adapter, which
        // call getAlerts, see this same list.
        alerts = weatherDataEntity.result.realmGet$alarms();
        if(alerts!=null&&alerts.size()>0){
            setupTabs(alerts);
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityWeatherAlertBinding) getBindView();

        if (getIntent() != null) {
            cityId = getIntent().getStringExtra("cityId");
            cityName = getIntent().getStringExtra("cityName");
            position = getIntent().getIntExtra("position", 0);
            // Pushed alerts arrive as JSON under this key; when it is present it takes priority
            // over the city id and the coordinates.
            alertJson=getIntent().getStringExtra("alertjosn");
        }
        if(!TextUtils.isEmpty(alertJson)){
            PushAlertResults pushAlertResults = new Gson().fromJson(alertJson, PushAlertResults.class);
            // The push payload's title replaces any cityName extra and becomes the toolbar title.
            cityName = pushAlertResults.title;
            if(pushAlertResults.alerts!=null&&pushAlertResults.alerts.size()>0){
                alerts = pushAlertResults.alerts;
                setupTabs(alerts);
            }
        }else if(TextUtils.isEmpty(getIntent().getStringExtra("cityId"))){
            double lng=getIntent().getDoubleExtra("care_lng",0);
            double lat=getIntent().getDoubleExtra("care_lat",0);

            WeatherInfoBody weatherInfoBody=new WeatherInfoBody(this);
            weatherInfoBody.lat=lat;
            weatherInfoBody.lng=lng;
            retryWeatherInfo(weatherInfoBody);

        }else {
            // Otherwise the city is looked up in CityManager by id and its stored weather is used,
            // so no request is made.
            City city=CityManager.getInstance().findCity(cityId);
            WeatherResults weatherResults=city.realmGet$weatherResults();
            if(weatherResults!=null&&weatherResults.realmGet$alarms()!=null&&weatherResults.realmGet$alarms().size()>0){
                alerts = weatherResults.realmGet$alarms();
                setupTabs(alerts);
            }
        }

        // Runs after all three branches; in the coordinate branch no answer has arrived yet, so
        // the title is the cityName extra.
        setToolBarTitle(cityName);
    }

    @Override
    public void retryWeatherInfo(WeatherInfoBody weatherInfoBody) {
        // The manager reports back to this view through showWeatherInfo or showWeatherError.
        HomePageManager.getInstance().loadWeatherInfo(this,weatherInfoBody);
    }

    /**
     * Read by each WeatherAlertFragment to find its alert by page index.
     */
    public List<AlarmsBean> getAlerts(){
        return alerts;
    }



    /**
     * Builds one tab per alert, attaches the pager, then selects position. It returns early on
     * null or empty input, so no pager or listeners are set up without pages.
     */
    protected void setupTabs(List<AlarmsBean> alerts) {
        if(alerts==null){
            return;
        }
        if(alerts.size()==0){
            return;
        }
        for (AlarmsBean alarmsBean : alerts) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.layout_alert_tab);
            tab.view.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_title)).setText(alarmsBean.realmGet$alarm_type());
            // The underline colour follows the alert level; Color.parseColor throws
            // IllegalArgumentException if WeatherUtils returns a string it cannot parse.
            tab.getCustomView().findViewById(R.id.indicator).setBackgroundColor(Color.parseColor(WeatherUtils.getAlertColorHex(alarmsBean.realmGet$alarm_level())));
            binding.tabLayout.addTab(tab);
        }
        // The adapter's page count is the tab count, so every tab must be added before this point.
        binding.viewPager.setAdapter(new AlertPagerAdapter(getSupportFragmentManager()));
        // Swiping the pager selects the matching tab, and the tab listener added below does the
        // reverse, so the two stay in step.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // The selection listener is only added later, so the starting tab's indicator and title
        // colour are set by hand here. This reads this.alerts rather than the parameter; every
        // caller assigns the field to the same list first.
        binding.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
        ((TextView) binding.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor(WeatherUtils.getAlertColorHex(this.alerts.get(position).realmGet$alarm_level())));

        binding.viewPager.setCurrentItem(position);
        // When a tab is selected, the pager moves to it, its title takes the level colour and its
        // indicator shows. When a tab is unselected, its title returns to the neutral colour and
        // its indicator hides.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                ((TextView) view.findViewById(R.id.tv_title)).setTextColor(Color.parseColor(WeatherUtils.getAlertColorHex(WeatherAlertActivity.this.alerts.get(tab.getPosition()).realmGet$alarm_level())));
                view.findViewById(R.id.indicator).setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                ((TextView) view.findViewById(R.id.tv_title)).setTextColor(ColorUtils.getColor(R.color.text_color_de));
                view.findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private class AlertPagerAdapter extends FragmentPagerAdapter {

        public AlertPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Tied to the tab count, which equals the alert count, so pages and tabs stay
            // one-to-one.
            return binding.tabLayout.getTabCount();
        }

        @Override
        public Fragment getItem(int position) {
            // Only the index is passed; the fragment fetches the alert itself from the activity.
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            return FragmentFactory.newInstance(WeatherAlertFragment.class, bundle);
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
