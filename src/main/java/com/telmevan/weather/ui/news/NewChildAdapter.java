/*
 * Shows feed items of type IBasicCPUData in a RecyclerView, with the same one-row error and
 * loading modes as a list of items. The owning fragment calls setData for a first page and addData
 * to append later pages, and receives deletes, retries and clicks through NewChildListener. Each
 * item row builds a fresh NativeCPUView inside its container, fills it through one shared AQuery,
 * and reports an impression when bound.
 */
package com.telmevan.weather.ui.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.FeedNativeListviewItemBinding;
import com.telmevan.weather.view.NativeCPUView;
import com.zt.lib_basic.databinding.PageErrorBinding;

import lib.basic.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class NewChildAdapter extends RecyclerView.Adapter<NewChildAdapter.NewsHolder> {
    private List<IBasicCPUData> data = new ArrayList<>();
    private NewChildListener listener;
    private Context context;
    private boolean showError;  //显示异常
    private boolean showLoading; //显示加载

    /**
     * Created once per adapter by initQuery and shared by every NativeCPUView; it stays null while
     * the context is null.
     */
    private AQuery query;

    public NewChildAdapter(Context context) {
        this.context = context;
        initQuery();
    }

    private void initQuery() {
        if (query == null && context != null) {
            query = new AQuery(context);
        }
    }

    public void addData(List<IBasicCPUData> datas) {
        if (data == null) {
            data = new ArrayList<>();
        }
        initQuery();
        data.addAll(datas);
        // The new block starts at the old size; with 10 rows held and 5 added, size is 15 and rows
        // 10 to 14 are announced.
        notifyItemRangeInserted(data.size() - datas.size(), datas.size());
    }

    public List<IBasicCPUData> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // In error or loading mode only the placeholder row is counted, so data rows are hidden
        // without being dropped.
        return showError || showLoading ? 1 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // The fragment turns on stable ids, so each item's hashCode acts as its id; with no items
        // the position is used.
        return data == null || data.size() == 0 ? position : data.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return showError ? R.layout.page_error :
                showLoading ? R.layout.page_loading :
                        R.layout.feed_native_listview_item;
    }

    @Override
    public void onBindViewHolder(@NonNull NewsHolder holder, int position) {
        if (holder instanceof PageErrorHolder) {
            ((PageErrorHolder) holder).bind();
        } else if (holder instanceof PageLoadingHolder) {
            ((PageLoadingHolder) holder).bind();
        } else if (holder instanceof NewChildHolder) {
            ((NewChildHolder) holder).bindCpuAd(data.get(position));
        }
    }

    @NonNull
    @Override
    public NewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id and is inflated directly; unknown values throw
        // UnsupportedOperationException.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.feed_native_listview_item:
                return new NewChildHolder(view);
            case R.layout.page_error:
                return new PageErrorHolder(view);
            case R.layout.page_loading:
                return new PageLoadingHolder(view);
            default:
                throw new UnsupportedOperationException("没有这个type");
        }
    }

    public void setListener(NewChildListener listener) {
        this.listener = listener;
    }

    /**
     * Error takes precedence over loading; with both false the data rows show.
     */
    public void setLoadState(boolean showError, boolean showLoading) {
        this.showError = showError;
        this.showLoading = showLoading;
        notifyDataSetChanged();
    }

    public void setData(List<IBasicCPUData> data) {
        initQuery();
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public class NewsHolder extends RecyclerView.ViewHolder {

        public NewsHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class PageErrorHolder extends NewsHolder {

        public PageErrorHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void onRetryClick(View v) {
            if (listener != null) {
                listener.onRetry();
            }
        }

        public void bind() {
            PageErrorBinding errorBinding = DataBindingUtil.bind(itemView);
            ViewUtils.setOnClickListener(errorBinding.btnRetry, this::onRetryClick);
        }
    }

    public class PageLoadingHolder extends NewsHolder {

        public PageLoadingHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind() {
        }
    }

    public class NewChildHolder extends NewsHolder {
        public NewChildHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void onDeleteClick(View v) {
            if (listener != null) {
                // getAdapterPosition is read at click time, so the index is current even after
                // earlier rows were removed.
                listener.onItemDismiss(getAdapterPosition());
            }
        }

        private void onItemClick(IBasicCPUData cpuData, FeedNativeListviewItemBinding binding, View v) {
            if (listener != null) {
                listener.onItemClick(cpuData, binding.adContainer);
            }
        }

        /**
         * 绑定信息流数据
         */
        public void bindCpuAd(IBasicCPUData cpuData) {
            FeedNativeListviewItemBinding binding = DataBindingUtil.bind(itemView);
            // The container is emptied first because a recycled row still holds the view from its
            // previous item.
            if (binding.adContainer.getChildCount() > 0) {
                binding.adContainer.removeAllViews();
            }
            NativeCPUView nativeCPUView = new NativeCPUView(context);
            if (nativeCPUView.getParent() != null) {
                ((ViewGroup) nativeCPUView.getParent()).removeView(nativeCPUView);
            }
            nativeCPUView.setItemData(cpuData, query);
            binding.adContainer.addView(nativeCPUView); // 将nativeCPUView添加进视图中
            // This runs on every bind, so a row scrolled back into view reports again.
            cpuData.onImpression(binding.adContainer); // 媒体曝光
            if (nativeCPUView.getDeleteIcon() != null) {
                ViewUtils.setOnClickListener(nativeCPUView.getDeleteIcon(), this::onDeleteClick); // 注册监听，实现删除功能
            }
            // Clicks anywhere on the container reach the listener with the container as the view,
            // which the fragment passes to handleClick.
            ViewUtils.setOnClickListener(binding.adContainer, v -> onItemClick(cpuData, binding, v));
        }
    }

    /**
     * Implemented by the fragment; onItemDismiss receives the row to remove from getData and must
     * notify the adapter itself.
     */
    public interface NewChildListener {
        void onItemDismiss(int pos);

        void onRetry();

        void onItemClick(IBasicCPUData cpuData, View view);
    }

}
