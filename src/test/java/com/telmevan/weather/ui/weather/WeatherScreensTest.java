/*
 * Exercises the weather screens under Robolectric as the app reaches them: the home tab's city
 * pages, the forty-day tab, and the detail, air, alert, video, calendar, ad and feedback screens.
 * start saves consent and Beijing before each test. home() builds MainActivity and waits until the
 * first page shows a temperature. open() taps a view and builds the started screen from the app's
 * own intent, so its extras are the app's. await advances the main looper's clock in 100 ms steps,
 * because replies and delayed posts land there. weather() reads what CityManager stored, so checks
 * compare the screens with the saved data.
 */
package com.telmevan.weather.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.AdError;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.syrifen.sdk.third.report.lockscreen.LockerWebActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.entity.original.weathers.WeatherResults;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.MainActivity;
import com.telmevan.weather.ui.fortyday.TempRainChangeActivity;
import com.telmevan.weather.ui.weather.apdater.MyPagerAdapter;
import com.telmevan.weather.ui.weather.calendar.CalendarActivity;
import com.telmevan.weather.view.PageGridView;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import base.lib.core.utils.PrefsUtils;
import io.realm.RealmList;

/**
 * The weather screens' jobs as the app reaches them: the home tab's city pages with their weather
 * from the server stand-in, and the screens its cards open, each started with the intent the app
 * built.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        ApiServer.start();
        SaveShare.saveValue(app, "privacy", "privacy");
        add("101010100", "北京", "39.90", "116.40");
    }

    /**
     * Lets the main looper and its clock run, where Retrofit hands its replies, until done holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop runs for at most 10 seconds of wall time and fails with "not shown" if done
        // never holds.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("not shown", System.currentTimeMillis() < end);
            // idleFor also moves the looper's clock forward, so delayed posts run as well as ready
            // ones.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private static void add(String id, String name, String lat, String lng) {
        CitysEntity entity = new CitysEntity();
        entity.city_id = id;
        entity.city_name = name;
        entity.lat = lat;
        entity.lng = lng;
        // The callback is ignored. Idling afterwards lets the save finish before any screen reads
        // the city list.
        CityManager.getInstance().addCity(entity, city -> { });
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private WeatherPagerFragment pager() {
        // The home tab is the fragment tagged "tab0".
        return (WeatherPagerFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
    }

    private MyPagerAdapter pages() {
        return (MyPagerAdapter) pager().binding.viewPager.getAdapter();
    }

    /**
     * The home tab, once the page in sight has its weather from the server.
     */
    private View home() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return page(0);
    }

    private View page(int position) throws InterruptedException {
        // Fragments are kept by MyPagerAdapter, so their views are read from its list rather than
        // from the pager.
        View page = pages().getFragments().get(position).getView();
        // The temperature ends with "°" only once the weather has been shown, so an empty or
        // partial text keeps the poll going.
        await(() -> text(page, R.id.tv_temperature).endsWith("°"));
        return page;
    }

    private static WeatherResults weather(String cityId) {
        // This is null until the city's weather has been stored, which is why the first test waits
        // for it.
        return CityManager.getInstance().findCity(cityId).realmGet$weatherResults();
    }

    /**
     * Taps the view and opens the screen the app asked for, with the app's intent.
     */
    private <T extends Activity> T open(View view, Class<T> screen) throws Exception {
        // The tap's listener runs at once, and idling runs anything it posted before the started
        // intent is read.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the next started intent is checked, so an unrelated intent started first would fail
        // the class assertion.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void homeTabShowsAPagePerSavedCityWithItsWeatherAndFollowsAddedAndDeletedCities() throws Exception {
        add("101020100", "上海", "31.23", "121.47");
        View page = home();
        // Both saved cities get a page, and the page in sight is the city added last, Shanghai.
        assertEquals(2, pages().getCount());
        assertEquals("上海", text(pager().getView(), R.id.tv_city));
        await(() -> weather("101020100") != null);
        int tem = weather("101020100").realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem();
        // The home page shows the stored realtime temperature both with and without the degree
        // sign.
        assertEquals(tem + "°", text(page, R.id.tv_temperature));
        assertEquals(String.valueOf(tem), text(page, R.id.tv_temp));

        add("101280101", "广州", "23.13", "113.26");
        // Adding a city while the tab is open adds a page and brings the new city into sight.
        assertEquals(3, pages().getCount());
        assertEquals("广州", text(pager().getView(), R.id.tv_city));

        // Deleting a city before the one in sight keeps that one in sight.
        pager().binding.viewPager.setCurrentItem(1);
        assertEquals("上海", text(pager().getView(), R.id.tv_city));
        CityManager.getInstance().deleteCity("101280101", () -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pages().getCount());
        // Deleting Guangzhou at index 0 shifts Shanghai from 1 to 0, and the current item follows
        // it.
        assertEquals(0, pager().binding.viewPager.getCurrentItem());
        assertEquals("上海", text(pager().getView(), R.id.tv_city));
    }

    /**
     * The home tab with the located city (海淀区 in 北京) first, as the location helper saves it.
     */
    private View locatedHome() throws InterruptedException {
        City located = new City();
        // The located city is stored under the id "location", and the pull test reads its
        // coordinates back under that id.
        located.city_id = "location";
        located.city_name = "北京";
        located.locateAddress = "海淀区";
        located.lat = "39.96";
        located.lng = "116.30";
        CityManager.getInstance().updateLocation(located, city -> { });
        shadowOf(Looper.getMainLooper()).idle();
        return home();
    }

    @Test
    public void pullingTheLocatedCityLocatesItAgainAndReloads() throws Exception {
        View page = locatedHome();
        // Granting the location permissions and then giving the fix lets the refresh locate again
        // instead of reusing the stored coordinates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        SmartRefreshLayout refresh = page.findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        // The stored latitude moves from 39.96 to about 31.23, which shows the new fix was saved.
        await(() -> CityManager.getInstance().findCity("location").realmGet$lat().startsWith("31.2"));
        // The refresh state returns to None once the reload has finished.
        await(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void pageWhoseWeatherIsRefusedShowsTheErrorRowAndTheNetworkTip() throws Exception {
        // The weather request for this city is refused, so its page has no weather to show.
        add("000000000", "无名", "0", "0");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = pages().getFragments().get(0).getView();
        // The retry button exists only when the error row is bound, so the poll ends once that row
        // is there.
        await(() -> page.findViewById(R.id.btn_retry) != null);
        assertEquals("网络异常，请稍后再试", text(pager().getView(), R.id.tv_tip));
        // The temperature stays empty, since no weather arrived.
        assertEquals("", text(page, R.id.tv_temperature));
    }

    @Test
    public void airLevelOpensAirQualityWithPollutantTilesAndRank() throws Exception {
        View page = home();
        // Carbon monoxide comes in milligrams, usually with a fraction.
        weather("101010100").realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().co = "0.8";
        AirQualityActivity air = open(page.findViewById(R.id.air_level_layout), AirQualityActivity.class);
        assertEquals("北京", air.getToolBarTitle().getText().toString());
        assertEquals(weather("101010100").realmGet$aqi().realmGet$aqirealtime().realmGet$aqidata().realmGet$pm25(),
                air.binding.itemAirQuality6.tvValue.getText().toString());
        // The stored carbon monoxide value of 0.8 is multiplied by 1000 and shown as 800 on tile
        // 2.
        assertEquals("800", air.binding.itemAirQuality2.tvValue.getText().toString());
        // A city whose weather has not come yet opens with its name.
        add("101020100", "上海", "31.23", "121.47");
        // Shanghai has no stored weather yet, and the screen must still open with the city name
        // from its id.
        Intent noWeather = new Intent(app, AirQualityActivity.class).putExtra("city_id", "101020100");
        assertEquals("上海", Robolectric.buildActivity(AirQualityActivity.class, noWeather).setup().get().getToolBarTitle().getText().toString());
        // The rank reads "position/total" with a position of 1 or more, for example "12/300", and
        // it arrives after its own request.
        await(() -> air.binding.tvRank.getText().toString().matches("[1-9]\\d*/\\d+"));

        AirQualityRankActivity rank = open(air.binding.layerRank, AirQualityRankActivity.class);
        await(() -> rank.binding.recyclerView.getAdapter().getItemCount() > 1);
        // The rank screen lists every city, so its row count equals the total after the slash.
        assertEquals(air.binding.tvRank.getText().toString().split("/")[1],
                String.valueOf(rank.binding.recyclerView.getAdapter().getItemCount()));
        TextView level = rank.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_desc);
        // The level label's text colour must differ from its background fill, or the level would
        // not be readable.
        assertNotEquals(((GradientDrawable) level.getBackground()).getColor().getDefaultColor(), level.getCurrentTextColor());
    }

    @Test
    public void videoPlaysOnMobileDataAndTellsOnlyWithoutANetwork() throws Exception {
        // The video row made while the home page was still on its way shows once it comes.
        home();
        WeatherFragment city = pages().getFragments().get(0);
        await(() -> pager().getWeatherHomePage() != null);
        RecyclerView rows = city.getView().findViewById(R.id.recycler_view);
        // The holder is created while the home page is null and bound after it is set again, like
        // a row made before the data arrived.
        city.setHomePage(null);
        RecyclerView.ViewHolder video = rows.getAdapter().createViewHolder(rows, R.layout.item_weather_forecast);
        city.setHomePage(pager().getWeatherHomePage());
        // Row 7 is the video row. Binding it with the data now present gives it a wrapping height
        // instead of a collapsed one.
        rows.getAdapter().bindViewHolder(video, 7);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, video.itemView.getLayoutParams().height);

        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        // A connected mobile network is not treated as offline, so the offline tip stays hidden.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        Intent intent = new Intent(app, WeatherVideoActivity.class).putExtra("video_url", "http://127.0.0.1/video.mp4");
        View screen = Robolectric.buildActivity(WeatherVideoActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals(View.GONE, find(screen, "网络不可用，请检查网络设置").getVisibility());

        // With no active network at all, the tip is shown.
        shadowOf(network).setActiveNetworkInfo(null);
        screen = Robolectric.buildActivity(WeatherVideoActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals(View.VISIBLE, find(screen, "网络不可用，请检查网络设置").getVisibility());
    }

    @Test
    public void tomorrowOpensTheDayDetailWithATabPerDayAtTomorrow() throws Exception {
        View page = home();
        WeatherDetailActivity detail = open(page.findViewById(R.id.tomorrow_layout), WeatherDetailActivity.class);
        TabLayout tabs = detail.binding.tabLayout;
        // The detail has 15 day tabs, labelled today and tomorrow first, and it opens at tomorrow,
        // tab 1.
        assertEquals(15, tabs.getTabCount());
        assertEquals("今天", text(tabs.getTabAt(0).getCustomView(), R.id.tv_week));
        assertEquals("明天", text(tabs.getTabAt(1).getCustomView(), R.id.tv_week));
        assertEquals(1, detail.binding.viewPager.getCurrentItem());
        WeatherDataBean tomorrow = weather("101010100").realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1);
        View day = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1").getView();
        // A day page shows its temperature as "max~min°".
        assertEquals(tomorrow.realmGet$maxtem() + "~" + tomorrow.realmGet$mintem() + "°", text(day, R.id.tv_temperature));
        detail.binding.backButton.performClick();
        assertTrue(detail.isFinishing());
        // Weather stored without its air quality opens the days as well.
        weather("101010100").aqi = null;
        detail = open(page.findViewById(R.id.tomorrow_layout), WeatherDetailActivity.class);
        assertEquals(15, detail.binding.tabLayout.getTabCount());
    }

    @Test
    public void temperatureOpensTheRealTimeScreen() throws Exception {
        View page = home();
        WeatherRealTimeActivity now = open(page.findViewById(R.id.tv_temp), WeatherRealTimeActivity.class);
        assertEquals("北京", now.binding.tvCity.getText().toString());
        // The realtime screen shows the same temperature text as the home page.
        assertEquals(text(page, R.id.tv_temperature), now.binding.tvTemperature.getText().toString());
    }

    @Test
    public void pushedAlertOpensTheAlertScreenWithATabPerAlert() throws Exception {
        // A push saved in preferences as type 3 with alert JSON makes MainActivity start the alert
        // screen when it opens.
        PrefsUtils.putString(app, "pushType", "3");
        PrefsUtils.putString(app, "alertjosn", "{\"title\":\"北京发布预警\",\"alerts\":["
                + "{\"alarm_type\":\"暴雨\",\"alarm_level\":\"蓝色\",\"alarm_date\":\"2024-06-10 06:00\",\"alarm_desc\":\"降雨\"},"
                + "{\"alarm_type\":\"大风\",\"alarm_level\":\"黄色\",\"alarm_date\":\"2024-06-10 07:00\",\"alarm_desc\":\"大风\"}]}");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = shadowOf(app).getNextStartedActivity();
        WeatherAlertActivity alert = Robolectric.buildActivity(WeatherAlertActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京发布预警", alert.getToolBarTitle().getText().toString());
        assertEquals(2, alert.binding.tabLayout.getTabCount());
        assertEquals("大风", text(alert.binding.tabLayout.getTabAt(1).getCustomView(), R.id.tv_title));
        // The first page's heading joins the alert type, the level and "预警".
        assertEquals("暴雨蓝色预警", text(alert.binding.viewPager, R.id.title_text));
        // The alert JSON is cleared once used, so the alert is not shown again on a later start.
        assertEquals("", PrefsUtils.getString(app, "alertjosn"));
    }

    /**
     * Taps the home page's forty-day card, which opens the forty-day tab.
     */
    private View fortyDay(View page) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Scrolling to position 4 first makes the forty-day card lay out, so it has a holder to
        // click.
        list.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The card switches MainActivity to tab 1 rather than starting a new screen.
        assertEquals(1, main.getCurrentPosition());
        return main.getSupportFragmentManager().findFragmentByTag("tab1").getView();
    }

    @Test
    public void fortyDayTabCountsRainAndTemperatureChangeAndListsTheirDays() throws Exception {
        View page = home();
        // With thirty days the grid starts on the Sunday before today and goes on past the last
        // forecast day a day at a time, whatever today is; tomorrow without a humidity shows none.
        RealmList<WeatherDataBean> days = weather("101010100").realmGet$weather().realmGet$weatherday().realmGet$weatherdatas();
        // Clearing the tail of the stored RealmList leaves 30 days, which the screen reads from
        // the same list.
        days.subList(30, days.size()).clear();
        View fortyDay = fortyDay(page);
        assertEquals("北京", text(fortyDay, R.id.tv_city_name));
        PageGridView grid = fortyDay.findViewById(R.id.page_grid_view);
        // Monday to Saturday keep their values 1 to 6 and Sunday's 7 becomes 0, which is today's
        // cell index in a grid starting on Sunday. For a Wednesday, today is 3 and item 33 falls
        // on today plus 30 days.
        int today = LocalDate.now().getDayOfWeek().getValue() % 7;
        assertEquals(LocalDate.now().plusDays(days.size()).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), grid.getItem(today + days.size()).realmGet$date());
        assertTrue(text(fortyDay, R.id.tv_humidity).length() > 0);
        // Tomorrow's humidity is removed, and its cell, tagged today + 1, is tapped so that the
        // details show tomorrow with an empty humidity.
        days.get(1).humidity = null;
        grid.getViewPager().findViewWithTag(today + 1).performClick();
        assertEquals("", text(fortyDay, R.id.tv_humidity));

        int rainy = 0;
        // Rainy days are counted over the trimmed 30 days, which is the list the tab counts.
        for (WeatherDataBean day : weather("101010100").realmGet$weather().realmGet$weatherday().realmGet$weatherdatas()) {
            if (day.realmGet$wea().contains("雨")) rainy++;
        }
        assertEquals(rainy + "天有雨", text(fortyDay, R.id.tv_rain_days));
        TempRainChangeActivity rain = open(fortyDay.findViewById(R.id.tv_rain_days), TempRainChangeActivity.class);
        // The rain screen lists exactly the rainy days.
        assertEquals(rainy, ((RecyclerView) rain.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        String change = text(fortyDay, R.id.tv_temp_change);
        TempRainChangeActivity temp = open(fortyDay.findViewById(R.id.tv_temp_change), TempRainChangeActivity.class);
        // The change label reads "N天升温" or "N天降温", and N must equal the rows on the change screen.
        assertEquals(change, ((RecyclerView) temp.findViewById(R.id.recycler_view)).getAdapter().getItemCount()
                + (change.endsWith("升温") ? "天升温" : "天降温"));
        // Weekend rows show their date in AppTheme's colorPrimary.
        int weekends = 0;
        for (RecyclerView list : new RecyclerView[]{rain.findViewById(R.id.recycler_view), temp.findViewById(R.id.recycler_view)}) {
            // Only rows already laid out are checked, so the count of weekends covers the visible
            // rows.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (text(row, R.id.tv_week).matches("周[六日]")) {
                    weekends++;
                    assertEquals(0xFF478FF5, ((TextView) row.findViewById(R.id.tv_date)).getCurrentTextColor());
                }
            }
        }
        assertTrue(weekends > 0);
    }

    @Test
    public void fortyDayTabFollowsTheCityViewedOnTheHomeTab() throws Exception {
        add("101020100", "上海", "31.23", "121.47");
        // With Shanghai added last and in sight, the forty-day tab shows Shanghai.
        View fortyDay = fortyDay(home());
        assertEquals("上海", text(fortyDay, R.id.tv_city_name));

        fortyDay.findViewById(R.id.iv_back).performClick();
        pager().binding.viewPager.setCurrentItem(1);
        // The same tab view is shown again after Beijing is brought into sight, so the earlier
        // reference now shows Beijing.
        fortyDay(page(1));
        assertEquals("北京", text(fortyDay, R.id.tv_city_name));
    }

    @Test
    public void calendarShowsTheAlmanacOfTheChosenDay() throws Exception {
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        // The lunar date is filled after loading, and it marks the screen as ready.
        await(() -> !text(calendar.getWindow().getDecorView(), R.id.tv_lunar_date).isEmpty());

        LocalDate today = LocalDate.now();
        // The first of the month is chosen, or the second when today is the first, so the tapped
        // day always differs from today.
        LocalDate day = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
        // Monday has value 1, which maps to the first character, and Sunday has value 7, which
        // maps to the last.
        String week = "星期" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1);
        View cell = find(calendar.findViewById(R.id.calendarView), String.valueOf(day.getDayOfMonth()));
        cell.performClick();
        // The zodiac line ends with the chosen day's weekday once that day's almanac has loaded.
        await(() -> text(calendar.getWindow().getDecorView(), R.id.tv_chinese_zodiac).endsWith(week));
        assertTrue(text(calendar.getWindow().getDecorView(), R.id.tv_should).length() > 0);
    }

    private static View find(View view, String text) {
        // The search is depth first and returns the first TextView whose whole text matches, or
        // null when there is none.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void campaignIconsPageAsksForAVideoAndIsToldOfNoFill() throws Exception {
        // The icon is shown only while this flag is true, so it is set before the home page opens.
        RomUtils.ModuleNamerXM = true;
        View page = home();
        await(() -> page.findViewById(R.id.iv_icon_ad2).getVisibility() == View.VISIBLE);
        View campaign = open(page.findViewById(R.id.iv_icon_ad2), XmAdSdkActivity.class).findViewById(R.id.frame_layout);
        // The flag is turned off after the campaign screen opens, and the video request then ends
        // in a no-fill error.
        RomUtils.ModuleNamerXM = false;
        find(campaign, "看视频").performClick();
        // The screen shows the error with the no-ad code followed by a line break, and the poll
        // waits for that exact text.
        await(() -> find(campaign, "9002-1 error " + AdError.NO_AD + " no ad\n") != null);
    }

    @Test
    public void lockScreenPageWithoutHistoryClosesOnBackAndTakesASecondPress() {
        Intent page = new Intent(app, LockerWebActivity.class).putExtra(LockerWebActivity.INTENT_PARMA_URL, "http://127.0.0.1/news");
        LockerWebActivity locker = Robolectric.buildActivity(LockerWebActivity.class, page).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Both back presses are consumed. The first does not close the page; the second finishes
        // it with RESULT_OK.
        assertTrue(locker.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(locker.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(locker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(locker).getResultCode());
    }

    @Test
    public void feedbackOnTheLocatedCityIsSentAndTheScreenCloses() throws Exception {
        View page = locatedHome();
        WeatherOpinionActivity opinion = open(page.findViewById(R.id.iv_location), WeatherOpinionActivity.class);
        // The title joins the located city's name and its address.
        assertEquals("北京 海淀区", opinion.getToolBarTitle().getText().toString());
        // The weather cards get listeners only after the screen has loaded, so the tap waits for
        // them.
        await(() -> opinion.binding.cardQing.hasOnClickListeners());
        opinion.binding.cardQing.performClick();
        opinion.binding.btnComplete.performClick();
        // The screen finishes after the server accepts the feedback, followed by a success toast.
        await(opinion::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }
}
