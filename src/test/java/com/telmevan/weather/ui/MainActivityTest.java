/*
 * Starts the main activity with a saved city and accepted terms, then checks its tab switching,
 * Back handling, quit dialog, version offer, push-driven navigation, and the terms dialog shown
 * when consent is missing. Setup starts the local API server, stores the consent value, turns ads
 * off and saves one city. Most checks run the main looper, or settle it while the network replies
 * arrive, before reading the shown fragment, latest dialog or next started intent. Some tests
 * change static ad flags or the installed version name before calling start.
 */
package com.telmevan.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.concern.ConcernFragment;
import com.telmevan.weather.ui.fortyday.FortDayWeatherFragment;
import com.telmevan.weather.ui.mine.MineOpinionActivity;
import com.telmevan.weather.ui.news.NewsFragment;
import com.telmevan.weather.ui.weather.WeatherPagerFragment;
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

import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import base.lib.core.utils.PrefsUtils;

/**
 * The main screen's jobs with a saved city and the privacy terms accepted: its tabs, Back, the
 * version check, the push deep links, and the terms asked for when they were not accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Setup leaves each test with one saved city and stored consent, so the main screen opens on
     * the weather tab with no terms dialog. Ads are off unless a test turns them on again.
     */
    @Before
    public void savedCityAndConsent() throws Exception {
        ApiServer.start();
        SaveShare.saveValue(app, "privacy", "privacy");
        RomUtils.isOpenAd = false;
        CitysEntity city = new CitysEntity();
        city.city_id = "101010100";
        city.city_name = "北京";
        city.lat = "39.9";
        city.lng = "116.4";
        CityManager.getInstance().addCity(city, saved -> { });
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets Retrofit's replies and posted work reach the main thread for about a second.
     */
    private static void settle() throws InterruptedException {
        // 50 rounds of running the looper and sleeping 20 ms, about one second, so replies coming
        // from background threads get posted and then run.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment shownTab(MainActivity main) {
        idle();
        // Tab fragments stay in the manager and are hidden rather than removed, so the shown tab
        // is the one in the tab container that is not hidden.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.basic_tab_container && !fragment.isHidden()) return fragment;
        }
        return null;
    }

    private static boolean wentHome(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Leaving for the launcher appears as a started MAIN intent with the HOME category, not as
        // the activity finishing.
        return intent != null && Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_HOME);
    }

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity main = start();
        assertTrue(shownTab(main) instanceof WeatherPagerFragment);
        BottomNavigationView bar = main.findViewById(R.id.basic_tab_bar);
        bar.setSelectedItemId(R.id.menu_forty_day);
        assertTrue(shownTab(main) instanceof FortDayWeatherFragment);
        bar.setSelectedItemId(R.id.menu_news);
        assertTrue(shownTab(main) instanceof NewsFragment);

        // Switching by index must also move the bar's selection: index 2 is the concern tab, and
        // the news item picked before is no longer checked.
        main.setCurrentTab(2);
        assertTrue(shownTab(main) instanceof ConcernFragment);
        assertEquals(R.id.menu_concern, bar.getSelectedItemId());
        assertFalse(bar.getMenu().findItem(R.id.menu_news).isChecked());
        // The tint for a checked, enabled item must be the primary colour, so the selected tab is
        // drawn in it.
        assertEquals(main.getColor(R.color.colorPrimary),
                bar.getItemIconTintList().getColorForState(new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}, 0));
    }

    @Test
    public void backLeavesTheFortyDayTabThenGoesHomeWithoutFinishing() {
        // With the quit ad off, Back must act at once rather than open a quit dialog.
        RomUtils.MainQuitAdSwitch = false;
        MainActivity main = start();
        main.setCurrentTab(1);

        // The first Back from a tab other than weather only returns to the weather tab and starts
        // nothing.
        main.onBackPressed();
        assertTrue(shownTab(main) instanceof WeatherPagerFragment);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Back on the weather tab sends the task home but keeps the activity alive.
        main.onBackPressed();
        assertTrue(wentHome(main));
        assertFalse(main.isFinishing());
    }

    @Test
    public void backWithTheQuitAdOnAsksFirst() {
        RomUtils.isOpenAd = true;
        // The quit ad needs both the global ad flag and its own switch on, plus an ad slot id.
        RomUtils.MainQuitAdSwitch = true;
        RomUtils.main_quit_ad = "946000038";
        MainActivity main = start();

        main.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        // Queued work runs before the cancel tap so the dialog's views and listeners are in place.
        idle();
        quit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(quit.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.onBackPressed();
        // The second Back opens a fresh quit dialog; its quit button sends the task home.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_quit).performClick();
        assertTrue(wentHome(main));
    }

    @Test
    public void versionCheckOffersOnlyANewerRelease() throws Exception {
        MainActivity main = start();
        settle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        ((AlertDialog) offer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button opens the release from the server's reply as a VIEW intent.
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://download.example/weather-1.1.0.apk", download.getDataString());

        // With the installed version name equal to the offered release, a new start makes no
        // offer, so the latest dialog is still the one from before.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1.0";
        start();
        settle();
        assertSame(offer, ShadowDialog.getLatestDialog());
    }

    @Test
    public void pushOpensItsWebPageOrTheOpinionScreen() {
        // The push values are read from preferences when the activity resumes; type 2 opens the
        // web page in pushUrl.
        PrefsUtils.putString(app, "pushType", "2");
        PrefsUtils.putString(app, "pushUrl", "http://news.example/push.html");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent web = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.telmevan.weather.ui.weather.WebBrowserActivity", web.getComponent().getClassName());
        assertEquals("http://news.example/push.html", web.getStringExtra("url"));
        // pushUrl is cleared once used, so the same page is not opened again.
        assertEquals("", PrefsUtils.getString(app, "pushUrl"));

        PrefsUtils.putString(app, "pushType", "4");
        // Pausing and resuming re-reads the push type; type 4 opens the opinion screen.
        controller.pause().resume();
        Intent opinion = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MineOpinionActivity.class.getName(), opinion.getComponent().getClassName());
        // A further resume starts nothing, so the push is acted on only once.
        controller.pause().resume();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void withoutConsentTheTermsAreAskedAMomentLater() {
        // An empty stored value counts as not accepted.
        SaveShare.saveValue(app, "privacy", "");
        start();
        Dialog before = ShadowDialog.getLatestDialog();
        // The terms dialog appears only after a delay, so it is checked against whatever dialog
        // was latest before the looper advanced 3 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms != before && terms.isShowing());

        // Confirming closes the dialog and stores the consent value that setup writes.
        terms.findViewById(R.id.btn_confirm).performClick();
        assertFalse(terms.isShowing());
        assertEquals("privacy", SaveShare.getValue(app, "privacy"));
    }
}
