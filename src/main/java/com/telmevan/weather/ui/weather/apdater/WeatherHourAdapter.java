/*
 * Built with that day's sunrise and sunset as "HH:mm". Each bound hour is cut to "HH:mm", judged
 * day or night against them, and given its icon and temperature. When either time is empty, every
 * hour counts as day.
 */
package com.telmevan.weather.ui.weather.apdater;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.telmevan.lib_basic.component.BasicRecyclerAdapter;
import com.telmevan.lib_basic.component.BasicRecyclerHolder;
import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.utils.WeatherUtils;

import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.ViewUtils;

/**
 * The hourly strip: hour, weather icon and temperature of each hour. An hour from sunrise up to
 * sunset gets the day icon, any other the night icon.
 */
public class WeatherHourAdapter extends BasicRecyclerAdapter<WeatherDataBean, WeatherHourAdapter.HourHolder> {

    private final String sunrise;
    private final String sunset;

    public WeatherHourAdapter(Context context, String sunrise, String sunset) {
        super(context);
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_weather_hour_cell;
    }

    public class HourHolder extends BasicRecyclerHolder<WeatherDataBean> {

        public HourHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(WeatherDataBean hour, int position) {
            // Hours come as "yyyy/MM/dd HH:mm"; "HH:mm" texts compare in time order.
            String time = DateUtils.formatDate(hour.realmGet$date(), "yyyy/MM/dd HH:mm", "HH:mm");
            // Zero-padded texts compare like times. With sunrise "06:10" and sunset "18:40",
            // "18:00" is day and "18:40" is night; sunrise itself counts as day.
            boolean day = TextUtils.isEmpty(sunrise) || TextUtils.isEmpty(sunset)
                    || (time.compareTo(sunrise) >= 0 && time.compareTo(sunset) < 0);
            // The hour shows without its date.
            ViewUtils.setText(itemView.findViewById(R.id.tv_hour), time);
            // Only sunrise given means day, only sunset given means night.
            ViewUtils.setImageResource(itemView.findViewById(R.id.iv_hour_weather),
                    WeatherUtils.getWeatherIconByDayNight(hour.realmGet$wea(), day ? sunrise : null, day ? null : sunset));
            ViewUtils.setText(itemView.findViewById(R.id.tv_hour_temp), hour.realmGet$tem() + "°");
        }
    }
}
