/*
 * Days come from setData; getItemCount caps how many show by mode, and setMode redraws at once.
 * Each row binds a label, the date, the weather icon and text, the air level and the temperature
 * range. A tap passes the row's position to the callback.
 */
package com.telmevan.weather.ui.weather.apdater;

import android.app.Activity;
import android.view.View;

import com.telmevan.lib_basic.component.BasicRecyclerAdapter;
import com.telmevan.lib_basic.component.BasicRecyclerHolder;
import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.ui.weather.callback.WeatherCallback;
import com.telmevan.weather.utils.WeatherUtils;

import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.ViewUtils;

/**
 * The daily forecast as a list: a week ("WEEK") or half a month ("HALF_MOON") of days. A tap on a
 * day goes to the callback, when there is one.
 */
public class WeatherDailyAdapter extends BasicRecyclerAdapter<WeatherDataBean, WeatherDailyAdapter.DailyHolder> {

    private final WeatherCallback callback;
    /**
     * Any value other than "HALF_MOON" counts as a week.
     */
    private String mode = "WEEK";

    public WeatherDailyAdapter(Activity activity, WeatherCallback callback) {
        super(activity);
        this.callback = callback;
    }

    public void setMode(String mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list is capped, never padded: 20 days in HALF_MOON show 15, 5 days in WEEK show 5,
        // and 20 days in WEEK show 7.
        return Math.min(super.getItemCount(), "HALF_MOON".equals(mode) ? 15 : 7);
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_weather_daily;
    }

    public class DailyHolder extends BasicRecyclerHolder<WeatherDataBean> {

        public DailyHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(WeatherDataBean day, int position) {
            ViewUtils.setText(itemView.findViewById(R.id.tv_daily_week),
                    position == 0 ? "今天" : position == 1 ? "明天" : DateUtils.formatWeek(day.realmGet$week()));
            // The date comes as "yyyy/MM/dd" and shows as "MM/dd", without the year.
            ViewUtils.setText(itemView.findViewById(R.id.tv_daily_date), DateUtils.formatDate(day.realmGet$date(), "yyyy/MM/dd", "MM/dd"));
            ViewUtils.setImageResource(itemView.findViewById(R.id.iv_daily_weather), WeatherUtils.getWeatherIcon(day.realmGet$wea()));
            ViewUtils.setText(itemView.findViewById(R.id.tv_daily_weather), day.realmGet$wea());
            ViewUtils.setText(itemView.findViewById(R.id.tv_daily_air), day.realmGet$air_level());
            ViewUtils.setText(itemView.findViewById(R.id.tv_daily_temp), day.realmGet$mintem() + "~" + day.realmGet$maxtem() + "°");
            ViewUtils.setOnClickListener(itemView, view -> {
                if (callback != null) {
                    // The position counts from today as 0, as onDayClick expects.
                    callback.onDayClick(position);
                }
            });
        }
    }
}
