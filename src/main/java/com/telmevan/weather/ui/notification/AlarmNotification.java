/*
 * All the work happens in the constructor. It reads the remind city's stored alarms and either
 * posts the first one as a notification or cancels the one posted before. Both paths use
 * NOTIFICATION_ID, so each call replaces or removes that same notification.
 */
package com.telmevan.weather.ui.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.AlarmsBean;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.weather.WeatherAlertActivity;

/**
 * Posts the remind city's first weather alert from its stored weather, or removes the post when
 * the city has none. A tap opens the alert page. Reposting the same alert is silent. The flag is
 * the caller's click state; nothing here depends on it.
 */
public class AlarmNotification {
    /**
     * One fixed id for both posting and cancelling; it is public so other code can refer to this
     * notification.
     */
    public static final int NOTIFICATION_ID = 20;
    /**
     * The alarm channel, created with high importance on API level O and later.
     */
    private static final String CHANNEL_ID = "weather_alarm_id";

    public AlarmNotification(Context context, boolean clickUpdate) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        City city = CityManager.getInstance().getRemindCity();
        // Any missing link cancels instead of posting: no city, no weather, or a null or empty
        // alarm list. An alarm that has cleared therefore disappears.
        if (city == null || city.realmGet$weatherResults() == null || city.realmGet$weatherResults().realmGet$alarms() == null
                || city.realmGet$weatherResults().realmGet$alarms().isEmpty()) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        // Only the first alarm is shown; later alarms in the list are not posted.
        AlarmsBean alarm = city.realmGet$weatherResults().realmGet$alarms().get(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does nothing, so this can run on every call.
            // The importance set the first time is the one that stays.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "天气预警", NotificationManager.IMPORTANCE_HIGH));
        }
        // NEW_TASK is needed because the context is not required to be an activity. The city id
        // and name tell the alert page which city to show.
        Intent intent = new Intent(context, WeatherAlertActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("cityId", city.realmGet$city_id()).putExtra("cityName", city.realmGet$city_name());
        // The title runs the city name, alarm type and level together, then "预警": city "A", type
        // "B" and level "C" give "ABC预警". Request code 2 with FLAG_UPDATE_CURRENT makes every post
        // reuse one PendingIntent that carries the latest extras.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(city.realmGet$city_name() + alarm.realmGet$alarm_type() + alarm.realmGet$alarm_level() + "预警")
                .setContentText(alarm.realmGet$alarm_desc())
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
