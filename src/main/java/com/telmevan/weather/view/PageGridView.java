/*
 * Calendar grid: a fixed header row of weekday characters over a ViewPager whose GridPagerAdapter
 * builds each page as three rows of seven cells. setData stores the days and the marked position,
 * installs a new adapter and turns to the marked day's page. Each weather cell carries its list
 * position as a tag, which onCellClick uses both to unmark the previously marked cell and to
 * report the new position. The shared state between the view and its adapter is dataList and
 * selected.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

import lib.basic.common.utils.DisplayUtils;
import lib.basic.core.util.ColorUtils;

/**
 * 分页日历格
 * Day cells under a Sunday-first week header, three weeks a page. A day with weather shows its
 * icon and temperatures and can be tapped, which marks it and reports its position in the list;
 * the days that only fill out the weeks are grey.
 */
public class PageGridView extends LinearLayout {
    private static final int COLUMNS = 7;
    /**
     * Each page has three rows of seven days.
     */
    private static final int PAGE_SIZE = COLUMNS * 3;
    /**
     * Column i's header is character i of this string, Sunday first.
     */
    private static final String WEEK = "日一二三四五六";

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager viewPager;
    /**
     * The list starts empty, so the adapter sees zero pages before setData is called.
     */
    private List<WeatherDataBean> dataList = new ArrayList<>();
    /**
     * List position of the marked day; a cell's tag holds the same position, which lets
     * onCellClick find the old marked cell.
     */
    private int selected;
    private OnItemClickListener listener;

    public PageGridView(Context context) {
        this(context, null);
    }

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (int i = 0; i < COLUMNS; i++) {
            header.addView(cell(String.valueOf(WEEK.charAt(i))), new LayoutParams(0, DisplayUtils.dp2px(24f), 1));
        }
        addView(header);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setCurrentItem(int page) {
        viewPager.setCurrentItem(page);
    }

    public WeatherDataBean getItem(int position) {
        // Positions are list positions, the same ones passed to the listener.
        return dataList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the days and turns to the page holding today, which starts marked.
     */
    public void setData(List<WeatherDataBean> days, int today) {
        dataList = days;
        selected = today;
        // A new adapter rebuilds every page, and with it the mark on selected.
        viewPager.setAdapter(new GridPagerAdapter());
        // Example: today 25 lies on page 25 / 21 = 1, the second page.
        viewPager.setCurrentItem(today / PAGE_SIZE);
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(12);
        view.setText(text);
        view.setTextColor(ColorUtils.getColor(R.color.text_color_de));
        return view;
    }

    private void onCellClick(View cell) {
        // The old cell is found by its Integer tag; if its page is not currently built, null comes
        // back and only the new cell is marked, and that page is later rebuilt unmarked because
        // selected has changed.
        View last = viewPager.findViewWithTag(selected);
        if (last != null) {
            last.setBackgroundColor(Color.TRANSPARENT);
        }
        // Only weather cells get this listener, and each of them has its tag set first.
        selected = (int) cell.getTag();
        cell.setBackgroundColor(ColorUtils.getColor(R.color.app_color_fa));
        if (listener != null) {
            listener.onItemClick(selected);
        }
    }

    private class GridPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Ceiling division: 22 days give 2 pages, 21 give 1 and none give 0.
            return (dataList.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            LinearLayout grid = new LinearLayout(getContext());
            grid.setOrientation(VERTICAL);
            for (int row = 0; row < PAGE_SIZE / COLUMNS; row++) {
                LinearLayout line = new LinearLayout(getContext());
                for (int column = 0; column < COLUMNS; column++) {
                    // Example: page 1, row 2, column 3 is position 21 + 14 + 3 = 38.
                    int position = page * PAGE_SIZE + row * COLUMNS + column;
                    // Positions past the list get an empty view, so the last row keeps seven equal
                    // columns.
                    line.addView(position < dataList.size() ? dayCell(position) : new View(getContext()),
                            new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                }
                grid.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
            container.addView(grid);
            return grid;
        }

        private TextView dayCell(int position) {
            WeatherDataBean day = dataList.get(position);
            String date = day.realmGet$date();
            // The day number is the part after the last slash, parsed as an integer so that a
            // leading zero is dropped; a date with no slash is parsed whole.
            TextView view = cell(String.valueOf(Integer.parseInt(date.substring(date.lastIndexOf('/') + 1))));
            view.setTag(position);
            // A day without weather text stays grey and has no listener, so it cannot be selected.
            if (TextUtils.isEmpty(day.realmGet$wea())) {
                view.setTextColor(ColorUtils.getColor(R.color.text_color_light));
                return view;
            }
            // Adds a second line showing the lowest and highest temperature.
            view.append("\n" + day.realmGet$mintem() + "~" + day.realmGet$maxtem() + "°");
            Drawable icon = ContextCompat.getDrawable(getContext(), WeatherUtils.getWeatherIcon(day.realmGet$wea()));
            // The icon goes above the text at 24dp square; when no drawable is found, the cell has
            // text only.
            if (icon != null) {
                icon.setBounds(0, 0, DisplayUtils.dp2px(24f), DisplayUtils.dp2px(24f));
                view.setCompoundDrawables(null, icon, null, null);
            }
            if (position == selected) {
                view.setBackgroundColor(ColorUtils.getColor(R.color.app_color_fa));
            }
            view.setOnClickListener(PageGridView.this::onCellClick);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
