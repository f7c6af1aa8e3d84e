/*
 * Refreshes the remind city's weather in the background and redraws the weather notifications.
 * updateWeather sends ACTION_UPDATE_NOTIFY, and onStartCommand turns the remind city's coordinates
 * into a WeatherInfoBody for HomePageManager, with this service as the view. Results come back
 * through completeWidgetWeather or errorWidgetWeather. Success stores the data under the city's
 * id, records the time in prefs and rebuilds the widget, forecast and alarm notifications. The
 * static clickUpdate flag, taken from the latest intent, decides whether a toast is shown. Every
 * start ends in ServiceSupport.onStartCommand, which puts the service in the foreground.
 */
package com.telmevan.weather.ui.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telmevan.weather.contract.WeatherContract;
import com.telmevan.weather.entity.body.WeatherInfoBody;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.WeatherDataEntity;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.presenter.HomePageManager;
import com.telmevan.weather.ui.notification.AlarmNotification;
import com.telmevan.weather.ui.notification.ForecastNotification;
import com.telmevan.weather.ui.notification.WeatherWidgetNotification;

import base.lib.core.utils.PrefsUtils;
import lib.basic.core.app.helper.ActivityHelper;
import lib.basic.common.utils.ViewUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class WeatherWidgetService extends ServiceSupport implements WeatherContract.WidgetView {

    public static final String ACTION_UPDATE_NOTIFY = "action_update_notify";


    /**
     * 1000 * 60 * 60 is 3,600,000 ms, one hour.
     */
    public static final int REFRESH_TIME = 1000 * 60 * 60;
    /**
     * 最后更新时间SP key
     */
    public static final String LAST_UPDATE_TIME_KEY = "last_update_time_key";

    protected Handler mHandler = new Handler();

    /**
     * Static, so it holds the extra from the most recent ACTION_UPDATE_NOTIFY intent, and the
     * callbacks read it after the request returns.
     */
    public static boolean clickUpdate;


    /**
     * Sends ACTION_UPDATE_NOTIFY with a "clickUpdate" extra to this service, which fetches the
     * remind city's widget weather.
     */
    public static void updateWeather(Context context, boolean clickUpdate) {
        Intent intent = new Intent(context, WeatherWidgetService.class).setAction(ACTION_UPDATE_NOTIFY);
        intent.putExtra("clickUpdate", clickUpdate);
        startServiceCompat(context, intent);
    }




    @Override
    public void onCreate() {
        super.onCreate();

    }




    @Override
    public void onRefresh(PtrFrameLayout frame) {

    }

    @Override
    public void completeWidgetWeather(WeatherDataEntity weatherDataEntity) {
       try {
           if (weatherDataEntity != null) {
               City city = CityManager.getInstance().getRemindCity();
               // With no remind city or an empty id, the result is dropped: nothing is stored, no
               // notification is redrawn and no toast appears.
               if(city==null|| TextUtils.isEmpty(city.realmGet$city_id())){
                   return;
               }

               // The remind city is read again here, so the result is keyed to whichever city is
               // the remind city when the reply arrives.
               weatherDataEntity.result.realmSet$primaryKey(city.realmGet$city_id());
               CityManager.getInstance().updateWeather(city.realmGet$city_id(), weatherDataEntity.result);
               // The last update time is written only on this success path.
               PrefsUtils.putLong(LAST_UPDATE_TIME_KEY, System.currentTimeMillis());

               if (clickUpdate) {
                   ActivityHelper.getInstance().showToast(this, "已更新至最新天气");
               }

               // The notifications are built for their side effects, and the instances are not
               // kept.
               new WeatherWidgetNotification(this, false);
               new ForecastNotification(this, false);
               new AlarmNotification(this, false);

               // Re-enters the foreground so the foreground notification reflects the new data.
               showForeground();
           }
       }catch (Exception e){
           // Any exception, including one from storing the weather, falls through to the failure
           // path and its toast.
           e.printStackTrace();
           errorWidgetWeather();
       }
    }

    @Override
    public void errorWidgetWeather() {
        if (clickUpdate) {
            ActivityHelper.getInstance().showToast(this, "更新失败，请重试");
        }
        // On failure the same three notifications are still rebuilt, from whatever data is already
        // stored.
        new WeatherWidgetNotification(this, false);

        new ForecastNotification(this, false);

        new AlarmNotification(this, false);

    }


    @Override
    public void getWidgetWeather(WeatherInfoBody body) {
        HomePageManager.getInstance().loadWidgetWeather(this,body);
    }

    @Override
    public int getPageStatus() {
        return ViewUtils.PAGE_CONTENT;
    }

    @Override
    public boolean isNeedNotification() {
        // True when "ISNotification" is unset or "open". Any other value gives false, which
        // ServiceSupport only acts on below API 25.
        return TextUtils.isEmpty(PrefsUtils.getString(this,"ISNotification"))|| "open".equals(PrefsUtils.getString(this,"ISNotification"));
    }

    @Override
    @SuppressLint("WrongConstant")
    public int onStartCommand(Intent intent, int flags, int startId) {
        City city = CityManager.getInstance().getRemindCity();
        // A sticky restart passes a null intent, and a missing remind city also skips the request.
        // Either way the service only goes to the foreground.
        if (intent != null && ACTION_UPDATE_NOTIFY.equals(intent.getAction()) && city != null) {
            clickUpdate = intent.getBooleanExtra("clickUpdate", false);
            WeatherInfoBody body = new WeatherInfoBody(this);
            // A lat or lng string that is not numeric throws NumberFormatException here, before
            // any request is made.
            body.lat = Double.parseDouble(city.realmGet$lat());
            body.lng = Double.parseDouble(city.realmGet$lng());
            body.city_name = city.realmGet$city_name();
            getWidgetWeather(body);
        }
        // Passing 3 instead of flags changes nothing, because ServiceSupport.onStartCommand
        // ignores flags and returns START_STICKY.
        return super.onStartCommand(intent, 3, startId);
    }

    @Override
    public int getNotificationId() {
        return NoticeUtils.NOTIFICATION_ID;
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public Activity getActivity() {
        // A service has no Activity or content view to offer, so both of these return null.
        return null;
    }

    @Override
    public ViewGroup getContentView() {
        return null;
    }


}
