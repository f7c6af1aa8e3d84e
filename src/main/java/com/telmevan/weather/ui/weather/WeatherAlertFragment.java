/*
 * Fills one alert page. It reads its index from the arguments, takes that alert from the hosting
 * WeatherAlertActivity, and styles the backgrounds, icon, texts and a level marker from the
 * alert's level and type. It also shows a native feed ad: a static flag lets only the first page
 * built load the ad from initData, while pages later reported visible through setUserVisibleHint
 * load theirs there. onResume and onDestroy pass the lifecycle on to the current ad, and onDestroy
 * also resets the flag.
 */
package com.telmevan.weather.ui.weather;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevan.lib_basic.component.BasicFragment;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.FragmentWeatherAlertBinding;
import com.telmevan.weather.entity.original.weathers.AlarmsBean;
import com.telmevan.weather.utils.WeatherUtils;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.ad_library.ad.ZtFeedNativeAd;

import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.ViewUtils;

public class WeatherAlertFragment extends BasicFragment {


    private int position;
    /**
     * Static, so it is shared by every instance of this fragment in the process rather than kept
     * per page.
     */
    private static boolean firstShowAd=true;
    private ZtFeedNativeAd feedAd;
    FragmentWeatherAlertBinding binding;


    /**
     * Does nothing when ads are switched off; otherwise it releases any earlier ad before building
     * a new one in binding.adContainer.
     */
    private void loadAd(){
        if(RomUtils.isOpenAd){
            if(feedAd!=null){
                feedAd.onDestroy();
            }
            // The width is the screen width less 16 dp, converted to dp. On a screen 1080 px wide
            // at 3 px per dp, 16 dp is 48 px, which leaves 1032 px, or 344 dp.
            feedAd = new ZtFeedNativeAd.Builder(getActivity())
                    .setAdSwitch(RomUtils.WeatherAlertAdSwitch)
                    .setAdUnitId(RomUtils.weather_alert_ad)
                    .setContainerView(binding.adContainer)
                    .setWidth(DisplayUtils.px2dp(DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(16)))
                    .build();
        }
    }

    public void initData() {

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            position = bundle.getInt("position");
        }
        // The cast requires the host to be WeatherAlertActivity. Any index given by the pager is
        // valid, since page count equals tab count, which equals the size of this list.
        AlarmsBean alert = ((WeatherAlertActivity) getBasicActivity()).getAlerts().get(position);

        ViewUtils.setBackgroundResource(binding.alertBg, WeatherUtils.getAlertPageBgRes(alert.realmGet$alarm_level()));
        ViewUtils.setBackgroundResource(binding.alertHeaderBg, WeatherUtils.getAlertPageBgRes(alert.realmGet$alarm_level()));
        ViewUtils.setBackgroundResource(binding.levelLabel, WeatherUtils.getAlertPageBgRes(alert.realmGet$alarm_level()));
        ViewUtils.setBackgroundResource(binding.levelTag, WeatherUtils.getAlertPageBgRes(alert.realmGet$alarm_level()));
        ViewUtils.setImageResource(binding.alertIcon, WeatherUtils.getAlertIconRes(alert.realmGet$alarm_type()));

        // Removes the character 色 from the level name, so "红色" shows as "红".
        ViewUtils.setText(binding.levelLabel, alert.realmGet$alarm_level().replace("色", ""));
        ViewUtils.setText(binding.levelTag, WeatherUtils.getAlertColorName(alert.realmGet$alarm_level()));

        // Type names longer than 3 characters get a width of 2 ems instead of 1, and the text size
        // drops from 17 to 13 from 3 characters up. A 2-character type gets 1 em at 17, a
        // 3-character type gets 1 em at 13, and a 4-character type gets 2 ems at 13.
        binding.typeText.setEms(alert.realmGet$alarm_type().length() > 3 ? 2 : 1);
        binding.typeText.setMaxEms(alert.realmGet$alarm_type().length() > 3 ? 2 : 1);
        ViewUtils.setTextSize(binding.typeText, alert.realmGet$alarm_type().length() >= 3 ? 13 : 17);
        ViewUtils.setText(binding.typeText, alert.realmGet$alarm_type());

        ViewUtils.setText(binding.titleText, alert.realmGet$alarm_type() + alert.realmGet$alarm_level() + "预警");

        ViewUtils.setText(binding.dateText, alert.realmGet$alarm_date() + "发布");
        ViewUtils.setText(binding.descText, alert.realmGet$alarm_desc());

        // Shows only the marker view for the matching level; any other level string matches no
        // case and leaves all four views as the layout set them.
        switch (alert.realmGet$alarm_level()) {
            case "蓝色":
                binding.blueView.setVisibility(View.VISIBLE);
                break;
            case "黄色":
                binding.yellowView.setVisibility(View.VISIBLE);
                break;
            case "橙色":
                binding.orangeView.setVisibility(View.VISIBLE);
                break;
            case "红色":
                binding.redView.setVisibility(View.VISIBLE);
                break;
        }

        // Only the first page initialised since the flag was last reset loads an ad here; other
        // pages load theirs in setUserVisibleHint.
        if (firstShowAd) {
            firstShowAd = false;
            loadAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared flag, so the next initData run by any instance loads an ad again.
        firstShowAd=true;
        if(feedAd!=null){
            feedAd.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(feedAd!=null){
            feedAd.onResume();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding must be set before initData, which writes to its views.
        binding = (FragmentWeatherAlertBinding) getBindView();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Only after onViewCreated has set binding, since loadAd uses binding.adContainer.
            // Each call builds a new ad in place of feedAd, which it releases.
            if(binding != null){
                loadAd();
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_weather_alert;
    }
}
