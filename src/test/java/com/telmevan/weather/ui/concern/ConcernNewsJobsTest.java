/*
 * Drives the care tab, its add, edit and share screens, the news tab and the hot-search list under
 * Robolectric, against the ApiServer that logIn starts before each test. Each test instance takes
 * its own user id. logIn saves that id together with privacy consent and a city before any screen
 * opens. care() posts people straight through CareApi. Screens are then opened through
 * MainActivity tabs or started directly, and the tests poll with the statically imported
 * CityJobsTest helpers until lists reach the expected size. Only the drag test registers this
 * object with ActivityRegistry, and it waits on updated, which onUpdate sets.
 */
package com.telmevan.weather.ui.concern;

import static com.telmevan.weather.ui.city.CityJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmevan.weather.R;
import com.telmevan.weather.api.ApiClient;
import com.telmevan.weather.api.CareApi;
import com.telmevan.weather.entity.body.ConcernBody;
import com.telmevan.weather.entity.event.ConcernUpdateEvent;
import com.telmevan.weather.entity.original.ConcernResults;
import com.telmevan.weather.entity.original.weathers.AlarmsBean;
import com.telmevan.weather.ui.MainActivity;
import com.telmevan.weather.ui.city.CitySearchActivity;
import com.telmevan.weather.ui.news.HotSearchListActivity;
import com.telmevan.weather.ui.news.HotWordAdapter;
import com.telmevan.weather.ui.weather.WeatherDetailActivity;
import com.telmevan.weather.ui.weather.WebBrowserActivity;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import base.event.bus.Subscribe;
import lib.basic.core.app.helper.ActivityRegistry;

