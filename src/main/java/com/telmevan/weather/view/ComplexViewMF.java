/*
 * Marquee factory that turns each alert into one line of white text, joining the alert type and
 * level with the suffix 预警; its static textView helper also builds the lines of ComplexHotViewMF.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.telmevan.weather.entity.original.weathers.AlarmsBean;

/**
 * 预警跑马灯
 * One line per weather alert, such as "暴雨黄色预警".
 */
public class ComplexViewMF extends MarqueeFactory<TextView, AlarmsBean> {

    public ComplexViewMF(Context context) {
        super(context);
    }

    @Override
    protected TextView generateMarqueeItemView(AlarmsBean alarm) {
        // Type and level are joined directly, with no space between them.
        return textView(mContext, alarm.realmGet$alarm_type() + alarm.realmGet$alarm_level() + "预警");
    }

    /**
     * The white single-line text both marquee factories show.
     */
    static TextView textView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setSingleLine();
        // A line too long for the marquee is cut with an ellipsis at the end rather than wrapped.
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }
}
