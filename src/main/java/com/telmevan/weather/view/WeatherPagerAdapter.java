/*
 * A FrameLayout that adds one NewsFragment into itself, through the given FragmentManager, the
 * first time it is attached to a window.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.telmevan.weather.ui.news.NewsFragment;

/**
 * 首页资讯
 * The news row at the foot of a city's weather list: it holds the news tabs and their pages,
 * added through the weather page's child fragment manager once the row is on screen.
 */
public class WeatherPagerAdapter extends FrameLayout {
    private final FragmentManager fragmentManager;
    private boolean added;

    public WeatherPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
        // A generated unique id is needed because the fragment transaction targets this container
        // by id.
        setId(generateViewId());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag stops a second NewsFragment from being added when the view is detached and
        // attached again.
        if (!added) {
            added = true;
            fragmentManager.beginTransaction().add(getId(), new NewsFragment()).commitAllowingStateLoss();
        }
    }
}
