/*
 * Runs the city search, city picker, locating, city management, settings and opinion screens
 * against the local API server and the object store, checking what each saves and which screen it
 * opens next. Shared static helpers start activities, read the next started intent, type into
 * fields, tap views, idle the main looper, and lay out lists so their rows can be read; other test
 * classes call them too. await polls the looper with a deadline while network replies arrive.
 * onCityEvent collects bus events only while a test registers this instance.
 */
package com.telmevan.weather.ui.city;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.weather.R;
import com.telmevan.weather.entity.event.CityEvent;
import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.entity.original.CitysResults;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.manager.CitysManager;
import com.telmevan.weather.ui.MainActivity;
import com.telmevan.weather.ui.mine.MineOpinionActivity;
import com.telmevan.weather.ui.mine.SettingActivity;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import base.event.bus.Subscribe;
import base.lib.core.utils.PrefsUtils;
import io.realm.RealmList;
import lib.basic.core.app.helper.ActivityRegistry;

/**
 * The jobs of the city, settings and opinion screens on the server stand-in; the helpers serve
 * ConcernNewsJobsTest too.
 */
@RunWith(RobolectricTestRunner.class)
public class CityJobsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Filled only while a test registers this instance with the registry.
     */
    private final List<CityEvent> events = new ArrayList<>();

    @Subscribe
    public void onCityEvent(CityEvent event) {
        events.add(event);
    }

    @Before
    public void startServer() throws Exception {
        ApiServer.start();
    }

    /**
     * Runs work queued on the main looper; the helpers below call it after every tap.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper, where Retrofit hands its replies, until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // A 10-second deadline: once it passes with done still false, the assertion fails with "no
        // reply" instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no reply", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(10);
        }
    }

    /**
     * setup takes the activity through create, start and resume, so its views and initial loads
     * exist before the test touches them.
     */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Each call takes the oldest intent not yet read, so reading one intent twice needs it stored
     * first.
     */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** View id of a list row, the list laid out as on a phone. */
    public static View cell(RecyclerView list, int position, int id) {
        // The width is fixed at 1080 exactly. Passing 0 as the height spec means UNSPECIFIED with
        // size 0, so the list measures to its content instead of being cut to a screen height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // A row that was not laid out has no holder, so this throws for a position the layout did
        // not reach.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Reads one view per row for every adapter position, laying out the list again for each row.
     */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) texts.add(text(cell(list, i, id)));
        return texts;
    }

    /**
     * Setting the text runs the field's text watchers as typing would, which is what starts a
     * search.
     */
    public static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /**
     * Runs queued work after the tap so its effects can be asserted straight away.
     */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void addCity(String id, String name) {
        CityManager.getInstance().addCity(entity(id, name), city -> { });
        idle();
    }

    /**
     * Builds a catalogue node with the given children as primarycity_data, so nested calls
     * describe a whole tree.
     */
    private static CitysEntity entity(String id, String name, CitysEntity... children) {
        CitysEntity entity = new CitysEntity();
        entity.city_id = id;
        entity.city_name = name;
        entity.primarycity_data = new RealmList<>();
        entity.primarycity_data.addAll(Arrays.asList(children));
        return entity;
    }

    @Test
    public void keywordListsTheServersCitiesAndAPickedOneIsSavedThenMainOpens() throws Exception {
        CitySearchActivity search = start(CitySearchActivity.class, new Intent().putExtra("isJumpMain", true));
        RecyclerView results = search.findViewById(R.id.search_results);
        // Typing the keyword starts a server search; the three matches are shown as city-province
        // in the server's order.
        type(search.findViewById(R.id.search_input), "州");
        await(() -> results.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("广州-广东省", "杭州-浙江省", "苏州-江苏省"), texts(results, R.id.tv_city));
        // A keyword with no match empties the list and shows the empty view. The first keyword is
        // typed again so the rows are back before one is tapped.
        type(search.findViewById(R.id.search_input), "火星");
        await(() -> results.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty).getVisibility());
        type(search.findViewById(R.id.search_input), "州");
        await(() -> results.getAdapter().getItemCount() == 3);

        // Tapping a result saves that city under the server's id. Because isJumpMain is set, the
        // main screen opens and the search screen finishes.
        click(cell(results, 0, R.id.tv_city));
        assertEquals("广州", CityManager.getInstance().findCity("101280101").realmGet$city_name());
        assertEquals(MainActivity.class.getName(), next(search).getComponent().getClassName());
        assertTrue(search.isFinishing());
    }

    @Test
    public void provinceOpensItsCitiesAndAPickedOneIsSaved() throws Exception {
        CitySearchActivity search = start(CitySearchActivity.class, new Intent());
        RecyclerView provinces = search.findViewById(R.id.all_cities_list);
        await(() -> provinces.getAdapter().getItemCount() > 0);
        // The province row is found by its label, so the test does not depend on the province's
        // position in the list.
        click(cell(provinces, texts(provinces, R.id.tv_city).indexOf("广东省"), R.id.tv_city));

        // The intent the search screen started is the one used to start the picker, so its extras
        // reach the picker unchanged.
        AddCityActivity picker = start(AddCityActivity.class, next(search));
        RecyclerView grid = picker.findViewById(R.id.recycler);
        // The grid lists the province itself first and then its cities, so position 2 is the
        // second city.
        assertEquals(Arrays.asList("广东省", "广州", "深圳", "珠海"), texts(grid, R.id.tv_city));
        click(cell(grid, 2, R.id.tv_city));
        assertNotNull(CityManager.getInstance().findCity("101280601"));
        assertTrue(picker.isFinishing());
        // Picking a city closes the search screen behind the picker as well.
        assertTrue(search.isFinishing());
    }

    @Test
    public void pickerOpensALevelPerCityAndClosesAllLevels() {
        CitysResults catalogue = new CitysResults();
        catalogue.primaryKey = "citys";
        // The root node's children become the catalogue: province 9 holds city 91 with districts
        // 911 and 912, and city 92 with district 921.
        catalogue.all_citys = entity("", "", entity("9", "甲省",
                entity("91", "甲市", entity("911", "一区"), entity("912", "二区")), entity("92", "乙市", entity("921", "三区")))).primarycity_data;
        CitysManager.getInstance().saveCitys(catalogue);
        idle();
        AddCityActivity province = start(AddCityActivity.class, new Intent().putExtra("isJumpMain", true).putExtra("cityId", "9"));
        RecyclerView cities = province.findViewById(R.id.recycler);
        // At the province level only the province's cities are listed.
        assertEquals(Arrays.asList("甲市", "乙市"), texts(cities, R.id.tv_city));
        click(cell(cities, 0, R.id.tv_city));
        // Tapping a city that has districts saves nothing and opens a deeper picker level.
        assertNull(CityManager.getInstance().findCity("91"));

        AddCityActivity city = start(AddCityActivity.class, next(province));
        RecyclerView districts = city.findViewById(R.id.recycler);
        // At the city level the city itself is listed first and then its districts, so position 2
        // is district 912.
        assertEquals(Arrays.asList("甲市", "一区", "二区"), texts(districts, R.id.tv_city));
        click(cell(districts, 2, R.id.tv_city));
        assertNotNull(CityManager.getInstance().findCity("912"));
        assertEquals(MainActivity.class.getName(), next(city).getComponent().getClassName());
        assertTrue(city.isFinishing());
        // Saving the district closes both picker levels and opens the main screen, because
        // isJumpMain is set.
        assertTrue(province.isFinishing());
    }

    /** Taps the location row: the status the locating dialog shows, which closes a second later. */
    private static String locate(CitySearchActivity search) {
        click(search.findViewById(R.id.location_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String status = text(dialog.findViewById(R.id.tv_status));
        // The dialog closes itself a second after showing its status.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        return status;
    }

    @Test
    public void locatingFailsWithoutAFixAndSavesTheCityWithOne() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        CitySearchActivity search = start(CitySearchActivity.class, new Intent());
        // A cancelled permission request answers with no results.
        search.onRequestPermissionsResult(CitySearchActivity.LOCATION_PERMISSION_REQUEST_CODE, new String[0], new int[0]);
        assertEquals("请手动添加城市", ShadowToast.getTextOfLatestToast());
        // The GPS request code with no results still goes on to locate; with no known position
        // this ends in failure, no location city is saved, and the screen stays open.
        search.onRequestPermissionsResult(CitySearchActivity.GPS_PERMISSION_REQUEST_CODE, new String[0], new int[0]);
        assertEquals("定位失败，请检查网络!", locate(search));
        assertNull(CityManager.getInstance().getLocationCity());
        assertFalse(search.isFinishing());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.96);
        fix.setLongitude(116.30);
        fix.setTime(System.currentTimeMillis());
        // With a last known GPS fix set, locating succeeds, saves the location city with the fix's
        // latitude (39.96, checked to within 0.01) and closes the screen.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        assertEquals("定位成功", locate(search));
        assertEquals(39.96, Double.parseDouble(CityManager.getInstance().getLocationCity().realmGet$lat()), 0.01);
        assertTrue(search.isFinishing());
    }

    @Test
    public void managedCitiesAreRemindedDeletedAndPicked() {
        addCity("101010100", "北京");
        addCity("101020100", "上海");
        // selPosition 1 starts the screen on the second listed city. The list runs newest first,
        // so 101020100 comes before 101010100.
        CityManageActivity manage = start(CityManageActivity.class, new Intent().putExtra("selPosition", 1));
        RecyclerView list = manage.findViewById(R.id.city_list);
        RecyclerView edit = manage.findViewById(R.id.rv_edit_city_list);
        assertEquals(Arrays.asList("上海", "北京"), texts(list, R.id.tv_city_name));

        // Edit mode shows the second list, whose rows carry the remind and delete controls.
        click(manage.findViewById(R.id.menu_edit));
        // Making row 0 the remind city changes its label and gives the other row the label for
        // setting it as remind city.
        click(cell(edit, 0, R.id.tv_remind));
        assertEquals("上海", CityManager.getInstance().getRemindCity().realmGet$city_name());
        assertEquals(Arrays.asList("已为提醒城市", "设为提醒城市"), texts(edit, R.id.tv_remind));
        // Deleting row 1 removes 101010100 from the store and from the edit list.
        click(cell(edit, 1, R.id.btn_delete));
        assertNull(CityManager.getInstance().findCity("101010100"));
        assertEquals(Arrays.asList("上海"), texts(edit, R.id.tv_city));

        click(manage.findViewById(R.id.menu_edit));
        // Registering only around the tap means the first collected event is the one this tap
        // posts.
        ActivityRegistry.getInstance().register(this);
        click(cell(list, 0, R.id.city_layout));
        ActivityRegistry.getInstance().unregister(this);
        // Tapping the remaining row posts an event whose currentItem 0 is that city's position,
        // then closes the screen.
        assertEquals(4, events.get(0).type);
        assertEquals(0, events.get(0).currentItem);
        assertTrue(manage.isFinishing());
    }

    @Test
    public void notificationSwitchWritesTheSettingAndHidesOrShowsIt() {
        // A saved city is in place before the settings screen opens; the switch's effect is seen
        // as the count of shown notifications.
        addCity("101010100", "北京");
        View notification = start(SettingActivity.class, new Intent()).findViewById(R.id.sw_notification);
        NotificationManager shown = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first tap writes "close" and leaves no notification shown, so the switch starts in
        // the open state.
        click(notification);
        assertEquals("close", PrefsUtils.getString(app, "ISNotification"));
        assertEquals(0, shadowOf(shown).size());
        // The second tap writes "open" and shows exactly one notification again.
        click(notification);
        assertEquals("open", PrefsUtils.getString(app, "ISNotification"));
        assertEquals(1, shadowOf(shown).size());
    }

    @Test
    public void opinionIsSentAndListedWithItsReply() throws Exception {
        // A user id taken from the clock lets each run post as a new user, so the opinion list is
        // expected to hold only this run's entry.
        SaveShare.saveValue(app, "userId", String.valueOf(System.nanoTime() % 1000000000));
        MineOpinionActivity opinion = start(MineOpinionActivity.class, new Intent());
        View content = opinion.findViewById(R.id.et_content);
        type(content, "预报不准");
        click(opinion.findViewById(R.id.btn_submit));
        RecyclerView list = opinion.findViewById(R.id.recycler_view);
        // Submitting clears the field, shows a toast and reloads the list. The test waits until
        // the one entry arrives with its reply text.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(content));
        assertEquals("预报不准", text(cell(list, 0, R.id.tv_content)));
        assertTrue(text(cell(list, 0, R.id.tv_reply)).startsWith("回复：已收到您的反馈"));
    }
}
