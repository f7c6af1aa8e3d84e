/*
 * All the work happens in the constructor, which passes the current remind city to
 * WidgetUpdater.update; context is not read either.
 */
package com.telmevan.weather.ui.notification;

import android.content.Context;

import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.widget.WidgetUpdater;

/**
 * Redraws every home-screen widget from the remind city's stored weather and the widget style
 * prefs. The flag is the caller's click state; nothing here depends on it.
 */
public class WeatherWidgetNotification {

    public WeatherWidgetNotification(Context context, boolean clickUpdate) {
        WidgetUpdater.update(CityManager.getInstance().getRemindCity());
    }
}
