/*
 * Shows one city's weather page inside a parent WeatherPagerFragment, using a RecyclerView driven
 * by WeatherAdapter, a top bar with icon, temperature and city name, and a pull-to-refresh layout.
 * The city is looked up in CityManager by the "city_id" argument, and any cached weather results
 * are shown at once in onViewCreated. initData posts loadCityWeather on a Handler, which asks
 * HomePageManager for fresh data using the city's lat/lng. Results return through showWeatherInfo
 * or showWeatherError, which update the adapter, the parent's status, CityManager's stored weather
 * and, for the remind city, the widget service. For the "location" city, a refresh first requests
 * location permission and runs LocationHelper, whose callbacks sync the city through CityApi and
 * then reload; adapter callbacks open detail activities or a dialog.
 */
package com.telmevan.weather.ui.weather;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.lib_basic.config.DialogConfig;
import com.telmevan.weather.BasicAppFragment;
import com.telmevan.weather.R;
import com.telmevan.weather.contract.MainContract;
import com.telmevan.weather.contract.WeatherContract;
import com.telmevan.weather.databinding.DialogLifeIndexBinding;
import com.telmevan.weather.databinding.FragmentWeatherBinding;
import com.telmevan.weather.entity.body.UserSyncCityBody;
import com.telmevan.weather.entity.body.WeatherInfoBody;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.HomeWeatherResults;
import com.telmevan.weather.entity.original.WeatherHomePage;
import com.telmevan.weather.entity.original.WeiBoHotResults;
import com.telmevan.weather.entity.original.weathers.AliTtsBean;
import com.telmevan.weather.entity.original.weathers.WeatherDataEntity;
import com.telmevan.weather.entity.original.weathers.WeatherZhiShuBean;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.manager.LocationHelper;
import com.telmevan.weather.manager.NativeRewardAd;
import com.telmevan.weather.manager.audio.AudioPlayer;
import com.telmevan.weather.api.CityApi;
import com.telmevan.weather.presenter.HomePageManager;
import com.telmevan.weather.ui.MainActivity;
import com.telmevan.weather.ui.service.WeatherWidgetService;
import com.telmevan.weather.ui.weather.apdater.WeatherAdapter;
import com.telmevan.weather.ui.weather.callback.WeatherCallback;
import com.telmevan.weather.utils.WeatherUtils;
import com.telmevan.weather.view.RecyclerScrollHelper;
import com.telmevan.weather.view.WeatherPagerAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import lib.basic.common.utils.ActivityNavigator;
import lib.basic.core.util.ColorUtils;
import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.core.util.PermissionUtils;
import base.lib.core.utils.PrefsUtils;
import lib.basic.common.utils.ViewUtils;

import java.util.List;
import java.util.Objects;

import org.salient.artplayer.MediaPlayerManager;

