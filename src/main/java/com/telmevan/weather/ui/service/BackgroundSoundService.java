/*
 * The speech engine is created with the service, and its onInit callback does the work, not
 * onStartCommand. It reads the remind city's current weather, speaks it once, and stops the
 * service when speech ends or fails. Destroying the service always shuts the engine down.
 */
package com.telmevan.weather.ui.service;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.manager.CityManager;

import java.util.Locale;

/**
 * The widget's voice broadcast: reads the remind city's forecast text aloud with the platform
 * TextToSpeech, then stops. The widget's voice button starts it, or stops it while it speaks.
 */
public class BackgroundSoundService extends ServiceSupport implements TextToSpeech.OnInitListener {
    private TextToSpeech textToSpeech;

    public static void stop(Context context) {
        context.stopService(new Intent(context, BackgroundSoundService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        textToSpeech = new TextToSpeech(this, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The system does not recreate the service after killing it; a new instance would make a
        // new engine and speak again.
        return START_NOT_STICKY;
    }

    /**
     * Speaks once the engine is ready; without an engine or a forecast text there is nothing to
     * say and the service stops.
     */
    @Override
    public void onInit(int status) {
        City city = CityManager.getInstance().getRemindCity();
        // Each link from city to realtime data is checked, and a missing one anywhere gives null
        // instead of throwing.
        WeatherDataBean now = city == null || city.realmGet$weatherResults() == null || city.realmGet$weatherResults().realmGet$weather() == null
                || city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() == null ? null
                : city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
        if (status != TextToSpeech.SUCCESS || now == null || TextUtils.isEmpty(now.realmGet$bobao_text())) {
            stopSelf();
            return;
        }
        // The fixed prefix spoken below is Chinese, so the engine's language is set to match.
        textToSpeech.setLanguage(Locale.CHINA);
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                stopSelf();
            }

            @Override
            public void onError(String utteranceId) {
                stopSelf();
            }
        });
        // QUEUE_FLUSH drops anything still queued. The non-null utterance id is what makes onDone
        // or onError run, and each of them stops the service. The text is the prefix, then the
        // city name, then the forecast text.
        textToSpeech.speak("彩虹天气通为您预报，" + city.realmGet$city_name() + now.realmGet$bobao_text(), TextToSpeech.QUEUE_FLUSH, null, "forecast");
    }

    /**
     * Leaves the foreground without removing the weather notification it shares with
     * WeatherWidgetService.
     */
    @Override
    public void onDestroy() {
        // Runs even if onInit never spoke, since the engine exists from onCreate.
        textToSpeech.shutdown();
        stopForeground(false);
        super.onDestroy();
    }

    @Override
    public int getNotificationId() {
        return NoticeUtils.NOTIFICATION_ID;
    }
}
