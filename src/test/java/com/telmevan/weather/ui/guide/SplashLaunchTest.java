/*
 * Takes SplashActivity through its launch paths under Robolectric, with the ApiServer started
 * before each test. The first-launch tests answer the privacy dialog through click, which idles
 * the main looper so work posted by the tap runs before the checks. A later launch is set up ahead
 * of time: consent, a user id, a saved city and ad switches are written, then the splash is walked
 * from create to resume and must hand off to MainActivity. The last test clears the RomUtils
 * module fields and waits for the splash's request to fill them.
 */
package com.telmevan.weather.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.telmevan.weather.BasicApp;
import com.telmevan.weather.R;
import com.telmevan.weather.api.ServerJobsTest;
import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.MainActivity;
import com.telmevan.weather.ui.city.CitySearchActivity;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * The first launch: the privacy terms, then device login and, with no saved city, city search;
 * a later launch with a saved city, through the splash ad to the main screen; the module switch.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashLaunchTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        ApiServer.start();
    }

    private static void click(Dialog dialog, int id) {
        // The listeners post their follow-up work, so the looper is idled before anything is
        // checked.
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void acceptingThePrivacyTermsLogsInAndOpensCitySearch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());

        click(terms, R.id.btn_confirm);

        // With no city saved, accepting goes to city search flagged to open the main screen
        // afterwards.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CitySearchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isJumpMain", false));
        assertTrue(splash.isFinishing());
        assertEquals("privacy", SaveShare.getValue(app, "privacy"));
        // The login reply arrives off the main thread, so the loop sleeps and idles the looper for
        // up to 10 seconds until a user id is saved.
        long end = System.currentTimeMillis() + 10000;
        while (TextUtils.isEmpty(SaveShare.getValue(app, "userId"))) {
            assertTrue("no login reply", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(Long.parseLong(SaveShare.getValue(app, "userId")) > 0);
    }

    @Test
    public void decliningTwiceLeavesWithoutConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The first decline does not leave. It shows a second dialog, which becomes the latest
        // one.
        click(ShadowDialog.getLatestDialog(), R.id.btn_cancel);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        click(again, R.id.btn_cancel);

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Declining twice saves no consent, and SaveShare returns an empty string for the unset
        // key.
        assertEquals("", SaveShare.getValue(app, "privacy"));
    }

    @Test
    public void laterLaunchWithASavedCityGoesThroughTheSplashAdToMain() {
        SaveShare.saveValue(app, "privacy", "privacy");
        SaveShare.saveValue(app, "userId", "1");
        ((BasicApp) app).onCreate();
        CitysEntity city = new CitysEntity();
        city.city_id = "101010100";
        city.city_name = "北京";
        CityManager.getInstance().addCity(city, saved -> { });
        // Idling lets the city save complete before the splash looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        // The splash-ad switches are turned on with a slot id, so this launch takes the ad path.
        RomUtils.isOpenAd = true;
        RomUtils.TailidAdSwitch = true;
        RomUtils.tailid = "946000062";

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        // Consent is already saved, so create shows no privacy dialog, and nothing is started
        // before the activity resumes.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // With an ad slot set, resuming still ends in MainActivity, and the splash finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void moduleSwitchFillsTheModuleFlagsAndAdSlots() throws Exception {
        // The fields are reset first, so any values seen afterwards can only have come from the
        // module-switch reply.
        RomUtils.ModuleNamerXM = false;
        RomUtils.MainQuitAdSwitch = false;
        RomUtils.main_quit_ad = "";
        Robolectric.buildActivity(SplashActivity.class).setup();

        // The slot id is the last field the reply fills, and the test waits on it before checking
        // the two flags.
        ServerJobsTest.await(() -> !RomUtils.main_quit_ad.isEmpty());
        assertEquals("946000038", RomUtils.main_quit_ad);
        assertTrue(RomUtils.MainQuitAdSwitch);
        assertTrue(RomUtils.ModuleNamerXM);
    }
}
