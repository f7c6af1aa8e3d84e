/*
 * Provider for the first widget type: when the first instance is placed it asks
 * WidgetWorkScheduler for periodic work under PERIODIC_WORK_PROVIDER1, and when the last one is
 * removed it cancels that work. Each system update broadcast or ACTION_UPDATE_CLICK broadcast it
 * receives also schedules one-time work. That call passes whether the trigger was a click, along
 * with this class's name.
 */
package com.telmevan.weather.ui.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telmevan.weather.ui.service.WidgetWorkScheduler;

public class WeatherWidgetProvider extends AppWidgetProvider {
    public static final String ACTION_UPDATE_CLICK = "ACTION_UPDATE_CLICK";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        WidgetWorkScheduler.getInstance().cancelUniqueWork(context, WidgetWorkScheduler.PERIODIC_WORK_PROVIDER1);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        WidgetWorkScheduler.getInstance().schedulePeriodicWork(context, WidgetWorkScheduler.PERIODIC_WORK_PROVIDER1);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive runs first so the framework still dispatches to onUpdate, onEnabled and
        // onDisabled before the extra scheduling below.
        super.onReceive(context, intent);
        if (TextUtils.equals(intent.getAction(), AppWidgetManager.ACTION_APPWIDGET_UPDATE) || TextUtils.equals(intent.getAction(), ACTION_UPDATE_CLICK)) {
            // The boolean argument is true only for ACTION_UPDATE_CLICK and false for the system
            // update action.
            WidgetWorkScheduler.getInstance().scheduleOneTimeWork(
                    context,
                    TextUtils.equals(intent.getAction(), ACTION_UPDATE_CLICK),
                    WeatherWidgetProvider.class.getName()
            );
        }

    }
}
