/*
 * Shows city search results as a list where each row names one city chain and reports a tap
 * through CitySearchListener. Each result is a CitysEntity whose primarycity_data list can nest up
 * to two more levels. bindViewHolder follows the first element of each level, joins the names from
 * the deepest level upward with "-", and passes the deepest entity it reached to the listener.
 * Unless isJumpConcern is set, a row whose chosen city CityManager.findCity returns is drawn in
 * the emphasize color, and any other row in the primary color.
 */
package com.telmevan.weather.ui.city;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telmevan.lib_basic.component.BasicRecyclerAdapter;
import com.telmevan.lib_basic.component.BasicRecyclerHolder;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ItemCitySearchBinding;
import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.manager.CityManager;

import lib.basic.core.util.ColorUtils;
import lib.basic.common.utils.ViewUtils;

public class CitySearchAdapter extends BasicRecyclerAdapter<CitysEntity, CitySearchAdapter.SearchHolder> {

    /**
     * When true, bindViewHolder sets only the row's text and click handler and leaves the text
     * color as the layout or a previous binding left it. AddConcernActivity sets this flag in the
     * bundle when it opens the search screen.
     */
    private boolean isJumpConcern;
    /**
     * Set through setOnClickListener. If no listener is set, each click helper checks for null, so
     * taps are dropped.
     */
    private CitySearchListener mListener;
    Context mContext;

    public interface CitySearchListener {
        void onCitySelected(CitysEntity citysEntity);
    }

    public CitySearchAdapter(Context mContext, boolean isJumpConcern) {
        super(mContext);
        this.mContext = mContext;
        this.isJumpConcern = isJumpConcern;
    }

    public void setOnClickListener(CitySearchListener listener) {
        this.mListener = listener;
    }

    /**
     * Every row uses the same layout, so the layout id also serves as the single view type.
     */
    @Override public int getViewType(int position) {
        return R.layout.item_city_search;
    }

    public class SearchHolder extends BasicRecyclerHolder<CitysEntity> {

        public SearchHolder(View itemView) {
            super(itemView);
        }

        /**
         * The three click helpers behave the same way. The view argument is unused, and each
         * helper passes on the entity whose id chose the row's color.
         */
        private void onDeepestCityClick(CitysEntity bottomCity, View view) {
            if (mListener != null) {
                mListener.onCitySelected(bottomCity);
            }
        }

        private void onMiddleCityClick(CitysEntity middleCity, View view) {
            if (mListener != null) {
                mListener.onCitySelected(middleCity);
            }
        }

        private void onTopCityClick(CitysEntity topCity, View view) {
            if (mListener != null) {
                mListener.onCitySelected(topCity);
            }
        }

        @Override
        public void bindViewHolder(CitysEntity citysEntity, int position) {
            // The binding is fetched from the recycled itemView on every bind, so a row can be
            // reused for any result.
            ItemCitySearchBinding binding = DataBindingUtil.bind(itemView);
            // A null or empty nested list means the result has one level, so the row shows only
            // the top name, for example "A", and a tap reports the top entity.
            if (citysEntity.realmGet$primarycity_data() == null || citysEntity.realmGet$primarycity_data().size() == 0) {
                ViewUtils.setText(binding.tvCity, citysEntity.realmGet$city_name());
                if (!isJumpConcern) {
                    ViewUtils.setTextColor(binding.tvCity, ColorUtils.getColor(CityManager.getInstance().findCity(citysEntity.realmGet$city_id()) == null ? R.color.text_color_primary : R.color.text_color_emphasize));
                }
                ViewUtils.setOnClickListener(binding.tvCity, view -> onTopCityClick(citysEntity, view));
            } else {
                // Only element 0 of each nested list is read, so any further entries never appear
                // in a row.
                CitysEntity middleCity = citysEntity.realmGet$primarycity_data().get(0);
                if (citysEntity.realmGet$primarycity_data().get(0).realmGet$primarycity_data() == null
                    || citysEntity.realmGet$primarycity_data().get(0).realmGet$primarycity_data().size() == 0) {
                    // With one nested level, top "A" and middle "B" display as "B-A", and a tap
                    // reports B.
                    ViewUtils.setText(binding.tvCity, middleCity.realmGet$city_name() + "-" + citysEntity.realmGet$city_name());
                    if (!isJumpConcern) {
                        ViewUtils.setTextColor(binding.tvCity, ColorUtils.getColor(CityManager.getInstance().findCity(middleCity.realmGet$city_id()) == null ? R.color.text_color_primary : R.color.text_color_emphasize));
                    }
                    ViewUtils.setOnClickListener(binding.tvCity, view -> onMiddleCityClick(middleCity, view));
                } else {
                    // With two nested levels, top "A", middle "B" and bottom "C" display as
                    // "C-B-A". Both the color check and the tap use C.
                    CitysEntity bottomCity = citysEntity.realmGet$primarycity_data().get(0).realmGet$primarycity_data().get(0);
                    ViewUtils.setText(binding.tvCity, bottomCity.realmGet$city_name() + "-" + middleCity.realmGet$city_name() + "-" + citysEntity.realmGet$city_name());
                    if (!isJumpConcern) {
                        ViewUtils.setTextColor(binding.tvCity, ColorUtils.getColor(CityManager.getInstance().findCity(bottomCity.realmGet$city_id()) == null ? R.color.text_color_primary : R.color.text_color_emphasize));
                    }
                    ViewUtils.setOnClickListener(binding.tvCity, view -> onDeepestCityClick(bottomCity, view));
                }
            }
        }
    }
}
