/*
 * Drives the app's widget providers, widget services, WorkManager worker, notifications and voice
 * service under Robolectric, then reads back what the shadow AppWidgetManager drew, what
 * NotificationManager holds and which prefs were saved. Every test first runs start(), which
 * starts the API server, rebinds WorkManager to this test's application, drops leftover event-bus
 * subscribers and saves Beijing as the remind city. Weather then comes either from a real fetch
 * through a service or worker, awaited by polling the main looper, or is written straight into
 * CityManager by cachedWeather() or weather(). Assertions compare widget and notification views
 * against the stored City, so they follow whatever the server returns; the seeded 99° is how a
 * cached draw is told apart from a fresh fetch.
 */
package com.telmevan.weather.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.Gson;
import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.entity.original.weathers.WeatherResults;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.mine.SettingActivity;
import com.telmevan.weather.ui.notification.WeatherWidgetProvider2;
import com.telmevan.weather.ui.service.BackgroundSoundService;
import com.telmevan.weather.ui.service.NoticeUtils;
import com.telmevan.weather.ui.service.WeatherWidgetService;
import com.telmevan.weather.ui.service.WidgetService;
import com.telmevan.weather.ui.service.WidgetWorker;
import com.telmevan.weather.ui.weather.WeatherAlertActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import base.lib.core.utils.DateUtils;
import base.lib.core.utils.PrefsUtils;
import lib.basic.core.app.helper.ActivityRegistry;

