/*
 * Shows one channel of feed content from NativeCPUManager in a pull-to-refresh list. onViewCreated
 * sets up the RecyclerView, then initData reads the channel and refresh flag from the arguments,
 * builds the adapter and manager, and calls autoRefresh, which runs onRefresh to load page 1.
 * Results arrive in onAdLoaded or onAdError, which end the refresh or load-more animation and
 * update the adapter. The shared page field decides both the page requested and whether results
 * replace or append.
 */
package com.telmevan.weather.ui.news;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.telmevan.weather.BasicAppFragment;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.FragmentNewsChildBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import lib.basic.common.utils.DisplayUtils;
import base.lib.core.utils.PrefsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class NewChildFragment extends BasicAppFragment implements NativeCPUManager.CPUAdListener {
    FragmentNewsChildBinding binding;
    private NewChildAdapter adapter;
    private NativeCPUManager cpuManager;
    /**
     * Used only when there are no arguments; when arguments exist, a missing key reads as 0.
     */
    private int channelId = 1022;
    /**
     * Next page to request: reset to 1 on refresh or retry, and advanced only after a non-empty
     * result, so a failed or empty page is asked for again.
     */
    private int page = 1;
    /**
     * When true, pull-to-refresh stays enabled after the first page loads; when false it is turned
     * off 400 ms later.
     */
    private boolean refresh;


    private void stopRefreshAfterError() {
        binding.refreshLayout.setEnableRefresh(false);
    }

    private void stopRefreshAfterLoad() {
        binding.refreshLayout.setEnableRefresh(false);
    }

    private void onRefreshClick(View v) {
        binding.header.setPrimaryColor(Color.parseColor("#FFFFFFFF"));
        // Pull-to-refresh may have been turned off after an earlier load, so it is re-enabled for
        // autoRefresh below to reach onRefresh and load page 1.
        binding.refreshLayout.setEnableRefresh(true);
        binding.recycler.scrollToPosition(0);
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_refresh);
        binding.imageRefresh.startAnimation(rotateAnimation);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_news_child;
    }

    @Override
    public void initData() {
        // binding is set in onViewCreated; without it nothing here is set up.
        if (binding == null) {
            return;
        }
        if (getArguments() != null) {
            channelId = getArguments().getInt("mChannelId");
            refresh = getArguments().getBoolean("isRefresh");
        }
        adapter = new NewChildAdapter(getContext());
        adapter.setHasStableIds(true);
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new NewChildAdapter.NewChildListener() {
            @Override
            public void onItemDismiss(int pos) {
                Objects.requireNonNull(binding.recycler.getItemAnimator()).setChangeDuration(0L); // 关闭闪烁动画
                // The row is removed from the adapter's own list first, then only that removal is
                // announced so the rows below shift up.
                adapter.getData().remove(pos);
                adapter.notifyItemRemoved(pos);
            }

            @Override
            public void onRetry() {
                page = 1;
                // With no manager yet nothing happens; otherwise the loading row shows before page
                // 1 is requested.
                if (cpuManager != null) {
                    adapter.setLoadState(false, true);
                    cpuManager.loadAd(page, channelId, true);
                }
            }

            @Override
            public void onItemClick(IBasicCPUData cpuData, View view) {
                cpuData.handleClick(view);
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if (cpuManager != null) {
                    cpuManager.loadAd(page, channelId, true);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more asks for the current page, which onAdLoaded has already moved past the
                // last page shown.
                if (cpuManager != null) {
                    cpuManager.loadAd(page, channelId, true);
                }
            }
        });

        cpuManager = new NativeCPUManager(getActivity(), "YOUR_BAIDU_APP_ID", this);
        cpuManager.setPageSize(10);

        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        /**
         * 声明应用下载类广告的二次确认弹窗策略
         */
        builder.setDownloadAppConfirmPolicy(1);
        // 持久化的用户标识，首次生成后保存
        String customUserId = PrefsUtils.getString(getActivity(), "outerId");
        if (TextUtils.isEmpty(customUserId)) {
            // A UUID without dashes is 32 hex characters; the first 16 are kept and stored, so
            // every later request sends the same id.
            customUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            PrefsUtils.putString(getActivity(), "outerId", customUserId);
        }
        builder.setCustomUserId(customUserId);
        CPUAdRequest request = builder.build();  // 实例化 CPUAdRequest
        cpuManager.setRequestParameter(request); // 为 cpuManager 设置请求参数

        cpuManager.setRequestTimeoutMillis(10000); // 设置超时时间，单位ms
        adapter.setLoadState(false, false);
        binding.refreshLayout.autoRefresh();

    }

    @Override
    public void onAdError(String msg, int errorCode) {
        // page is still 1 when the failed request was the first page, because page only grows
        // after a successful load.
        if (page == 1) {
            binding.header.setPrimaryColor(Color.parseColor("#F1F4FC"));
            // The refresh ends as failed, and 400 ms later pull-to-refresh is turned off whatever
            // the refresh flag says.
            binding.refreshLayout.finishRefresh(false);
            new Handler().postDelayed(() -> {
                stopRefreshAfterError();
            }, 400);
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // The error row only replaces an empty list, so a failed refresh keeps rows already shown.
        if (page == 1 && (adapter.getData() == null || adapter.getData().size() == 0)) {
            adapter.setLoadState(true, false);
        }
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> cpuAdDataList) {
        if (page == 1) {
            binding.header.setPrimaryColor(Color.parseColor("#F1F4FC"));
            binding.refreshLayout.finishRefresh();
            if (!refresh) {
                new Handler().postDelayed(() -> {
                    stopRefreshAfterLoad();
                }, 400);
            }
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // A null or empty result leaves the list and page unchanged. After page 1 loads page
        // becomes 2; a load more then asks for 2 and, if items come back, appends them and sets
        // page to 3.
        if (cpuAdDataList != null && cpuAdDataList.size() > 0) {
            if (page == 1) {
                adapter.setLoadState(false, false);
                adapter.setData(cpuAdDataList);
            } else {
                adapter.addData(cpuAdDataList);
            }
            page++;
        }
    }

    @Override
    public void onDisLikeAdClick(int reason, String desc) {
        // Records an analytics event on each dislike; reason and desc are not used.
        MobclickAgent.onEvent(getBasicActivity(), "home_dbxw");
    }

    /**
     * This and the callbacks below are required by the listener interface and do nothing here.
     */
    @Override
    public void onLpCustomEventCallBack(HashMap<String, Object> customCallbackData) {

    }

    @Override
    public void onExitLp() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentNewsChildBinding) getBindView();
        if (binding == null) {
            return;
        }
        binding.recycler.setNestedScrollingEnabled(true);
        int statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimension; an id of 0 means it was not found
        // and the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        int titleHeight = DisplayUtils.dp2px(100.0F);
        // The status bar height is counted twice around a 100 dp title; with a 72 px status bar
        // and 100 dp at 300 px, maxY is 72 + 300 + 72 = 444.
        int maxY = statusBarHeight + titleHeight + statusBarHeight;
        binding.recycler.setMaxY(maxY);
        Objects.requireNonNull(binding.recycler.getItemAnimator()).setChangeDuration(0L); // 关闭闪烁动画
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The count check keeps a repeated call from stacking a second divider.
        if (binding.recycler.getItemDecorationCount() == 0) {
            Context context = Objects.requireNonNull(getActivity());
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            Drawable drawable = Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.divider_horizontal));
            decoration.setDrawable(drawable);
            binding.recycler.addItemDecoration(decoration);
        }
        binding.imageRefresh.setOnClickListener(this::onRefreshClick);
    }

}
