/*
 * Drives presenters and repositories against ApiServer, which is started before each test, using
 * small view classes that only record what they are told. Replies arrive on the main looper, so
 * each helper calls await, which idles that looper until the recorded field is set or ten seconds
 * pass. View methods that would start a request throw AssertionError, so a presenter calling back
 * into one fails the test. The tests cover device login, city search, adding, listing, reordering
 * and deleting cared-for people, weather for the screen and the widget, the almanac, and a refused
 * request.
 */
package com.telmevan.weather.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.telmevan.weather.contract.CalendarContract;
import com.telmevan.weather.contract.CareContract;
import com.telmevan.weather.contract.MainContract;
import com.telmevan.weather.contract.UserContract;
import com.telmevan.weather.contract.WeatherContract;
import com.telmevan.weather.entity.body.ConcernBody;
import com.telmevan.weather.entity.body.LoginBody;
import com.telmevan.weather.entity.body.UserIdBody;
import com.telmevan.weather.entity.body.WeatherInfoBody;
import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.entity.original.ConcernResults;
import com.telmevan.weather.entity.original.HuangLiResults;
import com.telmevan.weather.entity.original.UserInfoResults;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.entity.original.weathers.WeatherDataEntity;
import com.telmevan.weather.model.LoginRepository;
import com.telmevan.weather.presenter.CareListManager;
import com.telmevan.weather.presenter.HomePageManager;
import com.telmevan.weather.presenter.HuangLiPresenter;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import common.base.core.view.BaseView;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The presenters' jobs against the server stand-in, through views standing in for the screens.
 * A view method that starts a request fails the test if a presenter calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        ApiServer.start();
    }

    /**
     * Idles the main looper, where Retrofit hands its replies, until done holds.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The ten-second deadline is measured in wall-clock time.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // Fails with "no reply" once the deadline passes, instead of waiting forever.
            assertTrue("no reply", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The short real sleep gives network threads time to produce the reply between idles.
            Thread.sleep(10);
        }
    }

    /**
     * Defaults for the BaseView methods the tests do not use: no content view, page state 0, no
     * activity, and refresh ignored.
     */
    abstract static class View implements BaseView {
        public ViewGroup getContentView() {
            return null;
        }

        public int getPageStatus() {
            // 0 equals ViewUtils.PAGE_CONTENT, which means no cover.
            return 0;
        }

        public Activity getActivity() {
            return null;
        }

        public void onRefresh(PtrFrameLayout frame) {
        }
    }

    /**
     * Keeps the user id as the splash screen does.
     */
    class Login extends View implements UserContract.DeviceLoginView {
        UserInfoResults user;

        public void retryDeviceLogin(LoginBody loginBody) {
            throw new AssertionError();
        }

        public void showDeviceLogin(UserInfoResults userInfoResults) {
            // Stored through SaveShare under "userId"; UserIdBody(app) later carries this id, as
            // the first test checks.
            SaveShare.saveValue(app, "userId", String.valueOf(userInfoResults.realmGet$user_id()));
            // Set last, so await sees the user only after the id has been saved.
            user = userInfoResults;
        }
    }

    private long login() throws InterruptedException {
        Login view = new Login();
        LoginRepository.getInstance().deviceLogin(view, new LoginBody(app));
        await(() -> view.user != null);
        // The numeric id the server assigned.
        return view.user.realmGet$user_id();
    }

    @Test
    public void deviceLoginStoresTheUserIdAndTheServerKeepsIt() throws Exception {
        long id = login();
        assertTrue(id > 0);
        // Shows that the saved id is what later request bodies carry.
        assertEquals(id, new UserIdBody(app).user_id);
        // A second login from the same device gets the same id, so the server keeps the user.
        assertEquals(id, login());
    }

    static class Search extends View implements MainContract.CitySearchView {
        List<CitysEntity> results;

        public void searchCity(String keyword) {
            throw new AssertionError(keyword);
        }

        public void showSearchResults(List<CitysEntity> list) {
            results = list;
        }
    }

    private List<String> search(String keyword) throws InterruptedException {
        Search view = new Search();
        // Calls CityApi directly, not a presenter.
        CityApi.getInstance().searchCity(view, keyword);
        await(() -> view.results != null);
        List<String> names = new ArrayList<>();
        for (CitysEntity province : view.results) {
            // Each result is a province whose first city gives a "city-province" string, for
            // example 广州-广东省.
            names.add(province.primarycity_data.get(0).city_name + "-" + province.city_name);
        }
        return names;
    }

    @Test
    public void citySearchFindsCitiesForAKeywordAndNoneForNonsense() throws Exception {
        // The keyword matches any name that contains it, and the expected order is the server's.
        assertEquals(Arrays.asList("广州-广东省", "杭州-浙江省", "苏州-江苏省"), search("州"));
        // Nonsense yields an empty list rather than an error; await only needs a non-null list.
        assertTrue(search("xyzzy").isEmpty());
    }

    static class Care extends View implements CareContract.CareAddView, CareContract.CareListView, CareContract.CareEditView {
        String done;
        /**
         * done holds the latest completion message or image URL.
         */
        List<ConcernResults> list;

        public void addCare(ConcernBody concernBody) {
            throw new AssertionError();
        }

        public void uploadImage(File file) {
            throw new AssertionError();
        }

        public void getCareList(boolean isPage, long userId) {
            throw new AssertionError();
        }

        public void deleteCare(int careId, long userId) {
            throw new AssertionError();
        }

        public void updateCare(List<ConcernBody> list) {
            throw new AssertionError();
        }

        public void completeAddCare(String message) {
            done = message;
        }

        public void completeImage(String imageUrl) {
            done = imageUrl;
        }

        public void completeCareList(List<ConcernResults> list) {
            this.list = list;
        }

        /**
         * A failure from any care call fails the test.
         */
        public void onFailure() {
            throw new AssertionError();
        }

        public void completeDeleteCare(String message) {
            done = message;
        }

        public void completeUpdateCare(String message) {
            done = message;
        }

        void await(Runnable request) throws InterruptedException {
            // Cleared first, so await waits for this request's reply and not a leftover from the
            // one before.
            done = null;
            request.run();
            ServerJobsTest.await(() -> done != null);
        }

        List<String> names(long userId) throws InterruptedException {
            // Cleared in the same way, so the loop below reads the new list.
            list = null;
            CareListManager.getInstance().loadCareList(this, false, userId);
            ServerJobsTest.await(() -> list != null);
            List<String> names = new ArrayList<>();
            for (ConcernResults care : list) names.add(care.care_name);
            return names;
        }
    }

    /**
     * Builds an add or update body; care_id and care_sort keep their defaults until the caller
     * sets them.
     */
    private static ConcernBody body(long userId, String name, long cityId, double lat, double lng) {
        ConcernBody body = new ConcernBody();
        body.care_userid = userId;
        body.care_name = name;
        body.care_cityid = cityId;
        body.care_lat = lat;
        body.care_lng = lng;
        return body;
    }

    @Test
    public void caredForPeopleAreAddedListedReorderedAndDeleted() throws Exception {
        long user = login();
        Care view = new Care();
        // Each add waits for its completion message before the next starts, so the adds reach the
        // server in order.
        view.await(() -> CareListManager.getInstance().addCareItem(view, body(user, "妈妈", 101280101, 23.13, 113.26)));
        view.await(() -> CareListManager.getInstance().addCareItem(view, body(user, "爸爸", 101010100, 39.90, 116.40)));
        // The person added second is listed first.
        assertEquals(Arrays.asList("爸爸", "妈妈"), view.names(user));
        assertEquals(101010100, Long.parseLong(view.list.get(0).care_cityid));
        // Each listed entry carries its city's weather, and its daily list must not be empty.
        assertFalse(view.list.get(0).data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().isEmpty());

        // As the edit screen sends a dragged order: sort values count down from the top.
        List<ConcernBody> order = new ArrayList<>();
        // Takes the list in reverse order, so mother comes first.
        for (ConcernResults care : Arrays.asList(view.list.get(1), view.list.get(0))) {
            ConcernBody body = body(user, care.care_name, Long.parseLong(care.care_cityid), care.care_lat, care.care_lng);
            body.care_id = care.care_id;
            // Example: mother gets sort 2 and father sort 1; the next assertion checks that higher
            // values are listed first.
            body.care_sort = 2 - order.size();
            order.add(body);
        }
        // Sends both entries in one update.
        view.await(() -> CareListManager.getInstance().updateCareList(view, order));
        assertEquals(Arrays.asList("妈妈", "爸爸"), view.names(user));

        // After the reorder, index 0 is mother.
        int mother = view.list.get(0).care_id;
        view.await(() -> CareListManager.getInstance().removeCare(view, mother, user));
        assertEquals(Arrays.asList("爸爸"), view.names(user));
    }

    static class Info extends View implements WeatherContract.WeatherInfoView, WeatherContract.WidgetView {
        WeatherDataEntity data;
        boolean error;

        public void retryWeatherInfo(WeatherInfoBody weatherInfoBody) {
            throw new AssertionError();
        }

        public void getWidgetWeather(WeatherInfoBody weatherInfoBody) {
            throw new AssertionError();
        }

        public void showWeatherInfo(WeatherDataEntity weatherDataEntity) {
            data = weatherDataEntity;
        }

        public void completeWidgetWeather(WeatherDataEntity weatherDataEntity) {
            data = weatherDataEntity;
        }

        public void showWeatherError() {
            error = true;
        }

        public void errorWidgetWeather() {
            error = true;
        }
    }

    /**
     * A body with only lat and lng set; widget chooses the widget call instead of the screen call.
     */
    private String weather(double lat, double lng, boolean widget) throws InterruptedException {
        Info view = new Info();
        WeatherInfoBody body = new WeatherInfoBody(app);
        body.lat = lat;
        body.lng = lng;
        if (widget) {
            HomePageManager.getInstance().loadWidgetWeather(view, body);
        } else {
            HomePageManager.getInstance().loadWeatherInfo(view, body);
        }
        // Both paths store into data, so one wait covers either.
        await(() -> view.data != null);
        WeatherDataBean now = view.data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
        // The air level must be one of these six grades.
        assertTrue(Arrays.asList("优", "良", "轻度", "中度", "重度", "严重").contains(now.realmGet$air_level()));
        // The date must have the form yyyy/MM/dd.
        assertTrue(now.realmGet$date().matches("\\d{4}/\\d{2}/\\d{2}"));
        // The whole reply is turned into JSON, so equal strings mean equal data.
        return new Gson().toJson(view.data);
    }

    @Test
    public void weatherDiffersBetweenCitiesAndRepeatsForTheSameCityAndDay() throws Exception {
        String beijing = weather(39.90, 116.40, false);
        // The same coordinates on the same day give identical data through both paths.
        assertEquals(beijing, weather(39.90, 116.40, true));
        // Another city gives different data.
        assertNotEquals(beijing, weather(23.13, 113.26, false));
    }

    static class Almanac extends View implements CalendarContract.HuangLiView {
        HuangLiResults results;

        public void showHuangLi(HuangLiResults huangLiResults) {
            results = huangLiResults;
        }

        public void loadHuangli(String date) {
            throw new AssertionError();
        }
    }

    @Test
    public void almanacOfADate() throws Exception {
        Almanac view = new Almanac();
        // The date is given in the form yyyy-MM-dd.
        HuangLiPresenter.getInstance().loadHuangli(view, "2024-06-10");
        await(() -> view.results != null);
        // The lunar month and day are joined, and the weekday is a single character.
        assertEquals("五月初五", view.results.nongli_month + view.results.nongli_day);
        assertEquals("一", view.results.week);
        assertTrue(view.results.yi.get(0).values.contains("嫁娶"));
        assertTrue(view.results.ji.get(0).values.contains("安葬"));
    }

    @Test
    public void aRefusedRequestReachesTheViewsErrorMethod() throws Exception {
        Info view = new Info();
        // No lat or lng is set, so the server refuses the request.
        HomePageManager.getInstance().loadWeatherInfo(view, new WeatherInfoBody(app));
        await(() -> view.error);
        assertNull(view.data);
        // The server's refusal text, the missing-location message, is shown as a toast.
        assertEquals("缺少位置信息", ShadowToast.getTextOfLatestToast());
    }
}
