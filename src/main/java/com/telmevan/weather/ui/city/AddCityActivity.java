/*
 * AddCityActivity is one level of a drill-down region picker. Each level is a new instance started
 * with the parent entry's cityId, and its list comes from CitysManager.queryCities. Tapping an
 * entry that has children opens the next level. Tapping a leaf either adds it through CityManager,
 * and opens MainActivity when isJumpMain is set, or posts a ConcernCityEvent when picking for
 * concern. After a leaf pick, the activities registered with ActivityHelper are finished, which
 * includes every picker level. Before display, onCreate reshapes a single-root result so that a
 * usable level is shown.
 */
package com.telmevan.weather.ui.city;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telmevan.weather.BasicAppActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ActivityAddCityBinding;
import com.telmevan.weather.entity.event.ConcernCityEvent;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.manager.CitysManager;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.MainActivity;

import lib.basic.core.app.helper.ActivityRegistry;
import lib.basic.core.app.helper.ActivityHelper;
import lib.basic.core.util.ColorUtils;
import lib.basic.common.utils.ActivityNavigator;
import lib.basic.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AddCityActivity extends BasicAppActivity {

    ActivityAddCityBinding binding;
    private AddCityAdapter adapter;
    private String provinceName;
    private String cityName;
    private String cityId;
    /**
     * True when adding a leaf city should also open MainActivity. It is passed on to every deeper
     * level.
     */
    private boolean isJumpMain;
    private List<CitysEntity> cityList = new ArrayList<>();//添加城市的数据集合
    /**
     * True means the pick is for a concern: leaves post an event, nothing is added, and adapters
     * skip the added-state marking.
     */
    private boolean isJumpConcern;
    /**
     * The added city passed in is not used. Only the isJumpMain flag decides whether MainActivity
     * opens.
     */
    private void jumpToMain(City result) {
        if (isJumpMain) {
            ActivityNavigator.startActivity(this, MainActivity.class);
        }
    }

    /**
     * An entry counts as a leaf when its child list is null or empty.
     */
    private void onCitySelected(CitysEntity entity) {
        //存在下一级，如果不存在说明是最后一级，不存在跳转；
        if (entity.realmGet$primarycity_data() == null || entity.realmGet$primarycity_data().size() == 0) {
            if (!isJumpConcern) {//添加城市
                CityManager.getInstance().addCity(entity, result -> {
                    jumpToMain(result);
                });
            } else {//区分：搜索关注，还是添加城市关注，需要传递实体类，跳转；
                ActivityRegistry.getDefault().post(new ConcernCityEvent(entity));
            }
           // Runs right after the add or post call returns, without waiting for the add callback.
           // It closes all picker levels, because each level registers itself in onCreate.
           ActivityHelper.getInstance().finishActivities();
        } else {//存在下级，继续跳转城市列表页
            // provinceName is carried forward unchanged. The tapped entry's name becomes the next
            // cityName, and its id is used to query the next level's children.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isJumpMain", isJumpMain);
            bundle.putString("provinceName", provinceName);
            bundle.putString("cityName", entity.realmGet$city_name());
            bundle.putBoolean("isJumpConcern", isJumpConcern);//是否跳转：关注城市，true : 是 ;false: 不是，是添加逻辑
            bundle.putString("cityId", entity.realmGet$city_id());//当前城市id，作为下一页数据唯一标识
            ActivityNavigator.startActivity(this, AddCityActivity.class, bundle);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so that a leaf pick on any level can finish the whole chain.
        ActivityHelper.getInstance().addActivity(this);
        binding = (ActivityAddCityBinding) getBindView();

        if (this.getIntent() != null) {
            isJumpMain = this.getIntent().getBooleanExtra("isJumpMain", false);
            isJumpConcern = this.getIntent().getBooleanExtra("isJumpConcern", false);
            cityId = this.getIntent().getStringExtra("cityId");
            provinceName = this.getIntent().getStringExtra("provinceName");
            cityName = this.getIntent().getStringExtra("cityName");
            cityList.addAll(CitysManager.getInstance().queryCities(cityId));
            // Reshaping applies only when the query returns exactly one root that has a child
            // list. Lists of any other size, and a root with an empty child list, are shown as
            // returned.
            if (cityList.size() == 1 && cityList.get(0).realmGet$primarycity_data() != null) {//如果长度为1
                // One child: show that child's children, with a childless copy of the child in
                // front so it can itself be picked. For root P, child C and grandchildren D1, D2,
                // the list becomes [C', D1, D2].
                if (cityList.get(0).realmGet$primarycity_data().size() == 1) {//该种数据是两级，通过逻辑转化属于，三级，将一级变成二级，二级变成三级；
                    cityList = cityList.get(0).realmGet$primarycity_data();//取二级作为展示
                    CitysEntity citysEntity = new CitysEntity();
                    citysEntity.realmSet$primarycity_data(null);
                    citysEntity.realmSet$city_id(cityList.get(0).realmGet$city_id());
                    citysEntity.realmSet$city_name(cityList.get(0).realmGet$city_name());
                    citysEntity.realmSet$lat(cityList.get(0).realmGet$lat());
                    citysEntity.realmSet$lng(cityList.get(0).realmGet$lng());
                    citysEntity.realmSet$primarycity_id(cityList.get(0).realmGet$primarycity_id());
                    cityList = cityList.get(0).realmGet$primarycity_data();//取三级。添加默认的第一个数据；
                    cityList.add(0, citysEntity);
                } else if (cityList.get(0).realmGet$primarycity_data().size() > 1) {//显示二级
                    //在判断下，三级是否存在；
                    if (cityList.get(0).realmGet$primarycity_data().get(0).realmGet$primarycity_data() != null && cityList.get(0).realmGet$primarycity_data().get(0).realmGet$primarycity_data().size() > 0) {
                        cityList = cityList.get(0).realmGet$primarycity_data();
                    } else {//三级为空，将二级转化为三级
                        CitysEntity citysEntity = new CitysEntity();
                        citysEntity.realmSet$primarycity_data(null);
                        citysEntity.realmSet$city_id(cityList.get(0).realmGet$city_id());
                        citysEntity.realmSet$city_name(cityList.get(0).realmGet$city_name());
                        citysEntity.realmSet$lat(cityList.get(0).realmGet$lat());
                        citysEntity.realmSet$lng(cityList.get(0).realmGet$lng());
                        citysEntity.realmSet$primarycity_id(cityList.get(0).realmGet$primarycity_id());
                        cityList = cityList.get(0).realmGet$primarycity_data();
                        cityList.add(0, citysEntity);
                    }
                }
            }
        }
        setToolBarTitle(isJumpConcern ? "选择城市" : "添加城市");
        // 设置省市名字
        ViewUtils.setText(binding.tvParentProvince, provinceName);
        // The province label is black when no city level is named, as on the top level, and grey
        // when a city name is shown next to it.
        ViewUtils.setText(binding.tvParentCity, TextUtils.isEmpty(cityName) ? "" : cityName);
        ViewUtils.setTextColor(binding.tvParentProvince, ColorUtils.getColor(TextUtils.isEmpty(cityName) ? R.color.black : R.color.text_color_99));

        // A three-column grid with vertical scrolling turned off, so the list does not scroll on
        // its own.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
            //是否禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The concern flag goes to the adapter, so concern picking shows no already-added marking.
        adapter = new AddCityAdapter(this, isJumpConcern);
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(cityList);
        adapter.setOnItemClickListener(this::onCitySelected);
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_add_city;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
