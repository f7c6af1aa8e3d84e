/*
 * Lets the user pick a city from hot and full city grids, by text search, or by device location.
 * The grids are filled from the CitysManager cache, then from a CityApi load that comes back
 * through showCityList. Each edit to the search text calls CityApi.searchCity, and the results
 * come back through showSearchResults. A hot or search pick goes to saveCity, while an all-city
 * pick opens AddCityActivity for the next level. Two intent flags steer the flow: jumpToMain
 * requests location at start and opens MainActivity after a save or a resolved location, and
 * jumpToConcern hides the location row and sends the pick as a ConcernCityEvent instead of storing
 * it.
 */
package com.telmevan.weather.ui.city;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telmevan.lib_basic.component.BasicActivity;
import com.telmevan.lib_basic.component.BasicDialog;
import com.telmevan.lib_basic.config.DialogConfig;
import com.telmevan.weather.R;
import com.telmevan.weather.contract.MainContract;
import com.telmevan.weather.databinding.ActivityCitySearchBinding;
import com.telmevan.weather.databinding.DialogGpsPromptBinding;
import com.telmevan.weather.databinding.DialogLocationBinding;
import com.telmevan.weather.entity.body.UserSyncCityBody;
import com.telmevan.weather.entity.event.ConcernCityEvent;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.entity.original.CitysResults;
import com.telmevan.weather.api.CityApi;
import com.telmevan.weather.manager.CitysManager;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.manager.LocationHelper;
import com.telmevan.weather.ui.MainActivity;
import com.umeng.analytics.MobclickAgent;

import lib.basic.core.app.helper.ActivityHelper;
import lib.basic.core.app.helper.ActivityRegistry;
import lib.basic.common.utils.ActivityNavigator;
import lib.basic.core.util.ColorUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.core.util.PermissionUtils;
import lib.basic.common.utils.ViewUtils;

import java.util.List;

/**
 * 城市搜索、选择
 */

