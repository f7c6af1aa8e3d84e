/*
 * Two checks on whether the widget refresh should run: one on whether a city is saved, and one on
 * the time since the last stored update.
 */
package com.telmevan.weather.utils;

import android.content.Context;

import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.service.WeatherWidgetService;

import base.lib.core.utils.PrefsUtils;

/**
 * Gates the broadcast widget's periodic refresh (ui.notification.WeatherWidgetProvider2).
 */
public class WidgetUtils {

    /** Nothing to draw or fetch while no city is saved. */
    public static boolean shouldSkipUpdate(Context context) {
        return CityManager.getInstance().getRemindCity() == null;
    }

    /** Due once the last stored update is WeatherWidgetService.REFRESH_TIME old or older. */
    public static boolean canUpdate(Context context) {
        // This is the number of milliseconds since the stored time; with no stored value the
        // default 0 makes the update due at once.
        return System.currentTimeMillis() - PrefsUtils.getLong(WeatherWidgetService.LAST_UPDATE_TIME_KEY, 0L)
                >= WeatherWidgetService.REFRESH_TIME;
    }
}
