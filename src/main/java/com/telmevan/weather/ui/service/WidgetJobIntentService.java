/*
 * Runs a widget and notification refresh as queued background work. enqueueWork hands an Intent to
 * the job queue under a fixed job id. onHandleWork then decides between redrawing from cached
 * weather and fetching fresh weather, and the WidgetView callbacks save a fetched result and
 * redraw. The time stored under LAST_UPDATE_TIME_KEY is the shared state: it is read to judge
 * freshness and written only after a fetched result is saved. The view-related interface methods
 * return placeholders because there is no screen.
 */
package com.telmevan.weather.ui.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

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

public class WidgetJobIntentService extends JobIntentService implements WeatherContract.WidgetView {

    /**
     * WidgetService and WidgetWorker declare the same key string, so all three read and write one
     * stored time.
     */
    public static final String LAST_UPDATE_TIME_KEY = "last_update_time_key";

    //时间相差超过MIN_TIME_MINUTE_EXPEND更新天气
    public static final int MIN_TIME_MINUTE_EXPEND = 40;
    // Unique job ID for this service.
    private static final int JOB_ID = 10131;

    /**
     * Every call uses JOB_ID, so all work from here goes into one service queue and is handled one
     * item at a time.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, WidgetJobIntentService.class, JOB_ID, work);
    }


    /**
     * Posts the notification before updating the widget, both from whatever weather the city
     * currently holds. A null city yields no notification and is passed on to WidgetUpdater as is.
     */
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
        City city;
        try {
            // The city is looked up again at callback time rather than kept from onHandleWork. A
            // null entity, a missing city or an empty id leaves everything untouched, with no
            // redraw.
            if (entity != null && (city = CityManager.getInstance().getRemindCity()) != null && !TextUtils.isEmpty(city.realmGet$city_id())) {
                // The result's key is set to the city id before saving, so it is stored against
                // that city. The city is then read again so the redraw sees the saved weather, and
                // the time is recorded only after the save has returned.
                entity.result.realmSet$primaryKey(city.realmGet$city_id());
                CityManager.getInstance().updateWeather(city.realmGet$city_id(), entity.result);
                recordUpdateAndRefresh(CityManager.getInstance().findCity(city.realmGet$city_id()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorWidgetWeather() {
        // A failed request redraws the cached weather and leaves the stored time unchanged, so
        // freshness is still judged from the last saved fetch.
        updateWidget(CityManager.getInstance().getRemindCity());
    }

    @Override
    public void getWidgetWeather(WeatherInfoBody requestBody) {
        HomePageManager.getInstance().loadWidgetWeather(this, requestBody);
    }


    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        try {
            boolean isClickUpdate = intent.getBooleanExtra("clickUpdate", false);
            String providerName = intent.getStringExtra("providerName");
            City city = CityManager.getInstance().getRemindCity();

            // A tap on a widget first refreshes that provider's widgets, then always goes on to
            // fetch, because isClickUpdate forces the else branch below.
            if (isClickUpdate && !TextUtils.isEmpty(providerName)) {
                WidgetUpdater.refresh(city, providerName);
            }

            long time = PrefsUtils.getLong(LAST_UPDATE_TIME_KEY, -1L);

            if (city == null || TextUtils.isEmpty(city.realmGet$city_id()) || city.realmGet$weatherResults() == null || city.realmGet$weatherResults().realmGet$weather() == null) {
                return;
            }

            // Cached weather is redrawn only when there was no tap and the gap is at most
            // MIN_TIME_MINUTE_EXPEND. A gap of 30 redraws, a gap of 41 fetches, and a tap fetches
            // whatever the gap.
            if (MIN_TIME_MINUTE_EXPEND >= DateUtils.getTimeDiff(time, DateUtils.now()) && !isClickUpdate) {
                updateWidget(city);
            } else {
                WeatherInfoBody body = new WeatherInfoBody(this);
                // lat and lng are held as strings. A null or non-numeric value throws, and the
                // outer catch logs it, so nothing is fetched or drawn on that run.
                body.lat = Double.parseDouble(city.realmGet$lat());
                body.lng = Double.parseDouble(city.realmGet$lng());
                body.city_name = city.realmGet$city_name();
                getWidgetWeather(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
