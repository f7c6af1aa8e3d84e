/*
 * Hosts a swipeable pager of per-city weather pages, with a title for the selected city, a Lottie
 * background animation chosen from that city's current weather, and a tip bar for update and
 * network states. onViewCreated builds the binding and adapter. initData then loads the city list
 * from CityManager, selects the saved position, sets the first background and requests home-page
 * and hot-list data. Those results arrive in showHomePage and showWeibo, which keep them and push
 * them to the page fragments. Page swipes and CityEvent posts both go through selectCity, which
 * updates currentPosition and the static currentCityId. A swipe also schedules a background change
 * 800 ms later on one Handler that first drops any pending change.
 */
package com.telmevan.weather.ui.weather;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieComposition;
import com.bumptech.glide.Glide;
import com.telmevan.weather.BasicAppFragment;
import com.telmevan.weather.R;
import com.telmevan.weather.contract.MainContract;
import com.telmevan.weather.contract.WeatherContract;
import com.telmevan.weather.databinding.FragmentPagerWeatherBinding;
import com.telmevan.weather.entity.event.CityEvent;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.WeatherHomePage;
import com.telmevan.weather.entity.original.WeiBoHotResults;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.entity.original.weathers.WeatherResults;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.manager.audio.AudioPlayer;
import com.telmevan.weather.api.CityApi;
import com.telmevan.weather.presenter.HomePageManager;
import com.telmevan.weather.ui.city.CityManageActivity;
import com.telmevan.weather.ui.concern.ShareWeatherActivity;
import com.telmevan.weather.ui.weather.apdater.MyPagerAdapter;
import com.telmevan.weather.utils.WeatherUtils;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;

import lib.basic.core.app.helper.ActivityHelper;
import lib.basic.common.utils.ActivityNavigator;
import lib.basic.core.util.ColorUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.ViewUtils;
import base.event.bus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 主界面天气Fragment
 */

public class WeatherPagerFragment extends BasicAppFragment implements View.OnClickListener, ViewPager.OnPageChangeListener, WeatherContract.HomePageView, MainContract.WeiboView {
    public FragmentPagerWeatherBinding binding;
    private MyPagerAdapter pagerAdapter;
    /**
     * URL of the animation now loaded; both background paths compare against it so an unchanged
     * weather does not reload the animation.
     */
    private String backgroundKey;
    /**
     * Created lazily by scheduleWeatherUpdate and cleared in onDestroy.
     */
    private Handler handler;
    /**
     * Static so getCurrentCityId can answer without an instance; written by selectCity and by the
     * fallback in getCurrentCityId.
     */
    private static String currentCityId;
    private int currentPosition;
    private WeatherHomePage weatherHomePage;
    /**
     * Static and shared with getCurrentCityId, which can replace it with a fresh list; initData
     * and onCityEvent also reassign it before use.
     */
    private static List<City> cities = new ArrayList<>();
    private List<WeiBoHotResults> weiBoHotResults = new ArrayList<>();

    @Override
    public void initData() {
        cities = CityManager.getInstance().getCityList();
        pagerAdapter.setData(cities);
        // An offscreen limit equal to the city count keeps all city pages retained instead of only
        // the neighbours of the current one.
        binding.viewPager.setOffscreenPageLimit(cities.size());
        selectCity(currentPosition);
        // The background is set only when the current city has an id and realtime weather data;
        // otherwise whatever background was there stays.
        if (cities != null && cities.size() > 0 && cities.get(currentPosition) != null && !TextUtils.isEmpty(cities.get(currentPosition).realmGet$city_id()) && cities.get(currentPosition).realmGet$weatherResults() != null && cities.get(currentPosition).realmGet$weatherResults().realmGet$weather() != null && cities.get(currentPosition).realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null) {
            WeatherDataBean dataBean = cities.get(currentPosition).realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
            // The animation URL and the static background resource are both chosen from the same
            // weather text, sunrise and sunset, so they describe the same conditions.
            String backgroundUrl = WeatherUtils.getWeatherAnimationUrl(dataBean.realmGet$wea(), dataBean.realmGet$sunrise(), dataBean.realmGet$sunset());
            Drawable drawable = ContextCompat.getDrawable(Objects.requireNonNull(getContext()), WeatherUtils.getWeatherBgRes(dataBean.realmGet$wea(), dataBean.realmGet$sunrise(), dataBean.realmGet$sunset()));
            // Unlike updateWeatherBackground, this first-load path sets the drawable directly with
            // no cross-fade.
            if (TextUtils.isEmpty(backgroundKey) || !backgroundKey.equals(backgroundUrl)) {
                backgroundKey = backgroundUrl;
                binding.weatherAnim.setBackgroundDrawable(drawable);
                binding.weatherAnim.setAnimationFromUrl(backgroundKey);
                // Playback starts only once the composition from the URL has loaded.
                binding.weatherAnim.addLottieOnCompositionLoadedListener(composition -> applyInitialAnimation(composition));
            }
        }
        // Rebinding the indicator after the adapter data changed keeps its dot count and selection
        // in step with the pages.
        binding.indicator.setViewPager(binding.viewPager, currentPosition);
        loadHomePage();
        loadWeibo();
    }

