/*
 * Lists the AQI ranking for the city passed in by AirQualityActivity. onCreate reads the province,
 * city, data and desc extras, stamps the current time as "HH:mm" and sets up the list, then
 * requests the rank through HomePageManager. showAqiRank fills the labels for the first and last
 * cities, gives the list to AirQualityRankAdapter, scrolls near the checked entry and wires the
 * sort toggle. The toggle reverses that same list in place and returns to the top.
 */
package com.telmevan.weather.ui.weather;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telmevan.lib_basic.component.BasicRecyclerAdapter;
import com.telmevan.lib_basic.component.BasicRecyclerHolder;
import com.telmevan.weather.BasicAppActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.contract.WeatherContract;
import com.telmevan.weather.databinding.ActivityAirQualityRankBinding;
import com.telmevan.weather.databinding.ItemAirQualityRankBinding;
import com.telmevan.weather.entity.original.AqiRankResults;
import com.telmevan.weather.presenter.HomePageManager;
import com.telmevan.weather.utils.WeatherUtils;

import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.ViewUtils;

import java.util.Collections;
import java.util.Date;

import javax.annotation.Nullable;

public class AirQualityRankActivity extends BasicAppActivity implements WeatherContract.AqiView {

    ActivityAirQualityRankBinding binding;
    AirQualityRankAdapter adapter;

    /**
     * These four fields stay null when the intent lacks the extras, and they are passed on
     * unchanged.
     */
    private String province;
    private String city;
    private String data;
    private String desc;

    @Override
    public int getContentLayout() {
        return R.layout.activity_air_quality_rank;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("空气质量排行榜");
        binding = (ActivityAirQualityRankBinding) getBindView();

        if (getIntent() != null) {
            province = getIntent().getStringExtra("province");
            city = getIntent().getStringExtra("city");
            data = getIntent().getStringExtra("data");
            desc = getIntent().getStringExtra("desc");
        }

        // The time shown is when the screen opened, not when the rank data arrived.
        ViewUtils.setText(binding.tvUpdateTime, DateUtils.format(new Date(), "HH:mm") + "更新");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addDivider(Color.parseColor("#F7F7F7"), 1);
        adapter = new AirQualityRankAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        retryAqiRank(province, city, data, desc);
    }

    @Override
    public void showAqiRank(AqiRankResults data) {
        if (data == null || data.air_rank == null || data.air_rank.size() <= 0) return;
        // First and last come from list order as received, and each label reads desc, then a
        // space, then data.
        ViewUtils.setText(binding.tvFirstCity,  data.air_rank.get(0).city);
        ViewUtils.setText(binding.tvFirstDesc,  data.air_rank.get(0).desc + " " +  data.air_rank.get(0).data);

        ViewUtils.setText(binding.tvLastCity,  data.air_rank.get(data.air_rank.size() -1).city);
        ViewUtils.setText(binding.tvLastDesc,  data.air_rank.get(data.air_rank.size() -1).desc + " " +  data.air_rank.get(data.air_rank.size() -1).data);
        adapter.setData(data.air_rank);

        // Finds the first checked entry, or index 0 if none is checked. Scrolling one row earlier
        // keeps the row above it in view: index 7 scrolls to 6, and 0 stays 0.
        int position = 0;
        for (int i = 0; i < data.air_rank.size(); i++) {
            if (data.air_rank.get(i).is_checked) {
                position = i;
                break;
            }
        }
        position = position > 0 ? position - 1 : position;
        binding.recyclerView.scrollToPosition(position);

        // The lambda captures this result, and each tap reverses its list in place, so two taps
        // restore the original order.
        ViewUtils.setOnClickListener(binding.tvSort, v -> toggleSortOrder(data,v));
    }

    @Override
    public void retryAqiRank(String province, String city, String data, String desc) {
        HomePageManager.getInstance().loadAqiRank(this,province, city, data, desc);
    }


    private void toggleSortOrder(AqiRankResults result, View v) {
        // The direction is read from the label's current text. "空气最优" switches to "空气最差" with the
        // poor icon, and any other text, including the layout's initial text, switches to "空气最优".
        if ("空气最优".equals(binding.tvSort.getText().toString())) {
            ViewUtils.setText(binding.tvSort, "空气最差");
            binding.tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_air_quality_rank_poor, 0);
        } else {
            ViewUtils.setText(binding.tvSort, "空气最优");
            binding.tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_air_quality_rank_optimal, 0);
        }
        // The reversal mutates the received list itself. The first and last city labels keep the
        // values set in showAqiRank.
        Collections.reverse(result.air_rank);
        adapter.setData(result.air_rank);
        binding.recyclerView.scrollToPosition(0);
    }


    public static class AirQualityRankAdapter extends BasicRecyclerAdapter<AqiRankResults.AirRank, AirQualityRankAdapter.AirQualityRankHolder> {
        Context mContext;

        public AirQualityRankAdapter(Context context) {
            super(context);
            mContext = context;
        }

        /**
         * Every row uses the same layout id as its view type.
         */
        @Override
        public int getViewType(int position) {
            return R.layout.item_air_quality_rank;
        }

        public class AirQualityRankHolder extends BasicRecyclerHolder<AqiRankResults.AirRank> {

            public AirQualityRankHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(AqiRankResults.AirRank item, int position) {
                // Binds the row view on each call. The rank text is position + 1, so after a
                // reversal the numbers run from 1 at the top again.
                ItemAirQualityRankBinding binding = DataBindingUtil.bind(itemView);
                ViewUtils.setText(binding.tvRank, (position + 1) + "");
                ViewUtils.setText(binding.tvCity, item.city);
                ViewUtils.setText(binding.tvProvince, !TextUtils.isEmpty(item.province) ? item.province : "");
                ViewUtils.setText(binding.tvData, item.data);
                ViewUtils.setText(binding.tvDesc, item.desc);
                // The badge background is chosen from the desc text, while the badge text is
                // always white.
                ViewUtils.setBackgroundResource(binding.tvDesc, WeatherUtils.getAqiRectRes(item.desc));
                ViewUtils.setTextColor(binding.tvDesc, Color.WHITE);
                // The checked row gets #F4F9FF and all others #FFFFFF. Both colours are set on
                // every bind so recycled rows drop an old highlight.
                ViewUtils.setBackgroundColor(binding.layoutItem, Color.parseColor(item.is_checked ? "#F4F9FF" : "#FFFFFF"));
            }
        }
    }
}
