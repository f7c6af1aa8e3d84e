/*
 * Builds and posts the app's single weather notification. initBaseBuilder supplies a builder tied
 * to one channel, with a tap intent that opens MainActivity. getContentView fills a small and a
 * big RemoteViews layout from a City's realtime weather, and getNotification and showNotification
 * attach both layouts to that builder. showNotification posts only after the user setting, the
 * system permission and the city id all pass; getNotification skips those checks and just returns
 * the built object. Both use NOTIFICATION_ID, so posting replaces any earlier notification with
 * that id, including one built by getNotification and shown elsewhere.
 */
package com.telmevan.weather.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.telmevan.weather.BasicApp;
import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.ui.MainActivity;
import com.telmevan.weather.utils.WeatherUtils;

import base.lib.core.utils.DateUtils;
import base.lib.core.utils.PrefsUtils;

import java.util.Date;

public class NoticeUtils {
    //Notification id
    public static final int NOTIFICATION_ID = 19;
    //Notification channel name
    public static final String CHANNEL_NAME = "彩虹天气通知";
    // Notification channel
    private static final String CHANNEL_ID = "weather_notify_id";

    /**
     * Created lazily by getInstance. The class holds no other state, so every caller shares only
     * this object.
     */
    private static NoticeUtils instance;

    /**
     * Returns the layout unfilled when any link from city down to its realtime WeatherDataBean is
     * null, so the notification still appears, just without weather text or icons. The big flag
     * selects view_notify_big and adds the tv_desc text that only that layout receives.
     */
    private RemoteViews getContentView(Context context, boolean big, City city) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), big ? R.layout.view_notify_big : R.layout.view_notify_small);
        if (city != null
                && city.realmGet$weatherResults() != null
                && city.realmGet$weatherResults().realmGet$weather() != null
                && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null
                && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {

            WeatherDataBean weatherDataBean = city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();

            remoteViews.setImageViewResource(R.id.icon_weather, WeatherUtils.getWeatherIconByDayNight(weatherDataBean.realmGet$wea(), weatherDataBean.realmGet$sunrise(), weatherDataBean.realmGet$sunset()));
            //当前温度
            remoteViews.setTextViewText(R.id.tv_temp, "" + weatherDataBean.realmGet$tem());

            remoteViews.setTextViewText(R.id.tv_wea, weatherDataBean.realmGet$wea());

            remoteViews.setTextViewText(R.id.tv_aqi, weatherDataBean.realmGet$air_level());

            remoteViews.setImageViewResource(R.id.image_aqi, WeatherUtils.getLeafIconRes(weatherDataBean.realmGet$air_level()));

            remoteViews.setTextViewText(R.id.tv_city, city.realmGet$city_name());

            // Only a city whose id is exactly "location" shows the location marker. Calling equals
            // on city_id requires the id to be non-null at this point.
            remoteViews.setViewVisibility(R.id.image_location, city.realmGet$city_id().equals("location") ? View.VISIBLE : View.GONE);

            // For mintem 12 and maxtem 20 the range reads "12~20°C".
            remoteViews.setTextViewText(R.id.tv_temp_range, weatherDataBean.realmGet$mintem() + "~" + weatherDataBean.realmGet$maxtem() + "°C");

            // Reads the same preference key that the widget classes write after each saved fetch.
            // -1 means no fetch was ever recorded, and in that case the current time is shown, so
            // the notification always has a time.
            long time = PrefsUtils.getLong(WidgetWorker.LAST_UPDATE_TIME_KEY, -1L);
            Date date = new Date();
            if (time != -1) {
                date.setTime(time);
            }
            // A stored time of 08:05 is shown as "08:05发布".
            remoteViews.setTextViewText(R.id.tv_update_time, DateUtils.format(date, "HH:mm") + "发布");

            if (big) {
                // A null or empty distance becomes an empty string, so tv_desc is always given a
                // value.
                String desc = TextUtils.isEmpty(weatherDataBean.realmGet$distance()) ? "" : weatherDataBean.realmGet$distance();
                remoteViews.setTextViewText(R.id.tv_desc, desc);
            }
        }

        return remoteViews;
    }

    /**
     * The intent relaunches the launcher entry of MainActivity. NEW_TASK together with
     * RESET_TASK_IF_NEEDED brings an existing task forward, and CLEAR_TOP drops activities above
     * MainActivity. The request code is fixed at 1, so every call matches the same PendingIntent,
     * and FLAG_UPDATE_CURRENT updates it rather than creating another.
     */
    private PendingIntent getDefaultIntent(Context context, int flags) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // 前台回退栈
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // 后台回退栈
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, 1, intent, flags);
    }

    /**
     * The first null test avoids locking once the instance exists. The second test, made under the
     * class lock, keeps two threads from each creating one.
     */
    public static NoticeUtils getInstance() {
        if (instance == null) {
            synchronized (NoticeUtils.class) {
                if (instance == null) {
                    instance = new NoticeUtils();
                }
            }
        }
        return instance;
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) BasicApp.context
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 获得系统通知builder的基类
     */
    private NotificationCompat.Builder initBaseBuilder() {
        // Channels exist only from API 26. The channel is created on every call, and for an
        // existing id this does not reset the importance or sound the user has set. It is silent,
        // with no vibration, lights or badge, and shows its full content on the lock screen.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(false);
            channel.enableLights(false);
            channel.setLightColor(Color.BLUE);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            getNotificationManager().createNotificationChannel(channel);
        }

        // Below API 26 the channel id is ignored, and the builder's own settings apply instead.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(BasicApp.context, CHANNEL_ID);
        builder.setWhen(System.currentTimeMillis()) // 通知产生的时间，会在通知信息里显示
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(false) // 点击后不消失
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setContentIntent(getDefaultIntent(BasicApp.context, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return builder;
    }


    /**
     * Reflects the system setting for the whole app, not for this channel alone.
     */
    private boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(BasicApp.context).areNotificationsEnabled();
    }


    public void cancelNotification() {
        getNotificationManager().cancel(NOTIFICATION_ID);
    }

    /**
     * Builds the notification without posting it and without the checks in showNotification. It
     * therefore returns a notification even for a null city, and in that case both layouts are
     * blank.
     */
    public Notification getNotification(City city) {
        NotificationCompat.Builder builder = initBaseBuilder();
        builder.setCustomContentView(getContentView(BasicApp.context, false, city));
        builder.setCustomBigContentView(getContentView(BasicApp.context, true, city));
        return builder.build();
    }

    /**
     * 情况都满足的情况下显示通知
     */
    public void showNotification(City city) {

        // A missing or empty setting counts as open, and any value other than "open" turns the
        // notification off. For example, "closed" stops here, while "" still shows the
        // notification.
        String notificationSetting = PrefsUtils.getString(BasicApp.context, "ISNotification");
        boolean isOpen = true;
        if (!TextUtils.isEmpty(notificationSetting) && !"open".equals(notificationSetting)) {
            isOpen = false;
        }

        //通知权限未开启
        if (!isNotificationEnabled()) {
            return;
        }

        //用户在设置中关闭了通知
        if (!isOpen) {
            return;
        }

        // A city without an id is skipped, even though getContentView could still draw a blank
        // layout for it.
        if (city == null || TextUtils.isEmpty(city.realmGet$city_id())) {
            return;
        }

        NotificationCompat.Builder builder = initBaseBuilder();
        builder.setCustomContentView(getContentView(BasicApp.context, false, city));
        builder.setCustomBigContentView(getContentView(BasicApp.context, true, city));
        // Posting under NOTIFICATION_ID replaces the current notification rather than adding
        // another.
        getNotificationManager().notify(NOTIFICATION_ID, builder.build());

    }


}
