/*
 * Shows the stored cities in two lists that share one data set: a tap list that picks a city and
 * closes the screen, and an edit list for deleting cities or changing their remind flag. A toolbar
 * item swaps which list is visible. Each onResume calls loadCities, which reads the list from
 * CityManager, gives the same list to both adapters and attaches their listeners. Delete and
 * remind callbacks re-read the list and refresh both adapters, while selPosition is kept in step
 * with both adapters through setSelPosition. A bottom feed ad is built in onCreate only when
 * RomUtils.isOpenAd is set, and is forwarded onResume and onDestroy.
 */
package com.telmevan.weather.ui.city;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telmevan.weather.BasicAppActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ActivityCityManageBinding;
import com.telmevan.weather.entity.event.CityEvent;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.mine.MineOpinionActivity;
import com.telmevan.weather.ui.mine.SettingActivity;
import com.telmevan.weather.ui.service.WeatherWidgetService;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.ad_library.ad.ZtFeedNativeAd;

import lib.basic.core.app.helper.ActivityHelper;
import lib.basic.core.app.helper.ActivityRegistry;
import lib.basic.common.utils.ActivityNavigator;
import lib.basic.core.util.ColorUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.ViewUtils;

import java.util.List;

/**
 * 城市管理
 */

public class CityManageActivity extends BasicAppActivity implements View.OnClickListener{

    /**
     * Tap list whose row clicks pick a city. It is created in onCreate, before onResume's
     * loadCities uses it.
     */
    private CityManageAdapter manageAdapter;
    /**
     * Edit list whose rows report delete and remind clicks. It is created in onCreate like
     * manageAdapter.
     */
    private EditCityAdapter editAdapter;
    /**
     * The last list read from CityManager, replaced on each load, delete and remind callback.
     */
    private List<City> cities;
    /**
     * Row index highlighted in both lists. It comes from the "selPosition" extra (default 0) and
     * moves up one when a row above it, or the selected last row, is deleted.
     */
    private int selPosition = 0;  //当前选中第几个条目
    ActivityCityManageBinding binding;
    /**
     * Stays null unless showBottomAd ran with RomUtils.isOpenAd true, so every use checks for
     * null.
     */
    ZtFeedNativeAd feedAd;

    @Override
    public int getContentLayout() {
        return R.layout.activity_city_manage;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.getInstance().init(this);
        setToolBarTitle("城市管理");
        binding = (ActivityCityManageBinding)getBindView();

        // The extra is read before the adapters are built, so both start with the same highlighted
        // row.
        if (getIntent()!=null){
            selPosition = getIntent().getIntExtra("selPosition",0);
        }

        ViewUtils.setOnClickListener(binding.addCity,this);
        ViewUtils.setOnClickListener(binding.btnSetting,this);
        ViewUtils.setOnClickListener(binding.btnOpinion,this);

        binding.cityList.setLayoutManager(new LinearLayoutManager(this));
        binding.cityList.addDivider(ColorUtils.getColor(R.color.app_color_f1), DisplayUtils.dp2px(0.5f));
        binding.rvEditCityList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvEditCityList.addDivider(ColorUtils.getColor(R.color.app_color_f1), DisplayUtils.dp2px(0.5f));
        manageAdapter = new CityManageAdapter(this,selPosition);
        binding.cityList.setAdapter(manageAdapter);

        editAdapter = new EditCityAdapter(this,selPosition);
        binding.rvEditCityList.setAdapter(editAdapter);

        // Returns true only for menu_edit, so any other item is reported as not handled.
        setToolBarMenu(R.menu.menu_city_manage,(MenuItem item)->{
            if (item.getItemId() == R.id.menu_edit) {

                // The item's current title is the mode flag. When it matches the first title, the
                // edit list is shown and the title changes to the second; any other title switches
                // back.
                if ("编辑".equals(item.getTitle())) {
                    MobclickAgent.onEvent(this,"home_csgl_bj");
                    item.setTitle("完成");

                    ViewUtils.setVisible(binding.cityList,false);
                    ViewUtils.setVisible(binding.rvEditCityList,true);
                }else {
                    item.setTitle("编辑");
                    ViewUtils.setVisible(binding.cityList,true);
                    ViewUtils.setVisible(binding.rvEditCityList,false);
                }
                return true;
            }
            return false;
        });

        showBottomAd();
    }

