/*
 * Handles broadcasts for the second weather home-screen widget. ACTION_UPDATE_CLICK logs an
 * analytics event and opens the app at SplashActivity. ACTION_VOICE_CLICK toggles
 * BackgroundSoundService: it starts the service when no running service has the expected class
 * name, and stops it otherwise. Periodic widget updates, when WidgetUtils allows them, construct
 * the three notification objects and ask WeatherWidgetService to update the weather.
 */
package com.telmevan.weather.ui.notification;

import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.telmevan.weather.ui.guide.SplashActivity;
import com.telmevan.weather.ui.service.BackgroundSoundService;
import com.telmevan.weather.ui.service.WeatherWidgetService;
import com.telmevan.weather.utils.WidgetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 天气小部件2
 */
public class WeatherWidgetProvider2 extends AppWidgetProvider {

    public static final String ACTION_UPDATE_CLICK = "ACTION_UPDATE_CLICK";
    public static final String ACTION_VOICE_CLICK = "ACTION_VOICE_CLICK";

    private static final String BACKGROUND_SERVICE_SUFFIX = ".ui.service.BackgroundSoundService";

    /**
     * Looks for className among the running services that ActivityManager reports, and returns
     * false for a null or empty list. The name must be fully qualified, because it is compared
     * with the service component's class name.
     */
    private boolean isServiceRunning(Context context, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(Integer.MAX_VALUE);
        if ((serviceList == null) || (serviceList.size() == 0)) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
            if (className.equals(serviceInfo.service.getClassName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // The base call comes first so AppWidgetProvider still sends standard widget broadcasts to
        // onUpdate and the other callbacks.
        super.onReceive(context, intent);
        //intent.getAction() 是所有广播类型的动作唯一标志
        if (intent != null && intent.getAction().equals(ACTION_UPDATE_CLICK)) {
            MobclickAgent.onEvent(context, "xbj_sd_sx");
            // 启动APP
            Intent launchIntent = new Intent(context, SplashActivity.class);
            launchIntent.setAction(Intent.ACTION_MAIN);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK is needed because the receiver's context is not an Activity; with
            // CLEAR_TOP, an existing SplashActivity in the task is brought forward instead of a
            // second copy being stacked.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(launchIntent);
        }
        if (intent != null && intent.getAction().equals(ACTION_VOICE_CLICK)) {
            // The name is built from the package name, so it matches BackgroundSoundService only
            // while that class sits under the application package at this path.
            String className = context.getPackageName() + BACKGROUND_SERVICE_SUFFIX;
            if (!isServiceRunning(context, className)) {
                //启动service
                Intent serviceIntent = new Intent(context, BackgroundSoundService.class);
                BackgroundSoundService.startServiceCompat(context, serviceIntent);
            } else {
                BackgroundSoundService.stop(context);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Updates run only when shouldSkipUpdate returns false and canUpdate returns true.
        if (!WidgetUtils.shouldSkipUpdate(context)) {
            if (WidgetUtils.canUpdate(context)) {
                new WeatherWidgetNotification(context, false);
                new ForecastNotification(context, false);
                new AlarmNotification(context, false);
                WeatherWidgetService.updateWeather(context, false);
            }
        }
    }
}
