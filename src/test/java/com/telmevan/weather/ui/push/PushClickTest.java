/*
 * Checks that a tapped push message relaunches the app and that MainActivity acts on the message
 * when it resumes. tap builds a message from key-value pairs, hands it to
 * PushNotificationClickHandler and expects the splash to be started. A MainActivity built
 * afterwards then reads the push type and acts on it at the next resume, and only once. @Before
 * starts the ApiServer and saves a city, so the home screen has a page.
 */
package com.telmevan.weather.ui.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.telmevan.weather.R;
import com.telmevan.weather.ui.MainActivity;
import com.telmevan.weather.ui.guide.SplashActivity;
import com.telmevan.weather.ui.weather.WeatherAlertActivity;
import com.telmevan.weather.ui.widget.WidgetJobsTest;
import com.umeng.message.entity.UMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

import apiserver.ApiServer;

/**
 * A tapped push notification opens the app, and the home screen does what the message asks when
 * it next resumes, once.
 */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startWithASavedCity() throws Exception {
        ApiServer.start();
        // A saved city lets MainActivity open its home screen directly.
        WidgetJobsTest.saveCity("101010100", "北京", "39.9", "116.4");
    }

    private void tap(String... extra) {
        UMessage message = new UMessage();
        message.extra = new HashMap<>();
        // Arguments are read as key, value pairs. For example, tap("pushType", "1") puts one
        // entry. An odd count throws ArrayIndexOutOfBoundsException when the last key has no
        // value.
        for (int i = 0; i < extra.length; i += 2) {
            message.extra.put(extra[i], extra[i + 1]);
        }
        new PushNotificationClickHandler().launchApp(app, message);
        // launchApp always goes through the splash, which is asserted here for every push type.
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static Intent next(MainActivity main, Class<?> type) {
        Intent intent;
        // Intents are drained from the shadow's queue, skipping those for other screens. The
        // result is null if no intent for type is left.
        do {
            intent = shadowOf(main).getNextStartedActivity();
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    @Test
    public void aConcernPushOpensTheConcernTabAndAnAlertPushTheAlertPage() {
        tap("pushType", "1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Push type 1 opens the care tab, at position 2.
        assertEquals(2, main.get().getCurrentPosition());
        main.get().setCurrentTab(0);
        // After the user switches to tab 0, another resume stays on tab 0, so the push was acted
        // on only once.
        main.pause().resume();
        assertEquals(0, main.get().getCurrentPosition());

        // The alert JSON uses single quotes, and each alert's type becomes a tab title on the
        // alert screen.
        tap("pushType", "3", "alertjosn", "{'title':'北京','alerts':[{'alarm_type':'暴雨','alarm_level':'蓝色','alarm_desc':'注意防范'}]}");
        // The new push is acted on at this resume, which starts the alert screen.
        main.pause().resume();
        Intent alert = next(main.get(), WeatherAlertActivity.class);
        WeatherAlertActivity page = Robolectric.buildActivity(WeatherAlertActivity.class, alert).setup().get();
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        assertEquals("暴雨", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).getText());
    }
}
