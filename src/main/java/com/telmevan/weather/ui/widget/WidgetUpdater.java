/*
 * update redraws all three providers from one city, and refresh redraws every placed widget of one
 * provider with a single RemoteViews. buildViews makes that RemoteViews: layout by provider, then
 * background and transparency, tap targets, and the weather. Without a realtime weather record the
 * widget gets only background and tap targets, so it still answers taps. Taps become explicit
 * broadcasts back to the provider that drew the widget.
 */
package com.telmevan.weather.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.telmevan.weather.BasicApp;
import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.WeatherBean;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.ui.service.WidgetWorker;
import com.telmevan.weather.utils.WeatherUtils;

import base.lib.core.utils.DateUtils;
import base.lib.core.utils.PrefsUtils;

import java.util.Date;
import java.util.List;

/**
 * Draws the home-screen widgets from a city's stored weather: the small and large widgets of this
 * package and the broadcast widget of ui.notification. Background and transparency come from the
 * "WidgetBg" and "WidgetAlpha" prefs of the setting screens.
 */
public class WidgetUpdater {
    /**
     * A class of another package with the same simple name as this package's large widget, hence
     * the full name.
     */
    private static final String BROADCAST_PROVIDER = com.telmevan.weather.ui.notification.WeatherWidgetProvider2.class.getName();

    public static void update(City city) {
        refresh(city, WeatherWidgetProvider.class.getName());
        refresh(city, WeatherWidgetProvider2.class.getName());
        refresh(city, BROADCAST_PROVIDER);
    }

    /**
     * Redraws the placed widgets of one provider, named by its class.
     */
    public static void refresh(City city, String providerName) {
        Context context = BasicApp.appContext;
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, providerName);
        // A provider with no placed widgets gives an empty id array, and nothing is drawn.
        manager.updateAppWidget(manager.getAppWidgetIds(provider), buildViews(context, city, provider));
    }

    private static RemoteViews buildViews(Context context, City city, ComponentName provider) {
        // Providers are told apart by class name: the broadcast one, WeatherWidgetProvider as
        // small, and any other as large.
        boolean broadcast = BROADCAST_PROVIDER.equals(provider.getClassName());
        boolean small = WeatherWidgetProvider.class.getName().equals(provider.getClassName());
        RemoteViews views = new RemoteViews(context.getPackageName(), broadcast ? R.layout.widget_weather_broadcast
                : small ? R.layout.widget_weather_small : R.layout.widget_weather_large);
        // The stored background is the name of its colour resource.
        String bg = PrefsUtils.getString(context, "WidgetBg");
        String alpha = PrefsUtils.getString(context, "WidgetAlpha");
        // An empty pref gives black; otherwise the colour is looked up at run time by the stored
        // name.
        views.setImageViewResource(R.id.iv_widget_bg, TextUtils.isEmpty(bg) ? R.color.widget_black : context.getResources().getIdentifier(bg, "color", context.getPackageName()));
        // WidgetAlpha is a transparency percent, 75 when unset. 75 gives round(25 × 255 / 100) =
        // round(63.75) = 64, and 0 gives 255, fully opaque.
        views.setInt(R.id.iv_widget_bg, "setImageAlpha", Math.round((100 - (TextUtils.isEmpty(alpha) ? 75 : Integer.parseInt(alpha))) * 255 * 1f / 100f));
        // The broadcast widget has update and voice buttons; the others refresh on a tap anywhere
        // on the background.
        if (broadcast) {
            views.setOnClickPendingIntent(R.id.btn_update, clickIntent(context, provider, com.telmevan.weather.ui.notification.WeatherWidgetProvider2.ACTION_UPDATE_CLICK));
            views.setOnClickPendingIntent(R.id.btn_voice, clickIntent(context, provider, com.telmevan.weather.ui.notification.WeatherWidgetProvider2.ACTION_VOICE_CLICK));
        } else {
            views.setOnClickPendingIntent(R.id.iv_widget_bg, clickIntent(context, provider, WeatherWidgetProvider.ACTION_UPDATE_CLICK));
        }
        if (city == null || city.realmGet$weatherResults() == null || city.realmGet$weatherResults().realmGet$weather() == null
                || city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() == null
                || city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() == null) {
            return views;
        }
        WeatherBean weather = city.realmGet$weatherResults().realmGet$weather();
        WeatherDataBean now = weather.realmGet$weatherrealtime().realmGet$weatherdata();
        views.setTextViewText(R.id.tv_city, city.realmGet$city_name());
        views.setImageViewResource(R.id.icon_weather, WeatherUtils.getWeatherIconByDayNight(now.realmGet$wea(), now.realmGet$sunrise(), now.realmGet$sunset()));
        views.setTextViewText(R.id.tv_temp, now.realmGet$tem() + "°");
        views.setTextViewText(R.id.tv_wea, now.realmGet$wea());
        views.setTextViewText(R.id.tv_temp_range, now.realmGet$mintem() + "~" + now.realmGet$maxtem() + "°C");
        if (broadcast) {
            // The pin shows only for the city whose id is "location".
            views.setViewVisibility(R.id.image_location, "location".equals(city.realmGet$city_id()) ? View.VISIBLE : View.GONE);
            // -1 means no update time was stored, and the current time is shown instead.
            long time = PrefsUtils.getLong(WidgetWorker.LAST_UPDATE_TIME_KEY, -1L);
            views.setTextViewText(R.id.tv_update_time, DateUtils.format(time == -1 ? new Date() : new Date(time), "HH:mm") + "发布");
            // A missing distance text shows as empty.
            views.setTextViewText(R.id.tv_desc, TextUtils.isEmpty(now.realmGet$distance()) ? "" : now.realmGet$distance());
        } else if (!small && weather.realmGet$weatherday() != null && weather.realmGet$weatherday().realmGet$weatherdatas() != null
                && weather.realmGet$weatherday().realmGet$weatherdatas().size() > 3) {
            // Days 1 to 3 fill the large widget's three forecast rows.
            List<WeatherDataBean> days = weather.realmGet$weatherday().realmGet$weatherdatas();
            int[][] rows = {{R.id.iv_day1_icon, R.id.tv_day1_week, R.id.tv_day1_temp},
                    {R.id.iv_day2_icon, R.id.tv_day2_week, R.id.tv_day2_temp},
                    {R.id.iv_day3_icon, R.id.tv_day3_week, R.id.tv_day3_temp}};
            for (int i = 0; i < rows.length; i++) {
                // More than three days were required above. With exactly 4, indexes 1 to 3 are all
                // valid; with 3 or fewer, the rows keep what the layout gives them.
                WeatherDataBean day = days.get(i + 1);
                views.setImageViewResource(rows[i][0], WeatherUtils.getWeatherIconByDayNight(day.realmGet$wea(), day.realmGet$sunrise(), day.realmGet$sunset()));
                views.setTextViewText(rows[i][1], day.realmGet$week());
                views.setTextViewText(rows[i][2], day.realmGet$mintem() + "~" + day.realmGet$maxtem() + "°C");
            }
        }
        return views;
    }

    /**
     * An explicit broadcast to the widget's own provider, which is all a manifest receiver gets
     * from Android 8 on.
     */
    private static PendingIntent clickIntent(Context context, ComponentName provider, String action) {
        // PendingIntent matching compares action and component, so the three actions get separate
        // intents even though all use request code 0.
        Intent intent = new Intent(action).setComponent(provider);
        // FLAG_UPDATE_CURRENT refreshes an existing match in place, and FLAG_IMMUTABLE keeps the
        // receiver of the intent from changing it.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