public class CitySearchActivity extends BasicActivity implements MainContract.CityListView, MainContract.CitySearchView
        , LocationHelper.LocationCallback, MainContract.SyncCityView {

    /**
     * Used for the request made at start when jumpToMain is set; a denial only shows a toast.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 123;//权限检测
    /**
     * Used when the location row is tapped; a denial opens the settings prompt of type 1.
     */
    public static final int GPS_PERMISSION_REQUEST_CODE = 234;//请求gps权限

    ActivityCitySearchBinding binding;

    private CityListAdapter allCityAdapter;  //所有城市adapter

    private CityListAdapter hotCityAdapter;    //热门城市的adapter
    private CitySearchAdapter searchAdapter;  //搜索内容
    /**
     * The locating dialog. startLocation sets it, and dismissLocatingDialog or finishLocating
     * clears it.
     */
    private BasicDialog dialog;
    /**
     * Read from the "isJumpMain" extra. It triggers the location permission request in onCreate
     * and opening MainActivity after a save or a resolved location.
     */
    private boolean jumpToMain;
    private boolean jumpToConcern; //跳转到关注页面

    @Override
    public int getContentLayout() {
        return R.layout.activity_city_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.getInstance().init(this);
        // A leaf picked in AddCityActivity closes this screen with the picker levels.
        ActivityHelper.getInstance().addActivity(this);
        binding = (ActivityCitySearchBinding) getBindView();
        if (getIntent() != null) {
            jumpToMain = getIntent().getBooleanExtra("isJumpMain", false);
            jumpToConcern = getIntent().getBooleanExtra("isJumpConcern", false);
            // Hidden when picking for the concern page, since a located city is not offered there.
            ViewUtils.setVisible(binding.locationLayout, !jumpToConcern);
        }
        // Must run before the listener lines below, because it creates the three adapters they
        // use.
        initViews();
        ViewUtils.setOnClickListener(binding.locationLayout, this::onLocateClick);


        hotCityAdapter.setOnItemClickListener(this::onHotCityClick);
        searchAdapter.setOnClickListener(this::onSearchCityClick);
        allCityAdapter.setOnItemClickListener(this::onAllCityClick);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Non-empty text goes to CityApi.searchCity through searchCity on every edit.
                // Empty text brings back the hot list and location row.
                updateViewsVisibility(s.length());
                if (s.length() > 0) {
                    searchCity(s.toString());
                } else {
                    ViewUtils.setVisible(binding.empty,false);
                }
            }
        });
        // Cached results are shown at once. A load through CityApi is requested either way; only
        // the isForce flag differs.
        if (CitysManager.getInstance().getCitysResults() != null) {
            // Hot and all lists are shown from the cache before the refreshed list arrives in
            // showCityList.
            hotCityAdapter.setData(CitysManager.getInstance().getCitysResults().realmGet$hot_citys());
            allCityAdapter.setData(CitysManager.getInstance().getCitysResults().realmGet$all_citys());
            loadCityList(false);
        } else {
            loadCityList(true);
        }
        if (jumpToMain) {  //检测定位权限
            // Location starts at once when the permissions are held, else from
            // onRequestPermissionsResult under LOCATION_PERMISSION_REQUEST_CODE.
            PermissionUtils.requestPermissions(this, LOCATION_PERMISSION_REQUEST_CODE, (activity, permissions) -> {
                startLocation();
            }, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
            });
        }
    }

    private void onHotCityClick(CitysEntity entity) {
        MobclickAgent.onEvent(this,"home_csgl_bj_tj_rmcs");
        saveCity(entity);

    }

    private void onSearchCityClick(CitysEntity entity) {
        saveCity(entity);
    }

    /**
     * The pick does not save anything here; both flags are passed on so AddCityActivity can finish
     * the same flow, and the entry's id and name go as cityId and provinceName.
     */
    private void onAllCityClick(CitysEntity entity) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("isJumpMain", jumpToMain);
        bundle.putBoolean("isJumpConcern", jumpToConcern);
        bundle.putString("cityId", entity.realmGet$city_id());
        bundle.putString("provinceName", entity.realmGet$city_name());
        ActivityNavigator.startActivity(this, AddCityActivity.class, bundle);
    }

    private void onLocateClick(View v) {
        MobclickAgent.onEvent(this,"home_csgl_bj_tj_dw");
        // Location starts at once when both permissions are held; a denial is handled under
        // GPS_PERMISSION_REQUEST_CODE in onRequestPermissionsResult.
        PermissionUtils.requestPermissions(this, GPS_PERMISSION_REQUEST_CODE, (activity, permissions) -> {
                    onPermissionsGranted(activity, permissions);
                },
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                });
    }

    /**
     * 权限被允许后开始定位
     */
    private void onPermissionsGranted(Activity activity, String[] permissions) {
        startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) { // 开启应用时请求权限
            // Only the first two results are read: fine and coarse location, in request order. A
            // cancelled request has no results and counts as denied.
            if (grantResults.length > 1 && grantResults[0] != PackageManager.PERMISSION_DENIED && grantResults[1] != PackageManager.PERMISSION_DENIED) {
                startLocation();
            } else {
                ActivityHelper.getInstance().showToast(this, "请手动添加城市");
            }
        }

        if (requestCode == GPS_PERMISSION_REQUEST_CODE) { // gps权限
            // A cancelled request, or a denial of either location permission, shows the prompt
            // whose button opens this app's settings page.
            if (!(grantResults.length > 1 && grantResults[0] != PackageManager.PERMISSION_DENIED && grantResults[1] != PackageManager.PERMISSION_DENIED)) {
                showGpsPrompt(1);
            }
        }

    }

    /**
     * Either stores the city, then maybe opens MainActivity, or hands it to the concern page by
     * event. The progress indicator is hidden and the screen closed in both cases.
     */
    private void saveCity(CitysEntity entity) {
        if (!jumpToConcern) {
            // MainActivity is opened only from the addCity callback, once the stored city exists.
            CityManager.getInstance().addCity(entity, city -> jumpToMainIfNeeded(city));
        } else {
            ActivityRegistry.getInstance().postEvent(new ConcernCityEvent(entity));
        }
        ActivityHelper.getInstance().hideProgress();
        finish();
    }

    private void initViews() {
        ViewUtils.setOnClickListener(binding.btnBack, this::onBackClick);

        binding.searchResults.setLayoutManager(new LinearLayoutManager(this));
        // Four columns per row, with the grid's own vertical scrolling turned off.
        binding.hotCitiesList.setLayoutManager(new GridLayoutManager(this, 4){
               @Override
               public boolean canScrollVertically() {
                   return false;
               }

           });
        binding.allCitiesList.setLayoutManager(new GridLayoutManager(this, 4) {
               @Override
               public boolean canScrollVertically() {
                   return false;
               }
           });

        // The jumpToConcern flag is already read at this point, because onCreate reads the extras
        // before calling initViews.
        hotCityAdapter = new CityListAdapter(this, jumpToConcern);
        hotCityAdapter.setPopularCity(true);
        binding.hotCitiesList.setAdapter(hotCityAdapter);
        allCityAdapter = new CityListAdapter(this, jumpToConcern);
        binding.allCitiesList.setAdapter(allCityAdapter);

        // The row text is the stored located city's name, two spaces, then its address; with no
        // located city it shows the retry text.
        City city = CityManager.getInstance().getLocationCity();
        if (city != null) {
            ViewUtils.setText(binding.locationResult, city.realmGet$city_name() + "  " + city.realmGet$locateAddress());
        } else {
            ViewUtils.setText(binding.locationResult, "定位失败，点击重试！");
        }

        searchAdapter = new CitySearchAdapter(this, jumpToConcern);
        binding.searchResults.setAdapter(searchAdapter);
    }

    /**
     * An empty query shows the hot grid and location row; any text shows only the result list.
     */
    private void updateViewsVisibility(int length) {
        ViewUtils.setVisible(binding.hotCitiesLayout, length == 0);
        ViewUtils.setVisible(binding.searchResults, length > 0);
        ViewUtils.setVisible(binding.locationLayout, length == 0);

    }

    private void jumpToMainIfNeeded(City city) {
        if (jumpToMain) {
            ActivityNavigator.startActivity(this, MainActivity.class);
        }
    }

    /**
     * Differs from dismissLocatingDialog by also opening MainActivity when jumpToMain is set and
     * hiding progress and closing this screen.
     */
    private void finishLocating() {

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        if (jumpToMain) {
            ActivityNavigator.startActivity(this, MainActivity.class);
        }
        ActivityHelper.getInstance().hideProgress();
        finish();
    }

    private void dismissLocatingDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void showSearchResults(List<CitysEntity> list) {
        // The empty view appears for a null or empty result list.
        searchAdapter.setData(list);
        ViewUtils.setVisible(binding.empty,list==null||list.size()==0);
    }

    @Override
    public void showCityList(CitysResults results) {
        // The results are cached first, so the next time the screen opens it can show them at
        // once.
        CitysManager.getInstance().saveCitys(results);
        hotCityAdapter.setData(results.realmGet$hot_citys());
        allCityAdapter.setData(results.realmGet$all_citys());
    }

    @Override
    public void loadCityList(boolean isForce) {
        CityApi.getInstance().loadCityList(this, isForce);
    }

    @Override
    public void searchCity(String keyword) {
        CityApi.getInstance().searchCity(this, keyword);
    }

    public void startLocation() {
        //* 定位获取逻辑处理
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, no dialog is shown and the type 0 prompt leads to the system
        // location settings.
        boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!gpsEnable && !networkEnable) {
            showGpsPrompt(0);
            return;
        }
         // A square dialog, 60% of the screen width on each side. LocationHelper starts only when
         // GPS is enabled; with network alone, onLocationDialogShown reports failure instead.
         dialog =  ViewUtils.showDialog(this, R.layout.dialog_location, (int) Math.round(DisplayUtils.getScreenWidth() * 0.6), (int) Math.round(DisplayUtils.getScreenWidth() * 0.6), Gravity.CENTER, (dialog,view)->onLocationDialogShown(dialog,view));
        if (((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            LocationHelper.getInstance().setListener(CitySearchActivity.this);
            LocationHelper.getInstance().start(this);
        }

    }

    private void onLocationDialogShown(BasicDialog dialog, View view) {
        // showLocationResult reads this binding, so the dialog must be shown before any result is
        // displayed.
        locationBinding = DataBindingUtil.bind(view);

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // Without GPS no fix is requested, so the dialog shows failure and closes after one
        // second.
        if (!gpsEnable) {
            showLocationResult(false);
            new Handler().postDelayed(()->{
                dismissLocatingDialog();
            }, 1000);

        }
    }

    /**
     * Type 0 means both location providers are off; type 1 means location permission was denied.
     */
    public void showGpsPrompt(int type) {
        DialogConfig config = new DialogConfig();
        config.layout = R.layout.dialog_gps_prompt;
        config.gravity = Gravity.CENTER;
        config.bgResource = R.color.app_transparent;
        // The prompt is 80% of the screen width on a transparent background.
        config.width =  (int) (DisplayUtils.getScreenWidth()*0.8);
        ViewUtils.showDialog(this, (dialogInterface,view)->bindGpsPrompt(type,dialogInterface,view),config);


    }

    private void bindGpsPrompt(int type, BasicDialog dialogInterface, View view){
        DialogGpsPromptBinding promptBinding = DataBindingUtil.bind(view);

        // The hint text, the cancel behaviour and the settings target all depend on the type.
        ViewUtils.setTextRes(promptBinding.tvHint1,type==1?R.string.location_hint_1:R.string.location_hint);
        ViewUtils.setOnClickListener(promptBinding.btnCancel,v->onGpsPromptCancel(dialogInterface,type,v));
        ViewUtils.setOnClickListener(promptBinding.btnOpenGps,v->onGpsPromptAction(type,dialogInterface,v));

    }

    private void onGpsPromptCancel(BasicDialog dialogInterface, int type, View v){

            dialogInterface.dismiss();
            // Only a permission denial tells the user to add a city by hand.
            if (type == 1) {
                ActivityHelper.getInstance().showToast(this, "请手动添加城市");
            }

    }

    private void onGpsPromptAction(int type, BasicDialog dialogInterface, View view){
            if (type == 0) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            } else{
                Intent appIntent = new Intent();
                appIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package:" URI with this app's package name opens its own details page in
                // system settings.
                Uri uri = Uri.parse("package:" + getPackageName());
                appIntent.setData(uri);
                startActivity(appIntent);

            }
            // The prompt closes after either settings screen is launched.
            dialogInterface.dismiss();

    }


    /**
     * Null until onLocationDialogShown runs.
     */
    DialogLocationBinding locationBinding;
    public void showLocationResult(boolean isSuccess) {
        locationBinding.imageSuccess.setVisibility(View.VISIBLE);
        ViewUtils.setImageResource(locationBinding.imageSuccess, isSuccess ? R.drawable.ic_location_success : R.drawable.ic_location_fail);
        ViewUtils.setText(locationBinding.tvStatus, isSuccess ? "定位成功" : "定位失败，请检查网络!");
        ViewUtils.setTextColor(locationBinding.tvStatus, ColorUtils.getColor(isSuccess ? R.color.text_color_emphasize : R.color.text_color_secondary));
    }

    @Override
    public void retrySync(UserSyncCityBody userSyncCityBody) {
        // Sends the located place to CityApi with this screen as the sync view; it is also the
        // contract's retry entry point.
        CityApi.getInstance().syncCity(this, userSyncCityBody);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions from LocationHelper are printed so teardown carries on.
            LocationHelper.getInstance().destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Location stops on every onStop, including when a settings screen is opened from the
            // prompt.
            LocationHelper.getInstance().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationResolved(City city) {

        // The success text is shown, the place is synced and the location row updated. After one
        // second finishLocating closes the dialog and the screen.
        showLocationResult(true);
        retrySync(new UserSyncCityBody(this, city.realmGet$province(), city.realmGet$city(), city.realmGet$city_name(),
                city.realmGet$lat(), city.realmGet$lng()));
        ViewUtils.setText(binding.locationResult, city.realmGet$city_name() + "  " + city.realmGet$locateAddress());
        new Handler().postDelayed(()->{

            finishLocating();
        }, 1000);
    }

    @Override
    public void onLocationFailed() {
        showLocationResult(false);
        // On failure only the dialog closes, after one second, and the user stays on this screen
        // to pick by hand.
        new Handler().postDelayed(()->{
            dismissLocatingDialog();
        }, 1000);
    }
}