    /**
     * Rebuilds the pages from CityManager on any city change, then picks which page to show from
     * event.type. Types 1 to 4 jump to event.currentItem, type 5 adjusts around it, and any other
     * type falls back to the first page.
     */
    @Subscribe
    public void onCityEvent(CityEvent event) {
        cities = CityManager.getInstance().getCityList();
        pagerAdapter.setData(cities);
        binding.viewPager.setOffscreenPageLimit(cities.size());
        switch (event.type) {
            case 1:
                selectCity(event.currentItem);
                binding.viewPager.setCurrentItem(event.currentItem);
                break;
            case 2:
                selectCity(event.currentItem);
                binding.viewPager.setCurrentItem(event.currentItem);
                break;
            case 3:
                selectCity(event.currentItem);
                binding.viewPager.setCurrentItem(event.currentItem);
                break;
            case 4:
                selectCity(event.currentItem);
                binding.viewPager.setCurrentItem(event.currentItem);
                break;
            case 5:
                // If the current page is before event.currentItem it stays; otherwise
                // event.currentItem is used, stepped back one when past the new last index.
                // Example: currentPosition 3, currentItem 3, 3 cities gives 3 > 2, so page 2;
                // currentPosition 1, currentItem 2 keeps page 1.
                int position = currentPosition >= event.currentItem ? event.currentItem > cities.size() - 1 ? event.currentItem - 1 : event.currentItem : currentPosition;
                selectCity(position);
                // Recomputed after selectCity has set currentPosition to position; in each branch
                // it yields position again, e.g. 2 >= 3 is false, so it keeps 2.
                binding.viewPager.setCurrentItem(currentPosition >= event.currentItem ? event.currentItem > cities.size() - 1 ? event.currentItem - 1 : event.currentItem : currentPosition);
                break;
            default:
                selectCity(0);
                binding.viewPager.setCurrentItem(0);
                break;
        }
        // The page count may have changed, so the indicator is rebound to the new current page.
        binding.indicator.setViewPager(binding.viewPager, currentPosition);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_pager_weather;
    }

    /**
     * The warning tip stays until another tip method replaces it; in this class only the success
     * path hides the bar.
     */
    public void showNetworkError() {
        ViewUtils.setText(binding.tvTip, "网络异常，请稍后再试");
        ViewUtils.setTextColor(binding.tvTip, Color.parseColor("#F5B762"));
        ViewUtils.setImageResource(binding.imgTip, R.drawable.icon_wangluo);
        ViewUtils.setVisible(binding.layoutTip, true);
    }

    /**
     * Skips when the success text is already showing; otherwise the success tip appears after 800
     * ms.
     */
    public void showUpdateSuccessIfNeeded() {
        if (binding.layoutTip.getVisibility() != View.VISIBLE || ViewUtils.isTextEmpty(binding.tvTip) || !"更新成功，刚刚发布".equals(binding.tvTip.getText().toString())) {
            new Handler().postDelayed(() -> showUpdateSuccess(), 800);
        }
    }

