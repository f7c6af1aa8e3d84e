/*
 * Shows a month view and the almanac of the day picked in it, today's when the screen opens. Each
 * pick formats the day as "yyyy-MM-dd" and asks HuangLiPresenter, which answers through
 * showHuangLi. That fills the lunar date, the zodiac line, the should and avoid lists, and nine
 * labelled lines in a plain list. A feed ad is built only when RomUtils.isOpenAd is set, and it is
 * released in onDestroy.
 */
package com.telmevan.weather.ui.weather.calendar;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telmevan.lib_basic.component.BasicRecyclerAdapter;
import com.telmevan.lib_basic.component.BasicRecyclerHolder;
import com.telmevan.weather.BasicAppActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.contract.CalendarContract;
import com.telmevan.weather.databinding.ActivityCalendarBinding;
import com.telmevan.weather.entity.original.HuangLiResults;
import com.telmevan.weather.presenter.HuangLiPresenter;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.ad_library.ad.ZtFeedNativeAd;

import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The calendar: a month to pick a day from, and that day's almanac (today's at first).
 */
public class CalendarActivity extends BasicAppActivity implements CalendarContract.HuangLiView {

    /**
     * Set in onCreate; every later method relies on it.
     */
    private ActivityCalendarBinding binding;
    private LineAdapter almanacAdapter;
    /**
     * Null whenever ads are off, hence the check in onDestroy.
     */
    private ZtFeedNativeAd feedAd;

    @Override
    public int getContentLayout() {
        return R.layout.activity_calendar;
    }

    @Override
    public boolean enableNavigation() {
        // Off, because the layout's own back button closes the screen.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityCalendarBinding) getBindView();
        ViewUtils.setOnClickListener(binding.back, view -> finish());
        binding.gossipRecycler.setLayoutManager(new LinearLayoutManager(this));
        almanacAdapter = new LineAdapter(this);
        binding.gossipRecycler.setAdapter(almanacAdapter);
        // No service reads dreams, so their part stays hidden.
        ViewUtils.setVisible(binding.llDream, false);
        ViewUtils.setVisible(binding.llSearch, false);
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Zero padding gives the "yyyy-MM-dd" form that loadHuangli takes, so a one-digit
                // month or day gets a leading zero; Locale.CHINA keeps the digits ASCII.
                loadHuangli(String.format(Locale.CHINA, "%04d-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay()));
            }
        });
        // Loads today's almanac at once, before any pick in the month view.
        loadHuangli(DateUtils.format(DateUtils.now(), "yyyy-MM-dd"));
        if (RomUtils.isOpenAd) {
            // The ad width is the screen width less 16 dp, converted to dp.
            feedAd = new ZtFeedNativeAd.Builder(this)
                    .setAdSwitch(RomUtils.CalendarInfoAdSwitch)
                    .setAdUnitId(RomUtils.calendar_info)
                    .setContainerView(binding.containerAd)
                    .setWidth(DisplayUtils.px2dp(DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(16)))
                    .build();
        }
    }

    /**
     * Asks for the almanac of date ("yyyy-MM-dd"); it arrives in showHuangLi.
     */
    @Override
    public void loadHuangli(String date) {
        HuangLiPresenter.getInstance().loadHuangli(this, date);
    }

    @Override
    public void showHuangLi(HuangLiResults results) {
        // A null answer leaves the last day's almanac on screen.
        if (results == null) {
            return;
        }
        // The lunar month and day are joined with no space.
        ViewUtils.setText(binding.tvLunarDate, results.nongli_month + results.nongli_day);
        ViewUtils.setText(binding.tvChineseZodiac, results.nongli_year + " 属" + results.sheng_xiao + " 星期" + results.week);
        // Each group's values go into one flat list; a missing yi or ji list gives an empty line.
        List<String> yi = new ArrayList<>();
        if (results.yi != null) {
            for (HuangLiResults.YiBean bean : results.yi) {
                yi.addAll(bean.values);
            }
        }
        List<String> ji = new ArrayList<>();
        if (results.ji != null) {
            for (HuangLiResults.JiBean bean : results.ji) {
                ji.addAll(bean.values);
            }
        }
        // Each list shows as one line of words separated by spaces.
        ViewUtils.setText(binding.tvShould, TextUtils.join(" ", yi));
        ViewUtils.setText(binding.tvAvoid, TextUtils.join(" ", ji));
        // Nine labelled rows replace the previous day's; the three gods' names share one row.
        almanacAdapter.setData(Arrays.asList("五行：" + results.wuxing, "冲煞：" + results.chonsha, "值日：" + results.zhi_ri,
                "星宿：" + results.star, "吉神宜趋：" + results.jishenyiqu, "凶神宜忌：" + results.xiongshen,
                "彭祖百忌：" + results.pengzhubaiji, "财神：" + results.caishen + "  喜神：" + results.xishen + "  福神：" + results.fushen,
                "胎神：" + results.taishen));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (feedAd != null) {
            feedAd.onDestroy();
        }
    }

    /**
     * Lines of text, one a row.
     */
    public static class LineAdapter extends BasicRecyclerAdapter<String, LineAdapter.LineHolder> {

        public LineAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewType(int position) {
            // The platform row layout is a bare TextView, which is why bindViewHolder casts
            // itemView.
            return android.R.layout.simple_list_item_1;
        }

        public class LineHolder extends BasicRecyclerHolder<String> {

            public LineHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(String line, int position) {
                ViewUtils.setText((TextView) itemView, line);
            }
        }
    }
}