/**
 * The concern tab with its add, edit and share screens, and the news tab and hot-search screen, on
 * the server stand-in, for a user of the test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class ConcernNewsJobsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for every test, so each test gets a fresh id below
     * 1,000,000,000. For example, a nanoTime of 123456789012345 gives 789012345. cares() and
     * care() address the server with this id.
     */
    private final long user = System.nanoTime() % 1000000000;
    /**
     * Only the drag test reads this flag, while this object is registered with ActivityRegistry.
     */
    private boolean updated;

    @Subscribe
    public void onUpdate(ConcernUpdateEvent event) {
        updated = true;
    }

    @Before
    public void logIn() throws Exception {
        // The server must be running before addCity and any screen request reach it.
        ApiServer.start();
        SaveShare.saveValue(app, "privacy", "privacy");
        // Screens read the user id from SaveShare, so the care list they load is the one care()
        // filled for this test.
        SaveShare.saveValue(app, "userId", String.valueOf(user));
        addCity("101010100", "北京");
    }

    /**
     * execute() is Retrofit's synchronous call, so the person exists on the server before a screen
     * asks for the list. The reply is not checked. Every person gets the same type, with
     * caretype_id 3.
     */
    private void care(String name, String city, double lat, double lng) throws IOException {
        ConcernBody body = new ConcernBody();
        body.care_userid = user;
        body.care_name = name;
        body.care_type = "父母";
        body.caretype_id = 3;
        body.care_city = city;
        body.care_lat = lat;
        body.care_lng = lng;
        ApiClient.create(CareApi.class).addCare(body).execute();
    }

    /** The main screen's tab at position, once shown. */
    private static View tab(int position) {
        // Each call starts a new MainActivity, so views from an earlier call belong to a different
        // activity.
        MainActivity main = start(MainActivity.class, new Intent());
        main.setCurrentTab(position);
        // setCurrentTab commits the fragment through the fragment manager, and idling runs that
        // commit so the tagged fragment has a view.
        idle();
        return main.getSupportFragmentManager().findFragmentByTag("tab" + position).getView();
    }

    /**
     * With no people added, the tests expect a single card, so cards is 1 in that case.
     */
    private static View concernTab(int cards) throws Exception {
        View tab = tab(2);
        RecyclerView pages = tab.findViewById(R.id.recycler);
        // Cards come from a server reply, so the adapter count is polled rather than read once.
        await(() -> pages.getAdapter().getItemCount() == cards);
        return tab;
    }

    @Test
    public void concernTabShowsTheServersPeopleAndOpensADaysWeather() throws Exception {
        // The people are added mother first, but the card in sight is the father's, because the
        // list shows the later-added person first.
        care("妈妈", "广州", 23.13, 113.26);
        care("爸爸", "北京", 39.90, 116.40);
        View tab = concernTab(2);
        assertEquals("爸爸", text(tab.findViewById(R.id.tv_concern_name)));
        assertEquals("北京", text(tab.findViewById(R.id.tv_city)));

        RecyclerView pages = tab.findViewById(R.id.recycler);
        pages.smoothScrollToPosition(1);
        await(() -> "妈妈".equals(text(tab.findViewById(R.id.tv_concern_name))));
        // The card for the second person, at adapter position 1, is the one now in sight, and its
        // weather block opens the day detail.
        click(tab.findViewById(R.id.ll_acquired));
        Intent day = next((MainActivity) tab.getContext());
        assertEquals(WeatherDetailActivity.class.getName(), day.getComponent().getClassName());
        // The extra key is spelled "positon" in the intent the app builds, so it is read under
        // that name.
        assertEquals(2, day.getIntExtra("positon", 0));
        assertEquals("广州", day.getStringExtra("care_city"));

        // A card that showed alarms and air is shown again for a person without realtime weather.
        List<ConcernResults> cares = cares();
        for (ConcernResults care : cares) care.data.result.alarms.add(new AlarmsBean());
        // Calling completeCareList directly rebinds the same card views with the altered data,
        // without a network round trip.
        concern(tab).completeCareList(cares);
        assertEquals(View.VISIBLE, cell(pages, 0, R.id.layout_alarm).getVisibility());
        // A fresh list has no added alarms and has its realtime block removed, so the reused card
        // must hide the alarm layout and clear the air text.
        cares = cares();
        for (ConcernResults care : cares) care.data.result.weather.weatherrealtime = null;
        concern(tab).completeCareList(cares);
        assertEquals(View.GONE, cell(pages, 0, R.id.layout_alarm).getVisibility());
        assertEquals("", text(cell(pages, 0, R.id.tv_air)));
    }

    private List<ConcernResults> cares() throws IOException {
        // The list is requested under this test's user, and the first argument is passed as false.
        return ApiClient.create(CareApi.class).getCareList(false, user).execute().body().data;
    }

    private static ConcernFragment concern(View tab) {
        // The care tab is the fragment MainActivity tags "tab2", matching the position that
        // concernTab opens.
        return (ConcernFragment) ((MainActivity) tab.getContext()).getSupportFragmentManager().findFragmentByTag("tab2");
    }

    @Test
    public void addedPersonWithAPickedCityIsListedOnTheTab() throws Exception {
        View tab = concernTab(1);
        assertEquals("老婆", text(tab.findViewById(R.id.tv_concern_name)));
        // The add button sits inside card 0, so it is looked up in that row rather than in the
        // tab.
        click(cell(tab.findViewById(R.id.recycler), 0, R.id.btn_add_concern));
        AddConcernActivity add = start(AddConcernActivity.class, next((MainActivity) tab.getContext()));
        click(add.findViewById(R.id.rb_parents_mom));
        // Choosing the mother group fills the name field with that group's name.
        assertEquals("妈妈", text(add.findViewById(R.id.et_name)));

        click(add.findViewById(R.id.tv_city));
        // next(add) is the intent the form started for city search, so the search screen starts
        // with the extras the form put in it.
        CitySearchActivity search = start(CitySearchActivity.class, next(add));
        type(search.findViewById(R.id.search_input), "深圳");
        RecyclerView results = search.findViewById(R.id.search_results);
        // Search results come from the server, and exactly one match for the typed city is
        // expected.
        await(() -> results.getAdapter().getItemCount() == 1);
        click(cell(results, 0, R.id.tv_city));
        // Picking a result finishes the search screen and writes the city back into the form.
        assertTrue(search.isFinishing());
        assertEquals("深圳", text(add.findViewById(R.id.tv_city)));

        click(add.findViewById(R.id.btn_complete));
        // The form finishes only after the server accepts the new person, so the finish is polled.
        await(add::isFinishing);
        // The tab refreshes on its own, and the new person becomes the card in sight.
        await(() -> "妈妈".equals(text(tab.findViewById(R.id.tv_concern_name))));
        assertEquals("深圳", text(tab.findViewById(R.id.tv_city)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addFormAsksForAGroupThenAnAvatarForOthersThenACity() throws Exception {
        AddConcernActivity add = start(AddConcernActivity.class, new Intent());
        View complete = add.findViewById(R.id.btn_complete);
        // Tapping the avatar picks the group 其他; cancelling its sheet leaves no group.
        click(add.findViewById(R.id.iv_avatar));
        // The latest dialog is the avatar sheet that the avatar tap opened, and cancelling it is
        // what leaves no group chosen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        click(complete);
        assertEquals("请选择分组", ShadowToast.getTextOfLatestToast());

        // The other group asks for a custom avatar, so with a name alone the form stops at the
        // avatar check.
        click(add.findViewById(R.id.rb_other));
        type(add.findViewById(R.id.et_name), "奶奶");
        click(complete);
        assertEquals("自定义头像不能为空", ShadowToast.getTextOfLatestToast());
        // The permissions are granted before the gallery button is pressed, since that button
        // starts a gallery pick only when they are held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The avatar sheet is shown again after the failed complete, so the latest dialog holds
        // the gallery button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery));
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap.createBitmap(960, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        // The form receives the gallery result as RESULT_OK (-1), with the data URI of the 960 by
        // 960 PNG.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, -1,
                new Intent().setData(Uri.fromFile(photo)));
        // Once the avatar's upload is answered, the form asks for the city.
        await(() -> {
            // Complete is tapped on every poll. Until the avatar upload is answered the toast
            // stays the avatar message, so the loop ends only once the form moves on to the city
            // check.
            click(complete);
            return "请选择城市".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void editScreenDeletesOnePersonAndEditsAnother() throws Exception {
        care("妈妈", "广州", 23.13, 113.26);
        care("爸爸", "北京", 39.90, 116.40);
        EditConcernActivity edit = start(EditConcernActivity.class, new Intent());
        RecyclerView list = edit.findViewById(R.id.recycler_view);
        // Rows load newest first, so row 0 is the father and row 1 the mother.
        await(() -> list.getAdapter().getItemCount() == 2);
        // A person's weather without its days, another's without its realtime block.
        ConcernEditAdapter rows = (ConcernEditAdapter) list.getAdapter();
        // The rows are altered in place and rebound, so the adapter must bind a row without daily
        // data and a row without realtime weather.
        rows.getData().get(0).data.result.weather.weatherday.weatherdatas.clear();
        rows.getData().get(1).data.result.weather.weatherrealtime = null;
        rows.notifyDataSetChanged();
        assertEquals(Arrays.asList("爸爸", "妈妈"), texts(list, R.id.tv_name));
        // Deleting row 0 removes the father, and the list reloads to the mother alone.
        click(cell(list, 0, R.id.btn_delete));
        await(() -> list.getAdapter().getItemCount() == 1);

        click(cell(list, 0, R.id.btn_edit));
        AddConcernActivity add = start(AddConcernActivity.class, next(edit));
        // Opening an existing person reuses AddConcernActivity, titled for editing and filled with
        // that person's city.
        assertEquals("修改关心", text(add.getToolBarTitle()));
        assertEquals("广州", text(add.findViewById(R.id.tv_city)));
        type(add.findViewById(R.id.et_name), "老妈");
        click(add.findViewById(R.id.btn_complete));
        await(add::isFinishing);
        // After saving, the edit list reloads and shows only the renamed person.
        await(() -> texts(list, R.id.tv_name).equals(Arrays.asList("老妈")));
    }

    @Test
    public void draggedOrderIsSentAndKeptByTheServer() throws Exception {
        care("一", "北京", 39.90, 116.40);
        care("二", "北京", 39.90, 116.40);
        care("三", "北京", 39.90, 116.40);
        EditConcernActivity edit = start(EditConcernActivity.class, new Intent());
        RecyclerView list = edit.findViewById(R.id.recycler_view);
        // The rows load newest first as 三, 二, 一.
        await(() -> list.getAdapter().getItemCount() == 3);
        // As ItemTouchHelper reports a drag of the top row to the bottom, then its drop.
        cell(list, 0, R.id.tv_name);
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(0);
        // Moving row 0 onto position 2 changes 三, 二, 一 into 二, 一, 三 in the adapter.
        edit.callback.onMove(list, dragged, list.findViewHolderForAdapterPosition(2));
        // The registration happens before the drop, so an update event sent in response to the
        // drop cannot be missed.
        ActivityRegistry.getInstance().register(this);
        // clearView is the drop, and it is where the new order is sent to the server.
        edit.callback.clearView(list, dragged);
        await(() -> updated);
        ActivityRegistry.getInstance().unregister(this);
        assertEquals(Arrays.asList("二", "一", "三"), texts(list, R.id.tv_name));
        // A new edit screen loads the list from the server again, so a matching order there shows
        // the server kept it.
        RecyclerView kept = start(EditConcernActivity.class, new Intent()).findViewById(R.id.recycler_view);
        await(() -> kept.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("二", "一", "三"), texts(kept, R.id.tv_name));
    }

    @Test
    public void shareScreenShowsThePersonsWeatherWithTheServersText() throws Exception {
        care("爸爸", "北京", 39.90, 116.40);
        View tab = concernTab(1);
        click(tab.findViewById(R.id.btn_share));
        // The share button's intent carries the temperatures and weather text that the share card
        // is checked against.
        Intent extras = next((MainActivity) tab.getContext());
        ShareWeatherActivity share = start(ShareWeatherActivity.class, extras);
        RecyclerView texts = share.findViewById(R.id.recycler_record);
        // The share screen loads three texts from the server, and the card shows the first of
        // them.
        await(() -> texts.getAdapter().getItemCount() == 3);
        RecyclerView card = share.findViewById(R.id.recycler_page);
        assertEquals("北京", text(cell(card, 0, R.id.tv_city)));
        assertEquals(extras.getStringExtra("max_temperature") + "/" + extras.getStringExtra("min_temperature") + "°",
                text(cell(card, 0, R.id.tv_temperature)));
        assertEquals(extras.getStringExtra("wea"), text(cell(card, 0, R.id.tv_weather)));
        assertEquals("天气变化，记得添衣", text(cell(card, 0, R.id.tv_text)));

        // Without realtime weather there is nothing to share.
        List<ConcernResults> cares = cares();
        cares.get(0).data.result.weather.weatherrealtime = null;
        concern(tab).completeCareList(cares);
        click(tab.findViewById(R.id.btn_share));
        assertNull(next((MainActivity) tab.getContext()));
    }

    @Test
    public void newsTabPutsTheHotWordsFirstThenTheChannels() throws Exception {
        View news = tab(3);
        TabLayout tabs = news.findViewById(R.id.tab_layout);
        // There are 12 tabs: the hot-word tab first, then the channel tabs.
        assertEquals(12, tabs.getTabCount());
        assertEquals("微博热搜", text(tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title)));
        RecyclerView words = news.findViewById(R.id.recycler);
        // At least 11 hot words are expected before a channel tab is selected.
        await(() -> words.getAdapter().getItemCount() >= 11);
        tabs.getTabAt(1).select();
        idle();
        // Selecting a tab also moves the ViewPager to the same position.
        assertEquals(1, ((ViewPager) news.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView feed = feed(news, 1);
        // Feed titles encode the channel, the page and the row. The first row of tab 1 is channel
        // 1022, page 1, row 1.
        assertEquals("频道1022 第1页 第1条", title(feed, 0));
        ((SmartRefreshLayout) feed.getParent()).autoLoadMore();
        await(() -> feed.getAdapter().getItemCount() == 20);
        assertEquals("频道1022 第2页 第10条", title(feed, 19));
        // Tab 2 is a separate channel fragment with its own first page.
        assertEquals("频道1057 第1页 第1条", title(feed(news, 2), 0));
        click(cell(feed, 0, R.id.ad_container));
        // Tapping a feed row starts an intent whose data is that item's link.
        assertEquals("http://news.example/1022/1/1", next((MainActivity) news.getContext()).getDataString());
    }

    /** The news tab's channel at position, once its first page is listed. */
    private static RecyclerView feed(View news, int position) throws Exception {
        Fragment tab = ((MainActivity) news.getContext()).getSupportFragmentManager().findFragmentByTag("tab3");
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so the
        // channel fragment is found by that tag in the news fragment's child manager.
        RecyclerView feed = tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView().findViewById(R.id.recycler);
        // A channel's first page has 10 rows, so a count of 10 means that page is listed.
        await(() -> feed.getAdapter().getItemCount() == 10);
        return feed;
    }

    private static String title(RecyclerView feed, int position) {
        // The title is the second child of the first child of the row's ad container, so it
        // depends on that row layout.
        return text(((ViewGroup) ((ViewGroup) cell(feed, position, R.id.ad_container)).getChildAt(0)).getChildAt(1));
    }

    @Test
    public void hotWordsAreListedAndOpenTheWeiboAppOnceADayElseTheirPage() throws Exception {
        HotSearchListActivity hot = start(HotSearchListActivity.class, new Intent());
        RecyclerView words = hot.findViewById(R.id.recycler_view);
        // The list is expected to hold 11 hot words.
        await(() -> words.getAdapter().getItemCount() == 11);
        assertTrue(text(cell(words, 0, R.id.tv_word)).startsWith("今年首个台风生成"));
        // A row that showed a text rank is reused for a top row, which shows its rank drawable alone.
        HotWordAdapter rows = (HotWordAdapter) words.getAdapter();
        // A holder is created for row 6's view type, bound to row 6, then rebound to row 0, the
        // way a RecyclerView reuses a holder. The rank text must then be cleared.
        HotWordAdapter.HotHolder row = rows.createViewHolder(words, rows.getItemViewType(6));
        rows.bindViewHolder(row, 6);
        rows.bindViewHolder(row, 0);
        assertEquals("", text(row.itemView.findViewById(R.id.tv_rank)));
        click(cell(words, 0, R.id.layout_item));
        // The row's intent opens the in-app browser, titled with the hot word.
        WebBrowserActivity page = start(WebBrowserActivity.class, next(hot));
        assertEquals("今年首个台风生成", page.getToolBarTitle().getText().toString());
        // The page asks to share through a prompt, which the share sheet answers.
        WebView web = page.findViewById(R.id.web_view);
        List<JsResult> answered = new ArrayList<>();
        // onJsPrompt returns true when the page's URL is the feed endpoint's /news path and its
        // message carries a link, and it answers the prompt exactly once.
        assertTrue(shadowOf(web).getWebChromeClient().onJsPrompt(web, app.getString(R.string.basic_feed_end_point) + "/news",
                "{'link':'http://hot.example/share'}", "", new JsPromptResult(answered::add)));
        assertEquals(1, answered.size());
        // Answering the prompt brings up the share sheet as a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        // Once the package the handler checks for is installed, a row tap opens that app through
        // the hotsearch scheme instead of the browser.
        shadowOf(app.getPackageManager()).installPackage(weibo);
        click(cell(words, 1, R.id.layout_item));
        assertTrue(next(hot).getDataString().startsWith("hotsearch://search?q="));
        // A second tap straight after the first falls back to the row's page, passed in the "url"
        // extra.
        click(cell(words, 1, R.id.layout_item));
        assertTrue(next(hot).getStringExtra("url").startsWith("http://hot.example/"));
    }
}
