/*
 * Marquee factory that turns each hot-search result into one white single-line text view, built by
 * the shared ComplexViewMF.textView helper.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.telmevan.weather.entity.original.WeiBoHotResults;

/**
 * 热搜跑马灯
 * One line per hot search word.
 */
public class ComplexHotViewMF extends MarqueeFactory<TextView, WeiBoHotResults> {

    public ComplexHotViewMF(Context context) {
        super(context);
    }

    @Override
    protected TextView generateMarqueeItemView(WeiBoHotResults hot) {
        // Only the result's word is shown.
        return ComplexViewMF.textView(mContext, hot.word);
    }
}