    /**
     * Hides itself 800 ms after showing, so from showUpdateSuccessIfNeeded the bar appears at
     * about 800 ms and disappears at about 1600 ms.
     */
    private void showUpdateSuccess() {
        ViewUtils.setTextColor(binding.tvTip, ColorUtils.getColor(R.color.text_color_de_ff));
        ViewUtils.setImageResource(binding.imgTip, R.drawable.icon_chenggong);
        ViewUtils.setText(binding.tvTip, "更新成功，刚刚发布");
        ViewUtils.setVisible(binding.layoutTip, true);
        new Handler().postDelayed(() -> hideUpdateTip(), 800);
    }


    /**
     * The exact-text check keeps a repeated call from restarting the loading image while the
     * updating tip is already up.
     */
    public void showUpdating() {
        if (binding.layoutTip.getVisibility() != View.VISIBLE || ViewUtils.isTextEmpty(binding.tvTip) || !"正在更新中...".equals(binding.tvTip.getText().toString())) {
            ViewUtils.setTextColor(binding.tvTip, ColorUtils.getColor(R.color.text_color_de_ff));
            ViewUtils.setText(binding.tvTip, "正在更新中...");
            Glide.with(this).load(R.drawable.ic_home_loading).into(binding.imgTip);
            ViewUtils.setVisible(binding.layoutTip, true);
        }
    }

    @Override
    public void onFailure(String message) {

    }

    private void hideUpdateTip() {
        ViewUtils.setVisible(binding.layoutTip, false);
    }

    @Override
    public void showHomePage(WeatherHomePage weatherHomePage) {
        // A null result is ignored, so the last good home page stays in the field and in the
        // pages.
        if (weatherHomePage != null) {
            this.weatherHomePage = weatherHomePage;
            // Only fragments the adapter currently holds receive the data; the stored copy stays
            // available through getWeatherHomePage.
            for (WeatherFragment weatherFragment : pagerAdapter.getFragments()) {
                weatherFragment.setHomePage(this.weatherHomePage);
            }
        }
    }

    @Override
    public void showWeibo(List<WeiBoHotResults> weiBoHotResults) {
        // Same pattern as showHomePage: null is ignored and the list is kept for
        // getWeiBoHotResults.
        if (weiBoHotResults != null) {
            this.weiBoHotResults = weiBoHotResults;
            for (WeatherFragment weatherFragment : pagerAdapter.getFragments()) {
                weatherFragment.setHotList(this.weiBoHotResults);
            }
        }
    }

    public WeatherHomePage getWeatherHomePage() {
        return weatherHomePage;
    }

