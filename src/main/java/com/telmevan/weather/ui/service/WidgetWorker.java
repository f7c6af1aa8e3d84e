/*
 * Performs the widget and notification refresh as a WorkManager job. doWork reads the tap flag and
 * provider name from the input data, then either redraws from cached weather or hands a request to
 * HomePageManager. The WidgetView callbacks save the result, record the update time and redraw.
 * Unlike the service versions, completeWidgetWeather still redraws the cached weather when the
 * result is null or saving fails. Its LAST_UPDATE_TIME_KEY is the key NoticeUtils reads for the
 * time shown in the notification.
 */
package com.telmevan.weather.ui.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telmevan.weather.entity.body.WeatherInfoBody;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.WeatherDataEntity;
import com.telmevan.weather.contract.WeatherContract;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.presenter.HomePageManager;
import com.telmevan.weather.ui.widget.WidgetUpdater;

import base.lib.core.utils.DateUtils;
import base.lib.core.utils.PrefsUtils;
import lib.basic.common.utils.ViewUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class WidgetWorker extends Worker implements WeatherContract.WidgetView {

    /**
     * The same string is declared in WidgetService and WidgetJobIntentService, so every refresh
     * path shares one stored time.
     */
    public static final String LAST_UPDATE_TIME_KEY = "last_update_time_key";

    //时间相差超过MIN_TIME_MINUTE_EXPEND更新天气
    public static final int MIN_TIME_MINUTE_EXPEND = 40;

    public WidgetWorker(@NonNull Context context,
                        @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

    }


    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        try {
            // Periodic requests from WidgetWorkScheduler carry no input data, so they run with the
            // defaults: no tap and a null provider name.
            boolean isClickUpdate = getInputData().getBoolean("clickUpdate",false);
            String providerName = getInputData().getString("providerName");
            City city = CityManager.getInstance().getRemindCity();

            if (isClickUpdate && !TextUtils.isEmpty(providerName)) {
                WidgetUpdater.refresh(city, providerName);
            }

            long time = PrefsUtils.getLong(LAST_UPDATE_TIME_KEY, -1L);


            // With no city or no cached weather the run still reports success, so WorkManager
            // neither retries it nor marks it failed.
            if (city == null || TextUtils.isEmpty(city.realmGet$city_id()) || city.realmGet$weatherResults() == null || city.realmGet$weatherResults().realmGet$weather() == null) {
                return ListenableWorker.Result.success();
            }

            // Without a tap, a gap of 30 redraws from cache and a gap of 41 fetches; a tap always
            // fetches.
            if (MIN_TIME_MINUTE_EXPEND >= DateUtils.getTimeDiff(time, DateUtils.now()) && !isClickUpdate) {
                updateWidget(city);
            } else {
                WeatherInfoBody body = new WeatherInfoBody(getApplicationContext());
                // A null or non-numeric lat or lng throws, and the run ends as failure with
                // nothing drawn.
                body.lat = Double.parseDouble(city.realmGet$lat());
                body.lng = Double.parseDouble(city.realmGet$lng());
                body.city_name = city.realmGet$city_name();
                getWidgetWeather(body);
            }
            // Success is returned once the request has been handed off. The outcome of the request
            // reaches the callbacks, not this return value.
            return ListenableWorker.Result.success();

        } catch (Exception e) {
            e.printStackTrace();
            return ListenableWorker.Result.failure();
        }


    }

    private void updateWidget(City city) {
        NoticeUtils.getInstance().showNotification(city);
        WidgetUpdater.update(city);
    }

    private void recordUpdateAndRefresh(City city) {
        PrefsUtils.putLong(LAST_UPDATE_TIME_KEY, System.currentTimeMillis());
        updateWidget(city);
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
    public void completeWidgetWeather(WeatherDataEntity entity) {

        // The city is read at callback time, so a city changed since doWork is the one that gets
        // saved and drawn.
        City city = CityManager.getInstance().getRemindCity();
        try {
            if (entity != null && city != null && !TextUtils.isEmpty(city.realmGet$city_id())) {
                // Keying the result by city id ties the saved weather to this city, and findCity
                // then re-reads it so the redraw shows the new data.
                entity.result.realmSet$primaryKey(city.realmGet$city_id());
                CityManager.getInstance().updateWeather(city.realmGet$city_id(), entity.result);
                recordUpdateAndRefresh(CityManager.getInstance().findCity(city.realmGet$city_id()));
            } else {
                // A null entity or a city without an id still redraws, and the stored time stays
                // as it was.
                updateWidget(city);
            }

        } catch (Exception e) {
            // Any failure while saving falls back to a redraw of the cached weather.
            updateWidget(city);
            e.printStackTrace();
        }
    }

    @Override
    public void errorWidgetWeather() {
        // A failed request redraws the cache and keeps the old time, so a later run that finds the
        // gap above 40 fetches again.
        updateWidget(CityManager.getInstance().getRemindCity());
    }

    @Override
    public void getWidgetWeather(WeatherInfoBody requestBody) {
        HomePageManager.getInstance().loadWidgetWeather(this, requestBody);
    }
}
