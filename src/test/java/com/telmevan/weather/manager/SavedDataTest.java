/*
 * Drives the city, catalogue and user managers against the object store and checks what they keep
 * and which city events they post. Each test writes through a manager, runs the main looper so the
 * write's callback and bus events are delivered, then reads the store back. Events arrive through
 * onCityEvent, which the bus reaches because the instance is registered before each test and
 * unregistered after it. Assertions on events go by index, so they depend on how many events each
 * write posts and in what order.
 */
package com.telmevan.weather.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.telmevan.weather.entity.event.CityEvent;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.entity.original.CitysResults;
import com.telmevan.weather.entity.original.UserInfoResults;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import base.event.bus.Subscribe;
import io.realm.Realm;
import io.realm.RealmList;
import lib.basic.core.app.helper.ActivityRegistry;

/**
 * The saved-data rules the city, search and login jobs rest on, through the managers that BasicApp
 * registers, on the object store.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedDataTest {

    /**
     * Every CityEvent posted while this instance is registered, in arrival order; the tests read
     * it by index.
     */
    private final List<CityEvent> events = new ArrayList<>();

    @Subscribe
    public void onCityEvent(CityEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        ActivityRegistry.getDefault().register(this);
    }

    /**
     * Unregistering at the end stops this finished instance from still collecting events posted by
     * later tests.
     */
    @After
    public void unregister() {
        ActivityRegistry.getDefault().unregister(this);
    }

    private static CitysEntity entity(String id, String name) {
        CitysEntity entity = new CitysEntity();
        entity.city_id = id;
        entity.city_name = name;
        entity.lat = "39.9";
        entity.lng = "116.4";
        return entity;
    }

    /**
     * Runs everything queued on the main looper. Each manager write is followed by this, so its
     * callback and events have landed before anything is asserted.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> ids(List<City> cities) {
        List<String> ids = new ArrayList<>();
        for (City city : cities) {
            ids.add(city.realmGet$city_id());
        }
        return ids;
    }

    private static void add(String id, String name) {
        // The callback is left empty because the tests read results back from the store, not from
        // the callback.
        CityManager.getInstance().addCity(entity(id, name), city -> { });
        idle();
    }

    @Test
    public void locatedCityComesFirstThenNewestAddedAndFirstSavedIsReminded() {
        add("101010100", "北京");
        add("101020100", "上海");
        City located = new City();
        located.city_id = "location";
        located.city_name = "海淀区";
        CityManager.getInstance().updateLocation(located, city -> { });
        idle();

        // The located city sorts ahead of all added ones, and the added ones run newest first:
        // 101020100 was added after 101010100, so it comes before it.
        assertEquals(Arrays.asList("location", "101020100", "101010100"),
                ids(CityManager.getInstance().getCityList()));
        // The first city ever saved stays the remind city even after later additions and the
        // location update.
        assertEquals("101010100", CityManager.getInstance().getRemindCity().realmGet$city_id());
        assertEquals(3, events.get(1).type);
        assertEquals(0, events.get(1).currentItem);
        assertEquals(1, events.get(2).type);

        // Adding a city that is already saved does not duplicate it. The event it posts carries
        // currentItem 2, which is that city's index in the list (location, 101020100, 101010100),
        // and the list keeps 3 entries.
        add("101010100", "北京");
        assertEquals(4, events.get(3).type);
        assertEquals(2, events.get(3).currentItem);
        assertEquals(3, CityManager.getInstance().getCityList().size());
    }

    @Test
    public void remindCityMovesAndFallsBackToTheFirstListedCityWhenDeleted() {
        add("101010100", "北京");
        add("101020100", "上海");
        CityManager.getInstance().updateRemind("101020100", () -> { });
        idle();
        assertEquals("101020100", CityManager.getInstance().getRemindCity().realmGet$city_id());

        // This deletes the city that was just made the remind city, so the reminder has to move
        // elsewhere.
        CityManager.getInstance().deleteCity("101020100", () -> { });
        idle();
        assertNull(CityManager.getInstance().findCity("101020100"));
        CityEvent deleted = events.get(events.size() - 1);
        assertEquals(5, deleted.type);
        assertEquals(0, deleted.currentItem);
        // With the remind city gone, the reminder falls to 101010100, the only city left and so
        // the first listed, and its stored flag is set as well.
        assertEquals("101010100", CityManager.getInstance().getRemindCity().realmGet$city_id());
        assertTrue(CityManager.getInstance().findCity("101010100").realmGet$isRemind());
    }

    @Test
    public void savedCityIsFoundAfterRestart() {
        add("101010100", "北京");
        // Initialising the store again, as an app restart does, must still find the city, so the
        // earlier add reached the store and not just memory.
        Realm.init(RuntimeEnvironment.getApplication());
        City city = CityManager.getInstance().findCity("101010100");
        assertNotNull(city);
        assertEquals("北京", city.realmGet$city_name());
    }

    @Test
    public void catalogueIsSavedAndQueriedById() {
        CitysResults results = new CitysResults();
        results.primaryKey = "citys";
        results.all_citys = new RealmList<>();
        CitysEntity province = entity("101010000", "北京市");
        province.primarycity_data = new RealmList<>();
        province.primarycity_data.add(entity("101010100", "北京"));
        results.all_citys.add(province);
        CitysManager.getInstance().saveCitys(results);
        idle();

        CitysResults stored = CitysManager.getInstance().getCitysResults();
        assertEquals(1, stored.realmGet$all_citys().size());
        // Querying by the nested city's id finds it under the province's primarycity_data, so the
        // lookup searches child entries as well as top-level ones.
        List<CitysEntity> found = CitysManager.getInstance().queryCities("101010100");
        assertEquals(1, found.size());
        assertEquals("北京", found.get(0).realmGet$city_name());
    }

    @Test
    public void userIsSavedThenDeleted() {
        UserInfoResults user = new UserInfoResults();
        user.user_id = 42;
        List<UserInfoResults> delivered = new ArrayList<>();
        // The save callback receives the stored user exactly once; delivered counts the calls.
        UserManager.getInstance().saveUserInfo(user, delivered::add);
        idle();
        assertEquals(1, delivered.size());
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals(42, UserManager.getInstance().getUserInfo().realmGet$user_id());

        UserManager.getInstance().deleteLocalUser(() -> { });
        idle();
        // After the local delete, the user no longer counts as logged in.
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}