    private void showBottomAd(){
        // The ad's on/off switch and unit id also come from RomUtils, read once per onCreate.
        if (RomUtils.isOpenAd){
               feedAd = new ZtFeedNativeAd.Builder(this)
                        .setAdSwitch(RomUtils.CityManagerBottomAdSwitch)
                        .setAdUnitId(RomUtils.city_manager_bottom_ad)  //信息流广告id
                        .setContainerView(binding.rlBootomAd)
                        .setWidth(DisplayUtils.getAdWidth(DisplayUtils.getScreenWidth()))
                        .build();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (feedAd!=null){
            feedAd.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after both adapters exist, and again on return, so a city added meanwhile shows.
        loadCities();
        if (feedAd!=null){
            feedAd.onResume();
        }
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three registered in onCreate fall through with no action.
        switch (v.getId()) {
            case R.id.addCity:
                MobclickAgent.onEvent(this,"home_csgl_bj_tj");
                ActivityNavigator.startActivity(this, CitySearchActivity.class);
                break;
            case R.id.btn_setting:
                ActivityNavigator.startActivity(this, SettingActivity.class);
                break;
            case R.id.btn_opinion:
                ActivityNavigator.startActivity(this, MineOpinionActivity.class);
                break;
        }
    }

    /**
     * The event carries code 4 and the picked position, not the city object; the screen closes
     * right after posting it.
     */
    private void selectCityAndFinish(City city,int pos) {
        ActivityRegistry.getInstance().postEvent(new CityEvent(4, pos));
        finish();
    }

    //数据加载
    public void loadCities() {

        //获取所有的已添加城市
        cities = CityManager.getInstance().getCityList();
        // Both adapters get the same list object, so their row positions match index for index.
        manageAdapter.setData(cities);
        editAdapter.setData(cities);
        // Listeners are set again on every loadCities call, each replacing the one before.
        manageAdapter.setOnItemClickListener((city, position) -> {
            selectCityAndFinish(city,position);
        });

        editAdapter.setOnItemClickListener(new EditCityAdapter.EditCityListener() {
            @Override
            public void onDeleteClicked(City city, int position) {

                // The list is re-read only inside the callback, after CityManager reports the
                // deletion, so stale data is not re-shown.
                CityManager.getInstance().deleteCity(city.realmGet$city_id(),()->{
                    cities = CityManager.getInstance().getCityList();

                    // getItemCount() still counts the deleted row here because setData has not run
                    // yet. With 3 cities, deleting selected row 2 moves the selection to 1.
                    // Deleting the only city gives -1, which highlights no row. Deleting a row above
                    // the selected one moves the selection up with its city.
                    if (position<selPosition || selPosition==position &&position==editAdapter.getItemCount()-1){
                        selPosition--;
                        editAdapter.setSelPosition(selPosition);
                        manageAdapter.setSelPosition(selPosition);
                    }

                    editAdapter.setData(cities);
                    manageAdapter.setData(cities);

                    // The widget is refreshed after a delete only when the removed city had its
                    // remind flag set.
                    if (city.realmGet$isRemind()){
                        WeatherWidgetService.updateWeather(CityManageActivity.this,false);
                    }
                });
            }

            @Override
            public void onRemindClicked(City city) {
                // Unlike a delete, a remind change refreshes the widget every time, once
                // CityManager has updated the flag and both lists have the re-read data.
                CityManager.getInstance().updateRemind(city.realmGet$city_id(),()->{
                    cities = CityManager.getInstance().getCityList();
                    editAdapter.setData(cities);
                    manageAdapter.setData(cities);
                    WeatherWidgetService.updateWeather(CityManageActivity.this,false);
                });
            }
        });

    }
}
