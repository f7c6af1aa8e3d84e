/*
 * Shows a list of hot search words and fills it from a network call. onCreate wires the views and
 * adapter, then loadWeibo puts the adapter into its single loading row and asks CityApi to load.
 * The result comes back through this class as MainContract.WeiboView: showWeibo replaces the rows
 * and onFailure may switch to the error row. The adapter's retry button calls loadWeibo again, so
 * a retry repeats the same path.
 */
package com.telmevan.weather.ui.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telmevan.weather.BasicAppActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ActivityHotSearchListBinding;
import com.telmevan.weather.contract.MainContract;
import com.telmevan.weather.entity.original.WeiBoHotResults;
import com.telmevan.weather.api.CityApi;

import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.ViewUtils;

import java.util.List;

public class HotSearchListActivity extends BasicAppActivity implements MainContract.WeiboView {

    @Override
    public int getContentLayout() {
        return R.layout.activity_hot_search_list;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    ActivityHotSearchListBinding binding;
    private HotWordAdapter adapter;

    private void onBackClick(View v) {
        finish();
    }

    private void onRetry() {
        loadWeibo();
    }

    @Override
    public void loadWeibo() {
        adapter.setLoadState(false,true);
        CityApi.getInstance().loadWeibo(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityHotSearchListBinding) getBindView();
        StatusBarTransparentForWindow();
        int statusBarHeight = DisplayUtils.getStatusBarHeight(this);
        // Padding the title bar by the status bar height keeps its content below the status bar
        // once the window is made transparent.
        binding.titleBar.setPadding(0,statusBarHeight,0,0);
        ViewUtils.setOnClickListener(binding.ivBack,this::onBackClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HotWordAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
        adapter.setRetryListener(this::onRetry);
        loadWeibo();
    }

    @Override
    public void onFailure(String msg) {
        // The error row only replaces an empty list; rows already held are not swapped for the
        // error row.
        if(adapter.getData() == null || adapter.getData().size() == 0){
            adapter.setLoadState(true,false);
        }
    }

    @Override
    public void showWeibo(List<WeiBoHotResults> weiBoHotResults) {
        adapter.setLoadState(false,false);
        adapter.setData(weiBoHotResults);
    }


}
