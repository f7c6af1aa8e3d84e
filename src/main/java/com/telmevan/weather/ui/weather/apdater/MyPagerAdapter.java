/*
 * setData rebuilds the page list from the cities, reuses fragments matched by their "city_id"
 * argument, and notifies the pager. getItemPosition and getItemId then let the pager keep, move or
 * drop the old fragments. Example: pages A, B and new cities B, C give B's old fragment at 0, a
 * new fragment for C at 1, and POSITION_NONE for A's fragment.
 */
package com.telmevan.weather.ui.weather.apdater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.ui.weather.WeatherFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The city pages of the home tab: one WeatherFragment for each saved city, in list order.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private List<WeatherFragment> fragments = new ArrayList<>();

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * A city that already has a page keeps it, wherever it moved; a new city gets a new page.
     */
    public void setData(List<City> cities) {
        List<WeatherFragment> pages = new ArrayList<>();
        for (City city : cities) {
            WeatherFragment page = null;
            for (WeatherFragment fragment : fragments) {
                // If two old pages share a city id, the later one in the list wins.
                if (city.realmGet$city_id().equals(cityId(fragment))) {
                    page = fragment;
                }
            }
            pages.add(page != null ? page : WeatherFragment.newInstance(city.realmGet$city_id()));
        }
        fragments = pages;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<WeatherFragment> getFragments() {
        return fragments;
    }

    private static String cityId(WeatherFragment fragment) {
        return fragment.getArguments().getString("city_id");
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Pages are told apart by their city, so a moved city keeps its page.
     */
    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags its fragments by this id, so an equal city id finds the same
        // fragment even at another position.
        return cityId(fragments.get(position)).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        int position = fragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }
}
