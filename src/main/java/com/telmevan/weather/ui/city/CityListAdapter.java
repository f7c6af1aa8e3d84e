/*
 * CityListAdapter binds CitysEntity items with the same added-state and click rules as
 * AddCityAdapter, but uses the item_city_list row layout. Each row shows the city name, is marked
 * selected when CityManager already holds the city (skipped when picking for concern), and passes
 * taps to CityClickListener.
 */
package com.telmevan.weather.ui.city;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telmevan.lib_basic.component.BasicRecyclerAdapter;
import com.telmevan.lib_basic.component.BasicRecyclerHolder;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ItemCityListBinding;
import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.manager.CityManager;

import lib.basic.common.utils.ViewUtils;

public class CityListAdapter extends BasicRecyclerAdapter<CitysEntity, CityListAdapter.CityHolder> {
    /**
     * False unless setPopularCity is called. When true, being found in CityManager is enough to
     * mark a row selected.
     */
    private boolean isPopular;
    /**
     * While this is null, taps on a row do nothing.
     */
    private CityClickListener onItemClickListener;
    private boolean isJumpConcern;
    Context mContext;

    public CityListAdapter(Context context, boolean isJumpConcern) {
        super(context);
        this.mContext = context;
        this.isJumpConcern = isJumpConcern;
    }

    /**
     * One layout id serves as the view type for every position.
     */
    @Override
    public int getViewType(int position) {
        return R.layout.item_city_list;
    }

    public class CityHolder extends BasicRecyclerHolder<CitysEntity> {
        public CityHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(CitysEntity item, int position) {
            ItemCityListBinding binding = DataBindingUtil.bind(itemView);
            //取城市名字
            ViewUtils.setText(binding.tvCity, item.realmGet$city_name());
            // 添加逻辑：判断是否有下级，并已经是选中状态；
            if (!isJumpConcern) {
                // Non-popular rows need both a CityManager match and no children, so an entry that
                // still has sub-regions is never marked.
                if (isPopular) {
                    //是热门城市:显示选择的城市已添加
                    binding.tvCity.setSelected(CityManager.getInstance().findCity(item.realmGet$city_id()) != null);
                } else {
                    //选择的城市没有下级＝添加过
                    binding.tvCity.setSelected(CityManager.getInstance().findCity(item.realmGet$city_id()) != null && (item.realmGet$primarycity_data() == null || item.realmGet$primarycity_data().size() == 0));
                }
            }

            // The listener is read at tap time, not at bind time.
            ViewUtils.setOnClickListener(binding.tvCity, view -> onItemClicked(item, view));
        }

        private void onItemClicked(CitysEntity item, View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onCityClick(item);
            }
        }
    }

    public void setPopularCity(boolean isPopular) {
        this.isPopular = isPopular;
    }

    public void setOnItemClickListener(CityClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface CityClickListener {
        void onCityClick(CitysEntity entity);
    }
}
