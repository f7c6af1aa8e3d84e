/*
 * Binds each stored City to a row of the city management list. A row is highlighted when its
 * position equals selPosition. The located city (id "location") shows its address as the title
 * with a pin icon, followed by the city name. Each row shows a clock when the city's remind flag
 * is set, and a weather icon and temperature range when the full weather chain is present. Row
 * clicks pass the city and its bind-time position to the CityItemClickListener that the activity
 * sets.
 */
package com.telmevan.weather.ui.city;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telmevan.lib_basic.component.BasicRecyclerAdapter;
import com.telmevan.lib_basic.component.BasicRecyclerHolder;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ItemCityManageBinding;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.utils.WeatherUtils;

import lib.basic.core.util.ColorUtils;
import lib.basic.common.utils.ViewUtils;

/**
 * 城市管理界面adapter
 */
public class CityManageAdapter extends BasicRecyclerAdapter<City, CityManageAdapter.ManageHolder> {
    private Context mContext;
    /**
     * May be null, in which case notifyItemClick drops the click.
     */
    private CityItemClickListener onItemClickListener;
    /**
     * Compared with each bind position; -1 or any index past the end highlights no row.
     */
    private int selPosition;

    public CityManageAdapter(Context context,int selPosition) {
        super(context);
        mContext = context;
        this.selPosition = selPosition;

    }

    public void setOnItemClickListener(CityItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the value; rows change colour the next time they are bound, for example after
     * the activity's setData.
     */
    public void setSelPosition(int selPosition){
        this.selPosition=selPosition;
    }

    @Override
    public int getViewType(int position) {
        // Every row uses the same layout, whatever its position.
        return R.layout.item_city_manage;
    }

    public class ManageHolder extends BasicRecyclerHolder<City> {

        public ManageHolder(View itemView) {
            super(itemView);
        }
        private void notifyItemClick(City data,int position,View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(data,position);
            }
        }

        @Override
        public void bindViewHolder(City entity, int position) {
            // The binding is looked up from the row view on every bind rather than kept in the
            // holder.
            ItemCityManageBinding binding = DataBindingUtil.bind(itemView);

            // Both colours are set explicitly, so a recycled row loses an old highlight.
            ViewUtils.setBackgroundColor(binding.cityLayout,position==selPosition?ColorUtils.getColor(R.color.app_color_fa):ColorUtils.getColor(R.color.white));

            // For the located city the two text fields swap roles: the title shows locateAddress
            // and the second line shows city_name, with a blue pin drawn at the right of the
            // title.
            if (entity.realmGet$city_id().equals("location")) {  //定位城市

                ViewUtils.setText(binding.tvCityName,entity.realmGet$locateAddress());
                ViewUtils.setText(binding.cityLocationAddress,entity.realmGet$city_name());
                binding.tvCityName.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_city_location_blue,0);

            } else {

                ViewUtils.setText(binding.tvCityName,entity.realmGet$city_name());
                // Clears the pin so a recycled row that once held the located city does not keep
                // it.
                binding.tvCityName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }

            ViewUtils.setVisible(binding.clock,entity.realmGet$isRemind());

            // The second address line is visible only for the located city.
            ViewUtils.setVisible(binding.cityLocationAddress,entity.realmGet$city_id().equals("location"));

            // Every link of the weather chain can be null. When any link is null, the icon and
            // temperature views are cleared, so a recycled row shows no other city's weather.
            if (entity.realmGet$weatherResults() != null&&
                    entity.realmGet$weatherResults().realmGet$weather()!=null&&
                    entity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime()!=null&&
                    entity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata()!=null) {

                // The icon depends on the weather code plus sunrise and sunset, so the same code
                // can give a day or a night icon.
                ViewUtils.setImageResource(binding.cityWeatherImg, WeatherUtils.getWeatherIconByDayNight(
                        entity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(),
                        entity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(),
                        entity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()));
                // Maximum and minimum are joined as text; for example, 25 and 18 give "25~18°C".
                ViewUtils.setText(binding.cityWeatherTemp,  entity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$maxtem()+"~"+
                        entity.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$mintem()+"°C");

            } else {
                ViewUtils.setImageResource(binding.cityWeatherImg, 0);
                ViewUtils.setText(binding.cityWeatherTemp, "");
            }

            // The position is captured at bind time, so a click reports the index the row had when
            // it was last bound.
            ViewUtils.setOnClickListener(binding.cityLayout,v -> notifyItemClick(entity,position,v));
        }
    }

    public interface CityItemClickListener {
        void onItemClick(City city, int position);
    }
}
