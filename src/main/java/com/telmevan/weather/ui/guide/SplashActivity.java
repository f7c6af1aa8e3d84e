/*
 * Runs the app's launch screen: it checks privacy consent, fetches server module and ad switches,
 * then sends the user to the main screen, the city search screen or a splash ad. onCreate starts
 * the privacy check, with this activity as callback, and the module switch request;
 * showModuleSwitch stores the returned flags and ad slot ids in static RomUtils fields. When
 * onPrivacyAgreed runs, it starts device login or a status request, initializes the ad and other
 * SDKs once, and either loads the splash ad or opens city search. The splash ad reports back
 * through SplashAdListener, which calls skipToMain, and lifecycle events are forwarded to the ad
 * while it exists.
 */
package com.telmevan.weather.ui.guide;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telmevan.lib_basic.component.BasicActivity;
import com.telmevan.weather.AdSdkInitHelper;
import com.telmevan.weather.R;
import com.telmevan.weather.SdkInitManager;
import com.telmevan.weather.contract.MainContract;
import com.telmevan.weather.contract.UserContract;
import com.telmevan.weather.databinding.ActivitySplashBinding;
import com.telmevan.weather.entity.body.LoginBody;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.ModuleSwitch;
import com.telmevan.weather.entity.original.UserInfoResults;
import com.telmevan.weather.api.CityApi;
import com.telmevan.weather.model.LoginRepository;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.manager.PrivacyHelper;
import com.telmevan.weather.manager.UserManager;
import com.telmevan.weather.ui.MainActivity;
import com.telmevan.weather.ui.city.CitySearchActivity;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.zt.ad_library.ad.ZtSplashAd;

import lib.basic.core.app.helper.ActivityHelper;
import lib.basic.common.utils.ActivityNavigator;
import base.lib.core.utils.DateUtils;
import lib.basic.core.utils.StatisticsUtils;
import base.lib.core.utils.PrefsUtils;

import java.util.List;

public class SplashActivity extends BasicActivity implements MainContract.ModuleSwitchView, MainContract.StatusView, UserContract.DeviceLoginView, PrivacyHelper.PrivacyCallback {

    /**
     * Bound in onCreate; its splashContainer hosts the splash ad.
     */
    ActivitySplashBinding binding;
    /**
     * Stays null unless loadSplashAd builds the ad, so every lifecycle forward below checks it
     * first.
     */
    private ZtSplashAd splashAd; // SDK中提供的开屏广告组件

