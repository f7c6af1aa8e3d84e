/*
 * Binds one forecast day per row for the trend list: the date as month/day, the week label, the
 * weather icon and text, and the temperature range. Rows whose formatted week label is Saturday or
 * Sunday get the theme color on both the date and the week text. The holder reads each field
 * straight from the WeatherDataBean it is given.
 */
package com.telmevan.weather.ui.fortyday;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telmevan.lib_basic.component.BasicRecyclerAdapter;
import com.telmevan.lib_basic.component.BasicRecyclerHolder;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ItemTempRainChangeBinding;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.utils.WeatherUtils;

import lib.basic.core.util.ColorUtils;
import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.ViewUtils;

public class TempRainChangeAdapter extends BasicRecyclerAdapter<WeatherDataBean, TempRainChangeAdapter.TempRainChangeHolder> {

    @Override
    public int getViewType(int position) {
        // Every row uses the same layout, and its resource id serves as the view type.
        return R.layout.item_temp_rain_change;
    }

    public class TempRainChangeHolder extends BasicRecyclerHolder<WeatherDataBean> {

        public TempRainChangeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(WeatherDataBean data, int position) {
            // Binds the item view to its generated binding on each call rather than keeping the
            // binding in the holder.
            ItemTempRainChangeBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setText(binding.tvDate,
                    DateUtils.formatDate(data.realmGet$date(), "yyyy/MM/dd", "MM/dd"));
            // The week field is formatted first and then compared with the Saturday and Sunday
            // labels; weekday rows use separate colors for the date text and the week text.
            ViewUtils
                    .setTextColor(binding.tvDate, "周六".equals(DateUtils.formatWeek(data.realmGet$week()))
                            || "周日".equals(DateUtils.formatWeek(data.realmGet$week()))
                            ? ColorUtils.getThemeColor() : ColorUtils.getColor(R.color.text_color_de));
            ViewUtils.setText(binding.tvWeek, DateUtils.formatWeek(data.realmGet$week()));
            ViewUtils.setTextColor(binding.tvWeek, "周六".equals(DateUtils.formatWeek(data.realmGet$week()))
                    || "周日".equals(DateUtils.formatWeek(data.realmGet$week()))
                    ? ColorUtils.getThemeColor() :
                    ColorUtils.getColor(R.color.text_color_secondary));
            ViewUtils.setImageResource(binding.ivWeather,
                    WeatherUtils.getWeatherIcon(data.realmGet$wea()));
            ViewUtils.setText(binding.tvWeather, data.realmGet$wea());
            // Shows the high, then the low, joined by a tilde and followed by a Celsius suffix.
            ViewUtils.setText(binding.tvTemp,
                    data.realmGet$maxtem() + "~" + data.realmGet$mintem() + "°C");
        }
    }

    public TempRainChangeAdapter(Context context) {
        super(context);
    }
}