public class WeatherFragment extends BasicAppFragment implements WeatherContract.WeatherInfoView, MainContract.SyncCityView,
        WeatherCallback, LocationHelper.LocationCallback, RecyclerScrollHelper.ScrollHelperListener {

    /**
     * Request code handed to PermissionUtils and matched again in onRequestPermissionsResult.
     */
    public static final int LOCATION_PERMISSION_REQUEST = 123;
    private FragmentWeatherBinding binding;
    /**
     * Shared with the adapter through setResults, and filled in place as data arrives; a null
     * weatherResults means nothing has been shown yet, which decides whether the adapter's
     * load-error state is set or cleared.
     */
    private HomeWeatherResults weatherData = new HomeWeatherResults();
    private WeatherAdapter weatherAdapter;
    private WeatherPagerAdapter pagerAdapter;
    private RecyclerScrollHelper scrollHelper;
    /**
     * A city_id of "location" marks the located city: it shows the location icon, appends its
     * address to the name and goes through location permission on refresh.
     */
    private City city;
    private String cityId;
    /**
     * Created lazily by initData and used only to post loadCityWeather, so that a queued load can
     * be dropped before a new one is posted.
     */
    private Handler handler;
    /**
     * Set when the scroll helper reports SCROLL_STATE_SETTLING and cleared by resetRefreshState or a fresh
     * weather result.
     */
    private boolean refreshing;
    private LinearLayoutManager layoutManager;
    /**
     * Set on each successful showWeatherInfo; it stays 0 until then, so onResume never
     * auto-refreshes a page that has not loaded yet.
     */
    private long lastUpdateTime;

    /**
     * The id is stored under "city_id", the key later read by onViewCreated, loadCityWeather and
     * onLocationResolved.
     */
    public static WeatherFragment newInstance(String cityId) {
        WeatherFragment fragment = new WeatherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("city_id", cityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
    }
    private void initListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                if (manager != null) {
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                    // Difference between the last and first visible positions, e.g. rows 3 to 5 on
                    // screen give 2; 0 means a single row fills the view.
                    int visibleItem = lastVisibleItemPosition - firstVisibleItemPosition;

                    if (lastVisibleItemPosition == 0) {
                        visibleItem = 0;
                    }

                    //返回到顶部按钮逻辑
                    if (dy > 0 && lastVisibleItemPosition == 8 && visibleItem == 0) {//显示
                        ViewUtils.setBackgroundColor(binding.topBar, ColorUtils.getColor(R.color.colorPrimary));
                        ViewUtils.setVisible(binding.scrollTitle, true);
                        ((WeatherPagerFragment) getParentFragment()).binding.titleBar.setVisibility(View.INVISIBLE);
                        ((WeatherPagerFragment) getParentFragment()).binding.viewPager.setScrollable(false);
                    }
                    // Undoes the block above when scrolling up or idle with exactly two adjacent
                    // rows visible, and lets the parent pager swipe again.
                    if (dy <= 0 && visibleItem == 1) { //隐藏
                        ViewUtils.setBackgroundColor(binding.topBar, ColorUtils.getColor(R.color.app_transparent));
                        ViewUtils.setVisible(binding.scrollTitle, false);
                        ((WeatherPagerFragment) getParentFragment()).binding.titleBar.setVisibility(View.VISIBLE);
                        ((WeatherPagerFragment) getParentFragment()).binding.viewPager.setScrollable(true);
                    }
                }
            }
        });
        ViewUtils.setOnClickListener(binding.backToTop, this::onBackToTopClick);
    }

    /**
     * The dialog is 80% of the screen width, e.g. 1080 px gives 864. The title drops the word "指数"
     * from the index name and adds its category after a full-width colon.
     */
    private void showLifeIndexDialog(String forecast, WeatherZhiShuBean zhiShuBean) {

        DialogConfig config = new DialogConfig();
        config.layout = R.layout.dialog_life_index;
        double screenWidth = DisplayUtils.getScreenWidth();
        config.width = (int) (screenWidth * 0.8);
        config.bgResource = R.drawable.gradient_life_index_desc_bg;

        ViewUtils.showDialog(getBasicActivity(), (dialog, root) -> {
            DialogLifeIndexBinding lifeIndexBinding = DataBindingUtil.bind(root);
            ViewUtils.setText(lifeIndexBinding.tvTitle, zhiShuBean.realmGet$name().replace("指数", "") + "：" + zhiShuBean.realmGet$category());
            ViewUtils.setText(lifeIndexBinding.tvWeather, forecast + "");
            ViewUtils.setText(lifeIndexBinding.tvDesc, zhiShuBean.realmGet$desc() + "");
            ViewUtils.setOnClickListener(lifeIndexBinding.btnClose, v -> dialog.dismiss());
        }, config);
    }

    /**
     * Reads the realtime weatherdata from weatherData.weatherResults, so that must already be set;
     * the icon depends on the condition plus sunrise and sunset. For the located city the address
     * follows the name after two spaces, e.g. "A" and "B" give "A  B".
     */
    private void updateWeatherViews() {

        ViewUtils.setImageResource(binding.ivWeather, WeatherUtils.getWeatherIconByDayNight(weatherData.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(),
                weatherData.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(),
                weatherData.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()));

        ViewUtils.setText(binding.tvTemperature, weatherData.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "°");
        ViewUtils.setVisible(binding.ivLocation, city.realmGet$city_id().equals("location"));
        ViewUtils.setText(binding.tvCityName, city.realmGet$city_name() + (city.realmGet$city_id().equals("location") ? "  " + city.realmGet$locateAddress() : ""));
    }

    /**
     * Runs from the Handler posted by initData. If city is still null it is looked up again by the
     * argument id. The parent is told it is updating in every case, but a request is sent only
     * when the city has a latitude; lat and lng strings are parsed into doubles.
     */
    private void loadCityWeather() {

        if (city == null) {
            city = CityManager.getInstance().findCity(getArguments().getString("city_id"));
        }

        ((WeatherPagerFragment) getParentFragment()).showUpdating();
        if (city != null && city.realmGet$lat() != null) {
            WeatherInfoBody body = new WeatherInfoBody(getBasicActivity());
            body.lat = Double.parseDouble(city.realmGet$lat());
            body.lng = Double.parseDouble(city.realmGet$lng());
            retryWeatherInfo(body);
        }

    }

    /**
     * Called by PermissionUtils once permissions are granted; LocationHelper then reports back to
     * onLocationResolved or onLocationFailed.
     */
    private void onLocationPermissionGranted(Activity activity, String[] permission) {
        LocationHelper.getInstance().setListener(this);
        LocationHelper.getInstance().start(getContext());
    }

    /**
     * Rebinds the adapter row at position 2 with payload 0, so the adapter can redraw that row
     * without a full rebind.
     */
    private void resetRefreshState() {
        refreshing = false;
        weatherAdapter.notifyItemChanged(2, 0);
    }

    /**
     * The parent reloads its home page and hot list each time. For the located city the spinner is
     * finished later by the location callbacks; for other cities it finishes right after initData
     * posts the load, before the weather arrives.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {

        ((WeatherPagerFragment) getParentFragment()).showUpdating();
        ((WeatherPagerFragment) getParentFragment()).loadHomePage();
        ((WeatherPagerFragment) getParentFragment()).loadWeibo();
        if ("location".equals(city.realmGet$city_id())) {
            PermissionUtils.requestPermissions(this, LOCATION_PERMISSION_REQUEST, this::onLocationPermissionGranted,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        } else {
            initData();
            binding.refreshLayout.finishRefresh(true);
        }
    }

    /**
     * Jumps straight to position 0 and restores the transparent bar and the parent's title bar.
     */
    private void onBackToTopClick(View view) {
        MobclickAgent.onEvent(getBasicActivity(), "home_dbxw_fhtq");
        binding.recyclerView.scrollToPosition(0);
        ViewUtils.setBackgroundColor(binding.topBar, ColorUtils.getColor(R.color.app_transparent));
        ViewUtils.setVisible(binding.scrollTitle, false);
        ((WeatherPagerFragment) getParentFragment()).binding.titleBar.setVisibility(View.VISIBLE);
    }

    /**
     * Kept in weatherData even before the adapter exists; onViewCreated later hands weatherData to
     * the adapter through setResults, so an early value is not lost.
     */
    public void setHomePage(WeatherHomePage homePage) {
        weatherData.homePage = homePage;
        if (weatherAdapter != null) {
            weatherAdapter.setHomePage(homePage);
        }
    }

    @Override
    public void showWeatherError() {
        // The error row appears only when no weather has been shown, so older results stay on
        // screen; the parent's network error is shown either way.
        if (weatherData.weatherResults == null) {
            weatherAdapter.setLoadError(true);
        }
        ((WeatherPagerFragment) getParentFragment()).showNetworkError();
    }

    /**
     * Same pattern as setHomePage: stored first, forwarded only once the adapter exists.
     */
    public void setHotList(List<WeiBoHotResults> hotList) {
        weatherData.hotList = hotList;
        if (weatherAdapter != null) {
            weatherAdapter.setHotList(hotList);
        }
    }

    @Override
    public void onAirLevelClick() {
        MobclickAgent.onEvent(getBasicActivity(), "home_kqzl");
        Bundle bundle = new Bundle();
        bundle.putString("city_id", city.realmGet$city_id());
        ActivityNavigator.startActivity(getBasicActivity(), AirQualityActivity.class, bundle);
    }

    @Override
    public void showWeatherInfo(WeatherDataEntity info) {
        if (weatherData.weatherResults == null) {
            weatherAdapter.setLoadError(false);
        }
        refreshing = false;
        lastUpdateTime = DateUtils.now();
        ((WeatherPagerFragment) getParentFragment()).showUpdateSuccessIfNeeded();
        info.result.realmSet$primaryKey(city.realmGet$city_id());
        weatherData.weatherResults = info.result;
        weatherData.homePage = ((WeatherPagerFragment) getParentFragment()).getWeatherHomePage();
        weatherData.hotList = ((WeatherPagerFragment) getParentFragment()).getWeiBoHotResults();
        CityManager.getInstance().updateWeather(city.realmGet$city_id(), info.result);
        weatherAdapter.setWeatherResults(weatherData.weatherResults);

        // Only the page in sight sets the background.
        if (city.realmGet$city_id().equals(WeatherPagerFragment.getCurrentCityId())) {
            ((WeatherPagerFragment) getParentFragment()).scheduleWeatherUpdate(city.realmGet$city_id());
        }

        updateWeatherViews();

        //当前城市为提醒城市时，更新桌面小部件
        City remindCity = CityManager.getInstance().getRemindCity();
        // A remind city with an empty id never matches. On a match the current time is saved under
        // "last_update_time_key" before the widget service is asked to update.
        if (remindCity != null && !TextUtils.isEmpty(remindCity.realmGet$city_id()) && remindCity.realmGet$city_id().equals(city.realmGet$city_id())) {
            PrefsUtils.putLong("last_update_time_key", System.currentTimeMillis());
            WeatherWidgetService.updateWeather(getBasicActivity(), false);
        }

    }

    @Override
    public void onWeatherDetailClick() {
        MobclickAgent.onEvent(getBasicActivity(), "home_sstq");
        Bundle bundle = new Bundle();
        bundle.putString("city_id", city.realmGet$city_id());
        ActivityNavigator.startActivity(getBasicActivity(), WeatherRealTimeActivity.class, bundle);
    }

    @Override
    public void onLocationResolved(City city) {
        retrySync(new UserSyncCityBody(getBasicActivity(), city.realmGet$province(), city.realmGet$city(), city.realmGet$city_name(), city.realmGet$lat(), city.realmGet$lng()));
        this.city = CityManager.getInstance().findCity(getArguments().getString("city_id"));
        initData();
        binding.refreshLayout.finishRefresh(true);
    }

    @Override
    public void onBroadcastClick(View button, AliTtsBean aliTtsBean, String forecast) {
        if (!TextUtils.isEmpty(forecast)) {
            String speech = "彩虹天气通为您预报，" + city.realmGet$city_name() + forecast;
            AudioPlayer.getInstance().play(getContext(), button, aliTtsBean, speech);
        }
    }

    @Override
    public void onDayClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("city_id", city.realmGet$city_id());
        bundle.putInt("positon", position);
        ActivityNavigator.startActivity(getBasicActivity(), WeatherDetailActivity.class, bundle);
    }

    @Override
    public void onScrollStateChanged(int newState) {
        // Marks that the helper reported SCROLL_STATE_SETTLING. onScrollSettled only acts if this flag is still
        // set.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING)
            refreshing = true;
    }

    @Override
    public void onScrollSettled(int newState) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING && refreshing)
            binding.recyclerView.post(this::resetRefreshState);
    }

    @Override
    public void onFortDayClick() {
        MobclickAgent.onEvent(getBasicActivity(), "home_40rtq");
        ((MainActivity) getBasicActivity()).setCurrentTab(1);
    }

    @Override
    public void onAlarmClick(int position) {
        MobclickAgent.onEvent(getBasicActivity(), "home_yj");
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("cityId", city.realmGet$city_id());
        bundle.putString("cityName", city.realmGet$city_name());
        ActivityNavigator.startActivity(getBasicActivity(), WeatherAlertActivity.class, bundle);
    }

    @Override
    public void onLifeIndexClick(WeatherZhiShuBean zhiShuBean) {
        showLifeIndexDialog(
                weatherData.weatherResults != null && weatherData.weatherResults.realmGet$weather() != null &&
                        weatherData.weatherResults.realmGet$weather().realmGet$weatherday() != null && weatherData.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null ?
                        weatherData.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea() + " " +
                                weatherData.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$mintem() + "°～" +
                                weatherData.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$maxtem() + "° " +
                                weatherData.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$win() +
                                weatherData.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$win_speed() : "", zhiShuBean);
    }

    @Override
    public void retryWeatherInfo(WeatherInfoBody body) {
        HomePageManager.getInstance().loadWeatherInfo(this, body);
    }

    @Override
    public void initData() {
        if (handler == null) {
            handler = new Handler();
        }
        handler.removeCallbacksAndMessages(null);
        handler.post(this::loadCityWeather);
    }

    @Override
    public void retrySync(UserSyncCityBody body) {
        CityApi.getInstance().syncCity(this, body);
    }

    @Override
    public void onClickRetry() {
        initData();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_weather;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        binding = (FragmentWeatherBinding) getBindView();
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getBasicActivity());
        binding.topBar.setPadding(0, statusBarHeight, 0, 0);
        binding.recyclerView.setItemViewCacheSize(10);
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        pagerAdapter = new WeatherPagerAdapter(getContext(), getChildFragmentManager());
        // requireNonNull throws if the RecyclerView has no item animator.
        Objects.requireNonNull(binding.recyclerView.getItemAnimator()).setChangeDuration(0);

        weatherAdapter = new WeatherAdapter(this, pagerAdapter, this);
        weatherAdapter.setAdHelper(new NativeRewardAd());
        binding.recyclerView.setAdapter(weatherAdapter);
        scrollHelper = new RecyclerScrollHelper();
        scrollHelper.attachToRecyclerView(binding.recyclerView);
        scrollHelper.setListener(this);

        if (getArguments() != null) {
            cityId = getArguments().getString("city_id");
            city = CityManager.getInstance().findCity(cityId);
            if (city.realmGet$weatherResults() != null) {
                weatherData.weatherResults = city.realmGet$weatherResults();
                updateWeatherViews();
            }
        }
        weatherAdapter.setResults(weatherData);
        initRefresh();

        initListeners();

    }

    @Override
    public void onLocationClick() {
        Bundle bundle = new Bundle();
        bundle.putString("cityName", city.realmGet$city_name());
        bundle.putString("locateAddress", city.realmGet$locateAddress());
        bundle.putString("lat", city.realmGet$lat());
        bundle.putString("lng", city.realmGet$lng());
        ActivityNavigator.startActivity(getBasicActivity(), WeatherOpinionActivity.class, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the media player and its views tied to the host activity; onPause only pauses
        // it.
        MediaPlayerManager.instance().releasePlayerAndView(getBasicActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerManager.instance().pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // Permissions count as granted when getDeniedPermissions returns null; the location
            // steps then match onLocationPermissionGranted.
            boolean granted = PermissionUtils.getDeniedPermissions(getBasicActivity(), permissions) == null;
            if (granted) {
                LocationHelper.getInstance().setListener(this);
                LocationHelper.getInstance().start(getContext());
            }
        }
    }

    @Override
    public void onLocationFailed() {
        // Falls back to loading with the stored city and ends the spinner.
        initData();
        binding.refreshLayout.finishRefresh(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once data has loaded, a gap above 10 as measured by DateUtils.getTimeDiff triggers the
        // refresh layout after 100 ms, which runs onRefreshRequested.
        if (lastUpdateTime != 0 && DateUtils.getTimeDiff(lastUpdateTime, DateUtils.now()) > 10L) {
            binding.refreshLayout.autoRefresh(100);
        }
    }
}