/**
 * The widgets, the weather notifications and the voice broadcast, from the app's triggers to what
 * the home screen and the notification bar show, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {

    /**
     * JUnit builds a new instance for every test, so these fields bind to that test's application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * createWidget runs the provider's update, and getViewFor returns the view that provider last
     * pushed for that widget id.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    /**
     * Read through its shadow by id to see what each flow posted or cancelled.
     */
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void start() throws Exception {
        // Started before anything can fetch, since the services and the worker reach it over the
        // network.
        ApiServer.start();
        // WorkManager keeps its instance in a static that outlives each test's application; each
        // test gets one on its own application, from the app's configuration, as WorkManager does.
        Configuration configuration = ((Configuration.Provider) app).getWorkManagerConfiguration();
        // setDelegate replaces the static instance, so WorkManager lookups in the code under test
        // get this one, bound to this test's application.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        // The event bus is static too and still holds the screens earlier test classes opened and
        // never destroyed; their home pagers would fetch each city saved here, and toast the
        // server's refusal. None of them is open here, as none would be after a restart.
        Field subscribers = ActivityRegistry.class.getDeclaredField("subscribers");
        // The field is private, hence reflection; the list is cleared in place so the registry
        // keeps its own reference.
        subscribers.setAccessible(true);
        ((List<?>) subscribers.get(ActivityRegistry.getDefault())).clear();
        // Saved first, so it becomes the remind city; cachedWeather() and weather() write to this
        // same id.
        saveCity("101010100", "北京", "39.9", "116.4");
    }

    /**
     * Saves a city as city search does; the first one saved is the remind city.
     */
    public static void saveCity(String id, String name, String lat, String lng) {
        // Only the fields city search fills are set; the others keep their defaults.
        CitysEntity city = new CitysEntity();
        city.city_id = id;
        city.city_name = name;
        city.lat = lat;
        city.lng = lng;
        // The callback is empty; the save completes on the main looper, which is why idle()
        // follows.
        CityManager.getInstance().addCity(city, saved -> { });
        idle();
    }

    private static void idle() {
        // Runs everything already posted to the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper, where Retrofit hands its replies, until done holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // idle() alone cannot wait for replies produced on other threads, so the loop sleeps
        // briefly between passes, up to ten seconds of wall time.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // Fails the test instead of hanging when the awaited state never arrives.
            assertTrue("not done in time", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(10);
        }
    }

    /**
     * Stores a weather of 99° with a rain alert as the remind city's, as a fetch would.
     */
    private static City cachedWeather() {
        String day = "{'wea':'晴','week':'星期二','sunrise':'05:00','sunset':'19:30'},";
        // Gson's fromJson reads leniently, so single quotes parse; 99 is the marker later tests
        // watch, since a fresh fetch replacing it is how they know the network reply has been
        // drawn.
        WeatherResults results = new Gson().fromJson("{'weather':{'weatherrealtime':{'weatherdata':{'wea':'大雨','tem':99,"
                + "'air_level':'良','sunrise':'05:00','sunset':'19:30','bobao_text':'今天大雨。'}},'weatherday':{'weatherdatas':["
                + day + day + day + day + "]}},'alarms':[{'alarm_type':'暴雨','alarm_level':'蓝色'}]}", WeatherResults.class);
        // Keyed by the id saved in start(), so it lands on the remind city.
        CityManager.getInstance().updateWeather("101010100", results);
        idle();
        // Read after idle() so the update has been applied.
        return CityManager.getInstance().getRemindCity();
    }

    /**
     * Stores the remind city's weather: the realtime part given, and days whose lows are 0, 1, 2...
     * and highs ten above.
     */
    private static void weather(String realtime, int days) {
        StringBuilder daily = new StringBuilder();
        // Example: days = 3 gives lows 0, 1, 2 and highs 10, 11, 12; the old configure screen's
        // "2°~12°" check relies on this.
        for (int i = 0; i < days; i++) daily.append("{'wea':'晴','mintem':").append(i).append(",'maxtem':").append(10 + i).append("},");
        // realtime is spliced in just before weatherday, so callers pass it with a trailing comma,
        // or an empty string to leave the realtime part out.
        CityManager.getInstance().updateWeather("101010100", new Gson().fromJson(
                "{'weather':{" + realtime + "'weatherday':{'weatherdatas':[" + daily + "]}}}", WeatherResults.class));
        idle();
    }

    private static WeatherDataBean now(City city) {
        // Walks from the stored results down to the realtime data; it throws if any level is
        // absent, so it is only called once weather is stored.
        return city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
    }

    private CharSequence text(int widget, int id) {
        // Reads the view last pushed for that widget, so it reflects the most recent update.
        return ((TextView) widgets.getViewFor(widget).findViewById(id)).getText();
    }

    private ServiceController<?> runNextStartedService(Class<? extends android.app.Service> type) {
        // Each call takes the oldest start intent not yet read; checking its class catches any
        // other service queued ahead of it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // Built with the very intent the app sent, so its extras reach onStartCommand.
        return Robolectric.buildService(type, started).create().startCommand(0, 1);
    }

    @Test
    public void updateWeatherFetchesTheRemindCitysWeatherIntoTheWidgetsAndTheNotification() throws Exception {
        // Placing the widget starts services itself; clearing them next leaves only the start made
        // by updateWeather.
        int widget = widgets.createWidget(WeatherWidgetProvider2.class, R.layout.widget_weather_broadcast);
        shadowOf(app).clearStartedServices();
        // Backdates the last update by exactly one refresh interval, so the service treats a fetch
        // as due.
        PrefsUtils.putLong(WeatherWidgetService.LAST_UPDATE_TIME_KEY, System.currentTimeMillis() - WeatherWidgetService.REFRESH_TIME);

        WeatherWidgetService.updateWeather(app, true);
        ServiceController<?> service = runNextStartedService(WeatherWidgetService.class);
        // The toast is the signal that the reply has landed and been drawn.
        await(() -> "已更新至最新天气".equals(ShadowToast.getTextOfLatestToast()));

        WeatherDataBean now = now(CityManager.getInstance().getRemindCity());
        assertEquals("北京", text(widget, R.id.tv_city));
        assertEquals(now.realmGet$tem() + "°", text(widget, R.id.tv_temp));
        // The description line shows the stored distance value.
        assertEquals(now.realmGet$distance(), text(widget, R.id.tv_desc));
        // The -1 default makes a missing value fail the time check.
        long saved = PrefsUtils.getLong(WeatherWidgetService.LAST_UPDATE_TIME_KEY, -1);
        assertTrue(System.currentTimeMillis() - saved < 60000);
        // The update line is the saved time as HH:mm plus a fixed suffix, so it shows this fetch's
        // time.
        assertEquals(DateUtils.format(saved, "HH:mm") + "发布", text(widget, R.id.tv_update_time));
        // Id 19 holds the weather notification; its content view is inflated to read the city
        // name.
        Notification weather = shadowOf(notifications).getNotification(19);
        TextView notified = weather.contentView.apply(app, null).findViewById(R.id.tv_city);
        assertEquals("北京", notified.getText());
        // The service runs in the foreground under that same notification.
        assertEquals(19, shadowOf(service.get()).getLastForegroundNotificationId());
    }

    @Test
    public void aRefusedWidgetFetchToastsTheFailureOfATap() throws Exception {
        // A second city whose fetch the server refuses; making it the remind city points the
        // service at it.
        saveCity("0", "无", "0", "0");
        CityManager.getInstance().updateRemind("0", () -> { });
        idle();

        WeatherWidgetService.updateWeather(app, true);
        runNextStartedService(WeatherWidgetService.class);
        await(() -> "更新失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // The failed fetch stores nothing for that city.
        assertNull(CityManager.getInstance().getRemindCity().realmGet$weatherResults());
    }

    @Test
    public void broadcastWidgetUpdatePostsTheAlertAndAsksForWeatherOnlyWhenDue() {
        // Weather is already stored, so placing the widget draws from the cache without waiting.
        cachedWeather();
        int widget = widgets.createWidget(WeatherWidgetProvider2.class, R.layout.widget_weather_broadcast);

        assertEquals("99°", text(widget, R.id.tv_temp));
        // The rain alert in the seeded weather produces id 20, titled from the city, the alert
        // type and its level.
        Notification alert = shadowOf(notifications).getNotification(20);
        assertEquals("北京暴雨蓝色预警", alert.extras.getString(Notification.EXTRA_TITLE));
        // Tapping the alert opens the alert screen for the remind city.
        Intent opens = shadowOf(alert.contentIntent).getSavedIntent();
        assertEquals(WeatherAlertActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("101010100", opens.getStringExtra("cityId"));
        // No last-update time has been saved yet, so placing the widget also starts the weather
        // service.
        assertEquals(WeatherWidgetService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // With the worker's last update set to now, a second placement finds no update due and
        // starts nothing.
        PrefsUtils.putLong(WidgetWorker.LAST_UPDATE_TIME_KEY, System.currentTimeMillis());
        widgets.createWidget(WeatherWidgetProvider2.class, R.layout.widget_weather_broadcast);
        assertNull(shadowOf(app).getNextStartedService());
    }

    private int fetchedTem() {
        return now(CityManager.getInstance().getRemindCity()).realmGet$tem();
    }

    @Test
    public void placingAWidgetQueuesWorkThatFetchesTheWeatherAndDrawsIt() throws Exception {
        cachedWeather();
        // Fully qualified because this is the ui.widget provider of the same simple name, not the
        // imported ui.notification one.
        int widget = widgets.createWidget(com.telmevan.weather.ui.widget.WeatherWidgetProvider2.class, R.layout.widget_weather_large);
        // Waits until the fetched weather replaces the seeded 99.
        await(() -> fetchedTem() != 99);

        assertEquals(fetchedTem() + "°", text(widget, R.id.tv_temp));
        City city = CityManager.getInstance().getRemindCity();
        // Day row 1 shows the forecast entry at index 1, the one after index 0.
        assertEquals(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$week(),
                text(widget, R.id.tv_day1_week));
        assertNotNull(shadowOf(notifications).getNotification(19));
        // The worker records when it fetched.
        assertTrue(PrefsUtils.getLong(WidgetWorker.LAST_UPDATE_TIME_KEY, -1) > 0);
    }

    @Test
    public void withinFortyMinutesOfAFetchAnUpdateDrawsTheCacheButATapFetches() throws Exception {
        // The service variant with no weather to draw yet stops at once.
        assertTrue(shadowOf(Robolectric.buildService(WidgetService.class).create().startCommand(0, 1).get()).isStoppedBySelf());
        cachedWeather();
        // Thirty minutes ago falls inside the forty-minute window, so the widget draws the cached
        // 99° without fetching.
        PrefsUtils.putLong(WidgetWorker.LAST_UPDATE_TIME_KEY, System.currentTimeMillis() - 30 * 60000);
        int widget = widgets.createWidget(WeatherWidgetProvider.class, R.layout.widget_weather_small);
        await(() -> "99°".contentEquals(text(widget, R.id.tv_temp)));

        // Tapping the background fetches even inside that window.
        widgets.getViewFor(widget).findViewById(R.id.iv_widget_bg).performClick();
        await(() -> fetchedTem() != 99);
        assertEquals(fetchedTem() + "°", text(widget, R.id.tv_temp));
    }

    @Test
    public void choosingAStyleSavesItAndRedrawsTheWidgets() {
        cachedWeather();
        int widget = widgets.createWidget(WeatherWidgetProvider2.class, R.layout.widget_weather_broadcast);
        // setup() takes the screen through create, start and resume, so its views and listeners
        // are in place.
        WidgetSettingActivity settings = Robolectric.buildActivity(WidgetSettingActivity.class).setup().get();

        settings.findViewById(R.id.rb_blue).performClick();
        SeekBar alpha = settings.findViewById(R.id.sb_alpha);
        // setProgress alone saves nothing; the value is written when the drag ends, so the test
        // calls onStopTrackingTouch as a finished drag would.
        alpha.setProgress(20);
        shadowOf(alpha).getOnSeekBarChangeListener().onStopTrackingTouch(alpha);

        // Both settings are stored as strings, the colour by its resource name, and the placed
        // widget is redrawn with them.
        assertEquals("widget_blue", PrefsUtils.getString(app, "WidgetBg"));
        assertEquals("20", PrefsUtils.getString(app, "WidgetAlpha"));
        ImageView background = widgets.getViewFor(widget).findViewById(R.id.iv_widget_bg);
        // Blue at 80% opacity: 204 is 0xCC.
        assertEquals(0xCC000000 | app.getColor(R.color.widget_blue) & 0xFFFFFF, ((ColorDrawable) background.getDrawable()).getColor());
    }

    /**
     * A widget the launcher has bound and is about to configure.
     */
    private int bound(int id, Class<? extends AppWidgetProvider> provider) {
        // Only the provider is set on the info.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, provider);
        // Registers the id as bound without running the provider, unlike createWidget, so no view
        // is drawn for it.
        widgets.addBoundWidget(id, info);
        return id;
    }

    @Test
    public void configureScreensKeepTheNewWidgetAndShowItsOwnSections() {
        // Before the remind city's first weather, with too few days, without days or without a
        // realtime part, the screens open with what there is.
        Class<com.telmevan.weather.ui.notification.WidgetConfigureActivity> oldScreen = com.telmevan.weather.ui.notification.WidgetConfigureActivity.class;
        // Nothing is stored for the remind city yet, and the screen must still open.
        Robolectric.buildActivity(WidgetConfigureActivity.class).setup();
        String now = "'weatherrealtime':{'weatherdata':{'wea':'晴','tem':20,'air_level':'良','sunrise':'05:00','sunset':'19:30'}},";
        // Only two days are stored.
        weather(now, 2);
        Robolectric.buildActivity(WidgetConfigureActivity.class).setup();
        // Realtime part present, no days.
        weather(now, 0);
        Robolectric.buildActivity(WidgetConfigureActivity.class).setup();
        // Days only, with no realtime part, opened on the old screen.
        weather("", 5);
        Robolectric.buildActivity(oldScreen).setup();
        // With five days the old screen's forecast rows show days 1 to 4, each its own low and high.
        weather(now, 5);
        // Row n reads the entry at index n, so row 2 is low 2 and high 12, and row 4 is low 4 and
        // high 14.
        Activity forecast = Robolectric.buildActivity(oldScreen).setup().get();
        assertEquals("2°~12°", ((TextView) forecast.findViewById(R.id.tv_day2_temp)).getText().toString());
        assertEquals("4°~14°", ((TextView) forecast.findViewById(R.id.tv_day4_temp)).getText().toString());

        cachedWeather();
        // Id 1 is bound to the small provider before its configure screen opens.
        int small = bound(1, WeatherWidgetProvider.class);
        Intent configure = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, small);
        WidgetConfigureActivity screen = Robolectric.buildActivity(WidgetConfigureActivity.class, configure).setup().get();
        // The screen sets RESULT_OK with the widget id as soon as it opens, so the launcher keeps
        // the widget even if no style is chosen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(small, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // The small widget's screen hides the forecast section.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_forecast).getVisibility());
        // Picking a colour saves it at once, under the same key the settings screen uses.
        screen.findViewById(R.id.rb_orange).performClick();
        assertEquals("widget_orange", PrefsUtils.getString(app, "WidgetBg"));

        int broadcast = bound(2, WeatherWidgetProvider2.class);
        configure = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, broadcast);
        // For the broadcast provider the old screen shows the distance section and hides the
        // forecast.
        Activity old = Robolectric.buildActivity(com.telmevan.weather.ui.notification.WidgetConfigureActivity.class, configure).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(old).getResultCode());
        assertEquals(View.VISIBLE, old.findViewById(R.id.layout_distance).getVisibility());
        assertEquals(View.GONE, old.findViewById(R.id.layout_forecast).getVisibility());
    }

    @Test
    public void voiceButtonSpeaksTheRemindCitysForecastThenStops() {
        cachedWeather();
        int widget = widgets.createWidget(WeatherWidgetProvider2.class, R.layout.widget_weather_broadcast);

        shadowOf(app).clearStartedServices();
        // The voice button starts the sound service; idle() runs the work the click posted.
        widgets.getViewFor(widget).findViewById(R.id.btn_voice).performClick();
        idle();
        ServiceController<?> service = runNextStartedService(BackgroundSoundService.class);
        // Speaking waits for the engine's init, which the test fires by hand on the last engine
        // the service created.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        // The spoken text is a fixed prefix, then the city name, then the stored bobao_text.
        assertEquals("彩虹天气通为您预报，北京今天大雨。", speech.getLastSpokenText());
        // Finishing the utterance with id "forecast" makes the service stop itself.
        speech.getUtteranceProgressListener().onDone("forecast");
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void theNotificationSwitchTakesTheWeatherNotificationOffAndBackOn() {
        City city = cachedWeather();
        // Posts id 19 so the switch has a notification to remove.
        NoticeUtils.getInstance().showNotification(city);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        CompoundButton toggle = settings.findViewById(R.id.sw_notification);
        // The switch starts checked.
        assertTrue(toggle.isChecked());

        toggle.setChecked(false);
        // Turning it off stores "close" and cancels id 19.
        assertEquals("close", PrefsUtils.getString(app, "ISNotification"));
        assertNull(shadowOf(notifications).getNotification(19));
        // While the switch is off, showNotification posts nothing.
        NoticeUtils.getInstance().showNotification(city);
        assertNull(shadowOf(notifications).getNotification(19));

        toggle.setChecked(true);
        // Turning it back on posts the notification again without another showNotification call,
        // so the switch redraws it from the stored weather.
        assertNotNull(shadowOf(notifications).getNotification(19));
    }
}
