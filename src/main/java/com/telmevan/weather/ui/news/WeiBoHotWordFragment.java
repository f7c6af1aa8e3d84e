/*
 * Shows Weibo hot-search entries in a RecyclerView inside a pull-to-refresh layout. initData
 * builds the adapter and starts an automatic refresh. Every refresh ends in loadWeibo, which hands
 * this fragment to CityApi as the view; refreshes can come from pulling, from the adapter's retry
 * action or from the refresh image. Results come back through showWeibo, which fills the adapter,
 * or through onFailure, which shows the error state only when no data is held. After a load,
 * pull-to-refresh may be switched off 400 ms later, and only the refresh image turns it back on.
 */
package com.telmevan.weather.ui.news;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telmevan.weather.BasicAppFragment;
import com.telmevan.weather.R;
import com.telmevan.weather.api.CityApi;
import com.telmevan.weather.contract.MainContract;
import com.telmevan.weather.databinding.FragmentWeiboHortWordBinding;
import com.telmevan.weather.entity.original.WeiBoHotResults;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.ViewUtils;

import java.util.List;
import java.util.Objects;

/**
 * 微博热搜界面
 */
public class WeiBoHotWordFragment extends BasicAppFragment implements MainContract.WeiboView {
    private HotWordAdapter adapter;
    FragmentWeiboHortWordBinding binding;
    /**
     * Taken from the "isRefresh" argument; when true, a successful load leaves pull-to-refresh
     * enabled.
     */
    private boolean isRefresh;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_weibo_hort_word;
    }

    @Override
    public void initData() {
        // Without the binding set in onViewCreated there are no views to attach to, so setup is
        // skipped.
        if (binding == null) {
            return;
        }
        if (getArguments() != null) {
            isRefresh = getArguments().getBoolean("isRefresh");
        }
        adapter = new HotWordAdapter(getActivity());
        adapter.setHasStableIds(true);
        binding.recycler.setAdapter(adapter);
        adapter.setRetryListener(() -> retryLoad());
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshTriggered(refreshLayout));
        // Clears both load-state flags before the first request; onFailure later sets the first
        // flag and retryLoad sets the second.
        adapter.setLoadState(false, false);
        binding.refreshLayout.autoRefresh();//触发自动刷新
    }

    @Override
    public void loadWeibo() {
        CityApi.getInstance().loadWeibo(this);//请求微博热搜数据
    }

    @Override
    public void onFailure(String errorMsg) {
        binding.header.setPrimaryColor(Color.parseColor("#F1F4FC"));
        binding.refreshLayout.finishRefresh(false);
        // The refresh is finished as failed first, and 400 ms later pull-to-refresh is disabled;
        // unlike showWeibo, this happens whatever isRefresh holds.
        new Handler().postDelayed(() -> finishFailedRefresh(), 400);

        // Entries already on screen are kept after a failed reload; the error state is shown only
        // when the list is null or empty.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            adapter.setLoadState(true, false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentWeiboHortWordBinding) getBindView();
        if (binding == null) {
            return;
        }
        binding.recycler.setNestedScrollingEnabled(true);
        int statusBarHeight = 0;
        // The status bar height is read from the platform dimension resource and stays 0 when that
        // resource is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        int toolbarMaxHeight = statusBarHeight + DisplayUtils.dp2px(100);
        // The status bar is counted twice, once on its own and once inside toolbarMaxHeight. For
        // example, with a 72px status bar and dp2px(100) = 300, the result is 72 + 372 = 444.
        int maxY = statusBarHeight + toolbarMaxHeight;
        binding.recycler.setMaxY(maxY);

        //设置动画时长为0，这样当数据item改变时，就不会执行动画了
        Objects.requireNonNull(binding.recycler.getItemAnimator()).setChangeDuration(0);

        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        //添加头布局
        binding.recycler.addHeaderView(ViewUtils.inflate(getActivity(), R.layout.header_hot_word, binding.recycler));
        binding.imageRefresh.setOnClickListener(v -> onRefreshClick(v));
    }

    private void finishFailedRefresh() {
        binding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void showWeibo(List<WeiBoHotResults> results) {
        binding.header.setPrimaryColor(Color.parseColor("#F1F4FC"));
        binding.refreshLayout.finishRefresh();
        // Pull-to-refresh is disabled only when the fragment was not created with isRefresh true.
        if (!isRefresh) {
            new Handler().postDelayed(() -> finishRefreshAnimation(), 400);
        }

        adapter.setLoadState(false, false);
        adapter.setData(results);
    }

    private void retryLoad() {
        // Sets the second load-state flag before requesting again, the reverse of the state
        // onFailure left.
        adapter.setLoadState(false, true);
        loadWeibo();
    }

    private void onRefreshTriggered(RefreshLayout refreshLayout) {
        loadWeibo();
    }

    private void onRefreshClick(View view) {//刷新按钮
        binding.header.setPrimaryColor(Color.parseColor("#FFFFFFFF"));
        // Refresh is enabled again before autoRefresh, because an earlier load may have switched
        // it off.
        binding.refreshLayout.setEnableRefresh(true);
        // The list scrolls to the top so the refresh header is in view while the request runs.
        binding.recycler.scrollToPosition(0);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_refresh);
        binding.imageRefresh.startAnimation(animation);
        binding.refreshLayout.autoRefresh();//触发自动刷新
    }

    private void finishRefreshAnimation() {
        binding.refreshLayout.setEnableRefresh(false);
    }
}
