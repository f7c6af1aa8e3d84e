/*
 * Rows come from setData. Each row binds the index's category and name into the one row layout and
 * forwards a tap, with the bound index, to the callback. The icons argument of setData is dropped,
 * so callers may pass anything there, null included.
 */
package com.telmevan.weather.ui.weather.apdater;

import android.app.Activity;
import android.view.View;

import com.telmevan.lib_basic.component.BasicRecyclerAdapter;
import com.telmevan.lib_basic.component.BasicRecyclerHolder;
import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.Icons;
import com.telmevan.weather.entity.original.weathers.WeatherZhiShuBean;
import com.telmevan.weather.ui.weather.callback.WeatherCallback;

import lib.basic.common.utils.ViewUtils;

import java.util.List;

/**
 * The life index grid: each index with its category; a tap asks the callback to explain it.
 */
public class LifeIndexAdapter extends BasicRecyclerAdapter<WeatherZhiShuBean, LifeIndexAdapter.IndexHolder> {

    /**
     * May be null; rows then ignore taps.
     */
    private final WeatherCallback callback;

    public LifeIndexAdapter(Activity activity, WeatherCallback callback) {
        super(activity);
        this.callback = callback;
    }

    /**
     * The icons carry nothing to show yet, so only the indexes are listed.
     */
    public void setData(List<WeatherZhiShuBean> zhishus, List<Icons> icons) {
        setData(zhishus);
    }

    @Override
    public int getViewType(int position) {
        // Every position gives the same layout id, so all rows are of one type.
        return R.layout.item_life_index;
    }

    public class IndexHolder extends BasicRecyclerHolder<WeatherZhiShuBean> {

        public IndexHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(WeatherZhiShuBean index, int position) {
            ViewUtils.setText(itemView.findViewById(R.id.tv_index_category), index.realmGet$category());
            ViewUtils.setText(itemView.findViewById(R.id.tv_index_name), index.realmGet$name());
            // Set anew on each bind, so a recycled row reports the index it now shows.
            ViewUtils.setOnClickListener(itemView, view -> {
                if (callback != null) {
                    callback.onLifeIndexClick(index);
                }
            });
        }
    }
}
