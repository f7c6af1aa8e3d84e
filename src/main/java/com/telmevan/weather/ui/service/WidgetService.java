/*
 * Performs the same refresh as a started service that runs in the foreground while it works. start
 * packs the tap flag and provider name into an Intent, and onCreate puts up the weather
 * notification as the foreground notification. Each onStartCommand then either redraws from cached
 * weather or sends a request whose callbacks save the result and redraw. mCity and isClickUpdate
 * are fields shared between onStartCommand and the callbacks, so a callback uses the city from the
 * most recent command. Runs end in stopSelf, except when a completion gets a null entity or saving
 * fails.
 */
package com.telmevan.weather.ui.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telmevan.weather.entity.body.WeatherInfoBody;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.WeatherDataEntity;
import com.telmevan.weather.contract.WeatherContract;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.presenter.HomePageManager;
import com.telmevan.weather.ui.widget.WidgetUpdater;

import base.lib.core.utils.DateUtils;
import lib.basic.core.utils.StatisticsUtils;
import base.lib.core.utils.PrefsUtils;
import lib.basic.common.utils.ViewUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class WidgetService extends Service implements WeatherContract.WidgetView {

    public static final String LAST_UPDATE_TIME_KEY = "last_update_time_key";

    /**
     * Set in onCreate and reset by each start command. The callbacks read it as it stands when the
     * result arrives.
     */
    private City mCity;

    //时间相差超过MIN_TIME_MINUTE_EXPEND更新天气
    public static final int MIN_TIME_MINUTE_EXPEND = 40;

    /**
     * Kept as a field, so a command with a null intent reuses the value left by the previous
     * command.
     */
    private boolean isClickUpdate = false;

    /**
     * The keys "clickUpdate" and "providerName" must match the ones onStartCommand reads.
     */
    public static void start(Context context, boolean clickUpdate, String providerClassName) {
        Intent intent = new Intent(context, WidgetService.class);
        intent.putExtra("clickUpdate", clickUpdate);
        intent.putExtra("providerName", providerClassName);
        startServiceCompat(context, intent);
    }

    /**
     * From API 26 a background start has to be a foreground start, which obliges onCreate to call
     * startForeground soon after. Any exception from the start is logged and not passed on, so
     * callers get no signal of it.
     */
    private static void startServiceCompat(Context context, final Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the widget, then the notification, then stops the service; this is how every run that
     * reaches this method ends. Because the notification uses the foreground id, it replaces the
     * content of the foreground entry.
     */
    private void updateWidget(City city) {
        WidgetUpdater.update(city);
        NoticeUtils.getInstance().showNotification(city);
        stopSelf();
    }

    private void recordUpdateAndRefresh(City city) {
        PrefsUtils.putLong(LAST_UPDATE_TIME_KEY, System.currentTimeMillis());
        updateWidget(city);
    }


    /**
     * Binding is not supported; the service is only started.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void completeWidgetWeather(WeatherDataEntity entity) {
        try {
            // A null entity or city leaves the service running, with no redraw and no stopSelf.
            if (entity != null && mCity != null && !TextUtils.isEmpty(mCity.realmGet$city_id())) {
                entity.result.realmSet$primaryKey(mCity.realmGet$city_id());
                // The timestamp is saved only after the save, so a failed request leaves the old
                // time in place.
                CityManager.getInstance().updateWeather(mCity.realmGet$city_id(), entity.result);
                // findCity re-reads the city so the redraw shows the weather that was just saved.
                recordUpdateAndRefresh(CityManager.getInstance().findCity(mCity.realmGet$city_id()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorWidgetWeather() {
        // A failed request redraws the cached weather of mCity and stops the service.
        updateWidget(mCity);
    }

    @Override
    public void getWidgetWeather(WeatherInfoBody requestBody) {
        HomePageManager.getInstance().loadWidgetWeather(this, requestBody);
    }

    @Override
    public ViewGroup getContentView() {
        return null;
    }

    @Override
    public int getPageStatus() {
        return ViewUtils.PAGE_CONTENT;
    }

    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The city is read here for the foreground notification, and again by each start command,
        // so a changed current city is the one fetched.
        mCity = CityManager.getInstance().getRemindCity();
        // A null mCity still yields a notification, with blank layouts.
        startForeground(NoticeUtils.NOTIFICATION_ID, NoticeUtils.getInstance().getNotification(mCity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        StatisticsUtils.info("service onStartCommand");
        mCity = CityManager.getInstance().getRemindCity();

        try {
            if (intent != null) {
                isClickUpdate = intent.getBooleanExtra("clickUpdate", false);
                String providerName = intent.getStringExtra("providerName");

                if (isClickUpdate && !TextUtils.isEmpty(providerName)) {
                    WidgetUpdater.refresh(mCity, providerName);
                }
            }
            long time = PrefsUtils.getLong(LAST_UPDATE_TIME_KEY, -1L);

            // Without a city or cached weather there is nothing to draw, no request is sent and
            // the service stops.
            if (mCity == null || TextUtils.isEmpty(mCity.realmGet$city_id()) || mCity.realmGet$weatherResults() == null || mCity.realmGet$weatherResults().realmGet$weather() == null) {
                stopSelf();
                return super.onStartCommand(intent, flags, startId);
            }

            // Same rule as the other refresh paths: with no tap and a gap of at most 40, the
            // service redraws from cache and stops. Otherwise it sends a request and stays alive
            // until a callback arrives.
            if (MIN_TIME_MINUTE_EXPEND >= DateUtils.getTimeDiff(time, DateUtils.now()) && !isClickUpdate) {
                updateWidget(mCity);
            } else {
                WeatherInfoBody body = new WeatherInfoBody(this);
                // A bad lat or lng throws into the catch below, which stops the service without
                // drawing anything.
                body.lat = Double.parseDouble(mCity.realmGet$lat());
                body.lng = Double.parseDouble(mCity.realmGet$lng());
                body.city_name = mCity.realmGet$city_name();
                getWidgetWeather(body);
            }

        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        }


        return super.onStartCommand(intent, flags, startId);
    }


}