    @Override
    public int getContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    public int getTransitionMode() {
        return TRANSITION_NONE;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();

        ActivityHelper.getInstance().addActivity(this);
        // Any exception from binding, the privacy check or the switch request is printed and
        // swallowed, so the activity stays open with the remaining steps not run.
        try{
            binding = (ActivitySplashBinding) getBindView();
            // PrivacyHelper reports agreement through onPrivacyAgreed on this activity; the splash
            // decision there reads RomUtils values that showModuleSwitch writes, so its outcome
            // depends on whether showModuleSwitch has already run.
            PrivacyHelper.getInstance().checkPrivacy(this, this);
            // The request carries the app code from RomUtils and the installed version from
            // Utils.getVersion; its result arrives in showModuleSwitch.
            CityApi.getInstance().loadModuleSwitch(SplashActivity.this, RomUtils.app_youm_code, Utils.getVersion(SplashActivity.this));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd(){
        // Both the global ad flag and the splash slot's own switch, set from slot "62" in
        // showModuleSwitch, must be on; otherwise the user goes straight to MainActivity.
        if(RomUtils.isOpenAd && RomUtils.TailidAdSwitch){
            long firstOpenTime = PrefsUtils.getLong("firstOpenTime", 0);
            long currentTime = DateUtils.now();
            // True when the stored first-open time falls on a different day from now, or whenever
            // RomUtils.TailidRulesSwitch is on, regardless of the date.
            boolean hasCrossedMorning = !DateUtils.isSameDay(currentTime, firstOpenTime) || RomUtils.TailidRulesSwitch;
            // Type 2 is used when no first-open time is stored (0) or hasCrossedMorning holds;
            // only a stored time on the same day with TailidRulesSwitch off gives 1. For example,
            // a first open earlier today with the switch off yields 1, and one from yesterday
            // yields 2.
            int splashButtonType = (firstOpenTime == 0 || hasCrossedMorning) ? 2 : 1;

            // Keeping the built ad in splashAd lets the lifecycle methods forward events to it;
            // its goToActivity callback reaches skipToMain through SplashAdListener.
            splashAd = new ZtSplashAd.Builder(this)
                    .setAdSwitch(RomUtils.TailidAdSwitch)
                    .setAdUnitId(RomUtils.tailid)
                    .setAdContainer(binding.splashContainer)
                    .setAdNetworkConfig("toutiao", "5039123", "887482873")
                    .setSplashAdListener(new SplashAdListener(this))
                    .setSplashButtonType(splashButtonType)
                    .build();
        }else {
            gotoMain();
        }
    }

    /**
     * Finishing removes the splash screen from the back stack, so Back from MainActivity does not
     * return here.
     */
    private void gotoMain() {
        ActivityNavigator.startActivity(SplashActivity.this, MainActivity.class);
        finish();
    }

    @Override
    public void showDeviceLogin(UserInfoResults userInfoResults) {
        // The id saved under "userId" is what onPrivacyAgreed checks to skip device login on
        // later launches.
        SaveShare.saveValue(SplashActivity.this,"userId",String.valueOf(userInfoResults.realmGet$user_id()));
        MobclickAgent.onProfileSignIn(String.valueOf(userInfoResults.realmGet$user_id()));//传入用户id设置USERID
        // The empty callback discards the saved result.
        UserManager.getInstance().saveUserInfo(userInfoResults, savedResults -> {});
        // The status request is sent only after login succeeds, matching the branch in
        // onPrivacyAgreed that already has a user id.
        requestStatus();
    }

    @Override
    public void showStatus(String data) {
        // The returned data is not used; the method only writes a StatisticsUtils info log.
        StatisticsUtils.info("计入留存统计次数");
    }

    @Override
    public void showModuleSwitch(ModuleSwitch moduleSwitch) {
        //获取模块列表
        for(int i=0;i<moduleSwitch.data.size();i++){
            switch (moduleSwitch.data.get(i).module_name){
                case "广告总开关":
                    RomUtils.isOpenAd=moduleSwitch.data.get(i).on_off;
                    break;
                case "开屏合规开关":
                    RomUtils.TailidRulesSwitch=moduleSwitch.data.get(i).on_off;
                    break;
                case "周易八卦":
                    RomUtils.ModuleNamerZYBG=moduleSwitch.data.get(i).on_off;
                    break;
                case "小满":
                    RomUtils.ModuleNamerXM=moduleSwitch.data.get(i).on_off;
                    break;
                case "资讯":
                    RomUtils.ModuleNamerNews=moduleSwitch.data.get(i).on_off;
                    break;
                case "周公解梦":
                    RomUtils.ModuleNamerZGJM=moduleSwitch.data.get(i).on_off;
                    break;
                case "微博热搜":
                    RomUtils.ModuleNamerWBRS=moduleSwitch.data.get(i).on_off;
                    break;
                case "抢红包频控":
                    RomUtils.ModuleNamerQHB=moduleSwitch.data.get(i).on_off;
                    break;
                case "生活指数Icon":
                    RomUtils.ModuleNamerSHZSICON=moduleSwitch.data.get(i).on_off;
                    break;
                case "桌面天气提醒频控":
                    RomUtils.DesktopReminderSwitch=moduleSwitch.data.get(i).on_off;
                    break;
            }
        }
        //获取广告列表
        for(int j=0;j<moduleSwitch.ssp_data.size();j++){
            switch (moduleSwitch.ssp_data.get(j).ad_slot_id){
                case "33":
                    RomUtils.WeatherRtPagesAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.weather_rt_pages=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "3":
                    RomUtils.HomeHeaderIconAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.home_header_icon=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "65":
                    RomUtils.HomeInsertAdSwitch2=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.home_insert2=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "63":
                    RomUtils.HomeWeatherLeftAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.home_weather_left_ad=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "42":
                    RomUtils.HomeInsertAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.home_insert=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "16":
                    RomUtils.APPID=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "31":
                    RomUtils.HomeIndexInfoAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.home_index_info=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "59":
                    RomUtils.FortDayWeatherTopAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.fort_day_weather_top_ad=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "60":
                    RomUtils.FortDayWeatherBottomAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.fort_day_weather_bottom_ad=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "34":
                    RomUtils.DetailsWeather15AdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.details_weather_15=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "35":
                    RomUtils.CalendarInfoAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.calendar_info=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "61":
                    RomUtils.CityManagerBottomAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.city_manager_bottom_ad=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "37":
                    RomUtils.WeatherAlertAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.weather_alert_ad=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "38":
                    RomUtils.MainQuitAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.main_quit_ad=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "43":
                    RomUtils.HomeReportInfoAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.home_report_info=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "39":
                    RomUtils.AirQualityStencilAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.air_quality_stencil_ad=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "40":
                    RomUtils.AirQualityCustomAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.air_quality_custom_ad=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;
                case "62":
                    // These two fields are what loadSplashAd checks and passes to the splash ad
                    // builder.
                    RomUtils.TailidAdSwitch=moduleSwitch.ssp_data.get(j).switch_state;
                    RomUtils.tailid=moduleSwitch.ssp_data.get(j).ssp_ad_slot_id;
                    break;

            }
        }
    }

    @Override
    public void retryDeviceLogin(LoginBody loginBody) {
        // The result comes back through showDeviceLogin on this activity.
        LoginRepository.getInstance().deviceLogin(this, loginBody);
    }




    @Override
    public void onPrivacyAgreed() {
        // An empty or missing stored user id means no device login has succeeded yet, so login is
        // attempted; otherwise the status request is sent directly.
        if (TextUtils.isEmpty(SaveShare.getValue(SplashActivity.this, "userId"))) {
            retryDeviceLogin(new LoginBody(this));
        }else {
            requestStatus();
        }
        // The "privacy" value works as a one-time marker: the first agreement initializes the ad
        // SDK and the other SDKs, then stores a non-empty value so later launches skip this block.
        if(TextUtils.isEmpty(SaveShare.getValue(SplashActivity.this,"privacy"))){
            AdSdkInitHelper.initAds(getApplicationContext());
            SdkInitManager.getInstance().initSdks();
            SaveShare.saveValue(SplashActivity.this,"privacy","privacy");
        }
        List<City> cityList = CityManager.getInstance().getCityList();
        // A null or empty city list sends the user to CitySearchActivity with isJumpMain set to
        // true instead of showing the splash ad, and this activity is finished.
        if (cityList != null && cityList.size() > 0) {
            loadSplashAd();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isJumpMain", true);
            ActivityNavigator.startActivity(SplashActivity.this, CitySearchActivity.class, bundle);
            finish();
        }
    }
    /**
     * Public entry used by SplashAdListener, since gotoMain is private.
     */
    public void skipToMain() {
        gotoMain();
    }
    @Override
    public void requestStatus() {
        // The result comes back through showStatus.
        CityApi.getInstance().loadStatus(SplashActivity.this);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle forward is skipped when no splash ad was built, for example when ads are
        // off or the city list was empty.
        if (null != splashAd) {
            splashAd.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != splashAd) {
            splashAd.onPause();
        }
    }

    @Override
    protected void onResume() {
        // Unlike the other forwards, this one runs before the superclass call.
        if (null != splashAd) {
            splashAd.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != splashAd) {
            splashAd.onStop();
        }
    }


}
