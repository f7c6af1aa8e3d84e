/*
 * Robolectric tests of the base screen classes. TabsActivity builds a PageFragment for each
 * bottom-navigation item and records each page change, and PageFragment records the events it gets
 * and whether its view existed when initData ran. The tests switch tabs and check which fragment
 * is shown or hidden, post events before and after destroying the activity, and load a feed ad
 * that has nothing to show. Each test idles the main looper after an action, because fragment
 * transactions and ad callbacks are posted there.
 */
package com.telmevan.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.zt.ad_library.ad.ZtFeedNativeAd;
import com.zt.ad_library.callback.ZtFeedNativeAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import base.event.bus.Subscribe;
import lib.basic.core.app.helper.ActivityRegistry;

/**
 * The base-library rules the screens rest on: tabs, a page fragment's data load and events, and
 * an ad that has nothing to show.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    /** A page like the app's tab fragments: a framework layout, its own data load and events. */
    public static class PageFragment extends BasicAppFragment {
        /**
         * Events received through the registry, in the order they arrived.
         */
        final List<String> events = new ArrayList<>();
        boolean viewReady;
        /**
         * A copy of viewReady taken inside initData; true shows that the load ran after
         * onViewCreated.
         */
        boolean viewReadyAtInitData;

        @Override
        public int getContentLayout() {
            // A platform layout, so the page needs no layout of its own.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            viewReady = true;
        }

        @Override
        public void initData() {
            viewReadyAtInitData = viewReady;
        }

        /**
         * Must stay public, because the registry finds handlers with getMethods.
         */
        @Subscribe
        public void onEvent(String event) {
            events.add(event);
        }
    }

    /** A screen of the main screen's tabs. */
    public static class TabsActivity extends BottomNavActivity {
        /**
         * Positions passed to onPageChanged, including the first tab's.
         */
        final List<Integer> pages = new ArrayList<>();

        @Override
        public int getMenuResId() {
            return R.menu.menu_bottom_navigation;
        }

        @Override
        public Fragment createFragment(int position) {
            return new PageFragment();
        }

        @Override
        public void onPageChanged(int position) {
            pages.add(position);
        }
    }

    private static PageFragment tab(TabsActivity activity, int position) {
        // Relies on the tab fragments being added under the tags "tab0", "tab1" and so on.
        return (PageFragment) activity.getSupportFragmentManager().findFragmentByTag("tab" + position);
    }

    @Test
    public void tappingTabShowsItsPageAndHidesTheOther() {
        TabsActivity activity = Robolectric.buildActivity(TabsActivity.class).setup().get();
        assertTrue(tab(activity, 0).isVisible());

        // Clicks the menu item's view directly, as a user tap would.
        activity.findViewById(R.id.menu_forty_day).performClick();
        // Runs the posted fragment transaction, so visibility has changed before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.getCurrentPosition());
        assertTrue(tab(activity, 1).isVisible());
        assertTrue(tab(activity, 0).isHidden());
        // The 0 comes from the first selection during setup and the 1 from the tap.
        assertEquals(Arrays.asList(0, 1), activity.pages);

        activity.setCurrentTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(activity, 0).isVisible());
        assertTrue(tab(activity, 1).isHidden());
    }

    @Test
    public void pageLoadsAfterItsViewAndHearsEventsUntilDestroyed() {
        ActivityController<TabsActivity> controller = Robolectric.buildActivity(TabsActivity.class).setup();
        PageFragment page = tab(controller.get(), 0);
        // Checked right after setup, so initData has already run for the first tab.
        assertTrue(page.viewReadyAtInitData);

        ActivityRegistry.getDefault().post("city added");
        // post delivers on the calling thread, so the event is there without idling.
        assertEquals(Arrays.asList("city added"), page.events);

        controller.destroy();
        ActivityRegistry.getDefault().post("city deleted");
        // After destroy the page gets no more events, so the fragment unregistered while it was
        // being destroyed.
        assertEquals(Arrays.asList("city added"), page.events);
    }

    @Test
    public void feedAdWithNothingToShowLeavesItsPlaceEmpty() {
        TabsActivity activity = Robolectric.buildActivity(TabsActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        TTNativeAdView adLayout = new TTNativeAdView(activity);
        List<AdError> errors = new ArrayList<>();
        // The test expects this unit to give no ad; only the failure callback is overridden.
        new ZtFeedNativeAd.Builder(activity)
                .setAdUnitId("feed")
                .setContainerView(container)
                .setCustomLayout(adLayout, null, null, null, null, null, null, null, null, null)
                .setFeedNativeAdListener(new ZtFeedNativeAdListener() {
                    @Override
                    public void onAdLoadedFail(AdError adError) {
                        errors.add(adError);
                    }
                })
                .build();
        // Lets the ad load's callbacks run.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(errors.isEmpty());
        assertEquals(AdError.NO_AD, errors.get(0).code);
        // On failure nothing is added to the container, and the custom layout is hidden.
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, adLayout.getVisibility());
    }
}
