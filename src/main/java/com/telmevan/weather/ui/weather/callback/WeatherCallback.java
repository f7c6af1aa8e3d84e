/*
 * Implemented by the city page. In this code the daily adapter calls onDayClick with a row
 * position, and the life index adapter calls onLifeIndexClick with the tapped index. Both call
 * only when they were given a callback.
 */
package com.telmevan.weather.ui.weather.callback;

import android.view.View;

import com.telmevan.weather.entity.original.weathers.AliTtsBean;
import com.telmevan.weather.entity.original.weathers.WeatherZhiShuBean;

/**
 * Taps on the home weather list, handled by the city page that shows it.
 */
public interface WeatherCallback {

    void onClickRetry();

    /**
     * The air quality badge of the header.
     */
    void onAirLevelClick();

    /**
     * The current weather, temperature or rain chart of the header.
     */
    void onWeatherDetailClick();

    /**
     * The location pin of the located city.
     */
    void onLocationClick();

    /**
     * A day of the daily forecast, 0 being today.
     */
    void onDayClick(int position);

    void onFortDayClick();

    /**
     * An alert of the alert marquee, by its index in the alerts.
     */
    void onAlarmClick(int position);

    /**
     * The broadcast button, to show while the forecast is spoken.
     */
    void onBroadcastClick(View button, AliTtsBean aliTtsBean, String forecast);

    /**
     * Gets the bound index itself, not its position.
     */
    void onLifeIndexClick(WeatherZhiShuBean zhiShuBean);
}