    public List<WeiBoHotResults> getWeiBoHotResults() {
        return weiBoHotResults;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectCity(position);
        // Audio is stopped and the background scheduled only when the selected city has an id.
        if (cities.get(position) != null && !TextUtils.isEmpty(cities.get(position).realmGet$city_id())) {
            scheduleWeatherUpdate(cities.get(position).realmGet$city_id());
            AudioPlayer.getInstance().stop();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * position must be a valid index into cities. The city with id "location" shows its locate
     * address after two spaces and a location icon; any other city gets no left icon, since 0
     * means none.
     */
    public void selectCity(int position) {
        City city = cities.get(position);
        currentPosition = position;
        currentCityId = city.realmGet$city_id();
        ViewUtils.setText(binding.tvCity, city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
        binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(city.realmGet$city_id().equals("location") ? R.drawable.ic_home_location : 0, 0, 0, 0);
    }

    /**
     * Returns the cached id, else falls back to the first city from CityManager, or "" when there
     * are none, and caches that. An empty result is checked again on the next call.
     */
    public static String getCurrentCityId() {
        if (!TextUtils.isEmpty(currentCityId)) {
            return currentCityId;
        }
        cities = CityManager.getInstance().getCityList();
        String cityId = "";
        if (cities == null || cities.size() == 0) {
            cityId = "";
        } else {
            cityId = cities.get(0).realmGet$city_id();
        }
        currentCityId = cityId;
        return cityId;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.img_share:
                MobclickAgent.onEvent(getBasicActivity(), "home_fx");
                // Looks the city up by currentCityId, so the share data matches the title shown.
                City city = CityManager.getInstance().findCity(currentCityId);
                WeatherResults weatherResults = city != null ? city.realmGet$weatherResults() : null;
                if (city == null || weatherResults == null || weatherResults.realmGet$weather() == null || weatherResults.realmGet$weather().realmGet$weatherrealtime() == null) {
                    ActivityHelper.getInstance().showToast(getActivity(), "未获取到分享数据");
                } else {
                    // Temperatures are turned into strings by concatenation before going into the
                    // bundle.
                    bundle.putString("max_temperature", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$maxtem() + "");
                    bundle.putString("min_temperature", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$mintem() + "");
                    bundle.putString("city", city.realmGet$city_name());
                    bundle.putString("air_level", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level());
                    bundle.putString("air", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air());
                    bundle.putString("wea", weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea());
                    ActivityNavigator.startActivity(getBasicActivity(), ShareWeatherActivity.class, bundle);
                }
                break;
            case R.id.weather_add:
                MobclickAgent.onEvent(getBasicActivity(), "home_csgl");
                // Passes the current page index so the city manager knows which city is selected.
                bundle.putInt("selPosition", currentPosition);
                ActivityNavigator.startActivity(getBasicActivity(), CityManageActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending background change so it cannot run after the view is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void applyInitialAnimation(LottieComposition composition) {
        binding.weatherAnim.setComposition(composition);
        binding.weatherAnim.playAnimation();
    }

    private void applyWeatherAnimation(LottieComposition composition) {
        binding.weatherAnim.setComposition(composition);
        binding.weatherAnim.playAnimation();
    }

    /**
     * Each call cancels the pending change, so rapid swipes apply only the last city's background,
     * 800 ms after the last swipe.
     */
    public void scheduleWeatherUpdate(String cityId) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> updateWeatherBackground(cityId), 800);
    }

    private void updateWeatherBackground(String cityId) {
        // The city is looked up again when the delayed task runs, so it uses the weather stored at
        // that moment; without realtime data it returns silently.
        City city = CityManager.getInstance().findCity(cityId);
        if (city == null || city.realmGet$weatherResults() == null || city.realmGet$weatherResults().realmGet$weather() == null || city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() == null) {
            return;
        }
        String backgroundUrl = WeatherUtils.getWeatherAnimationUrl(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(), city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(), city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset());
        Drawable drawable = ContextCompat.getDrawable(getContext(), WeatherUtils.getWeatherBgRes(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(), city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(), city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()));
        if (TextUtils.isEmpty(backgroundKey) || !backgroundKey.equals(backgroundUrl)) {
            backgroundKey = backgroundUrl;
            // Cross-fades from the current background to the new drawable.
            TransitionDrawable transition = new TransitionDrawable(new Drawable[]{binding.weatherAnim.getBackground(), drawable});
            binding.weatherAnim.setBackgroundDrawable(transition);
            // animation scale relative to a 720px wide screen
            binding.weatherAnim.setScale(DisplayUtils.getScreenWidth() / 720f);
            // The fade runs 800 ms while the animation loads; with the scale above, a 1080 px wide
            // screen draws it at 1080 / 720 = 1.5.
            transition.startTransition(800);
            binding.weatherAnim.setAnimationFromUrl(backgroundKey);
            binding.weatherAnim.addLottieOnCompositionLoadedListener(composition -> applyWeatherAnimation(composition));
        }
    }

    /**
     * binding and pagerAdapter are created here. initData, onCityEvent and the show callbacks all
     * dereference them.
     */
    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        binding = (FragmentPagerWeatherBinding) getBindView();
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getBasicActivity());
        // Top padding equal to the status bar height keeps the header below the status bar.
        binding.layoutTop.setPadding(0, statusBarHeight, 0, 0);
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setCurrentItem(0);
        ViewUtils.setOnClickListener(binding.weatherAdd, this);
        ViewUtils.setOnClickListener(binding.imgShare, this);
        // The ad area is shown only when RomUtils.isOpenAd is set.
        ViewUtils.setVisible(binding.layoutAd, RomUtils.isOpenAd);
        // Animation load failures go to this listener, which only prints the stack trace.
        binding.weatherAnim.setFailureListener(Throwable::printStackTrace);
    }

    /**
     * Asks for the hot list and, in loadHomePage, the home page: initData and a page's
     * pull-to-refresh call both. The answers arrive in showWeibo and showHomePage.
     */
    @Override
    public void loadWeibo() {
        CityApi.getInstance().loadWeibo(this);
    }

    @Override
    public void loadHomePage() {
        HomePageManager.getInstance().loadHomePage(this);
    }
}
