/*
 * Horizontal row for one content-feed item, built in code: a fixed 110×74dp cropped picture, a
 * title of up to three lines that takes the remaining width, and a × mark at the end. setItemData
 * fills the title and loads the thumbnail through the given AQuery, and getDeleteIcon hands the
 * mark view to the caller.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.telmevan.weather.R;

import lib.basic.common.utils.DisplayUtils;
import lib.basic.core.util.ColorUtils;

/**
 * 信息流条目
 * One content-feed item: its picture, its title and a delete mark.
 */
public class NativeCPUView extends LinearLayout {
    private final ImageView imageView;
    private final TextView titleView;
    private final TextView deleteIcon;

    public NativeCPUView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtils.dp2px(12f);
        setPadding(padding, padding, padding, padding);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(DisplayUtils.dp2px(110f), DisplayUtils.dp2px(74f)));
        titleView = new TextView(context);
        titleView.setTextColor(ColorUtils.getColor(R.color.text_color_primary));
        titleView.setTextSize(16);
        titleView.setMaxLines(3);
        titleView.setPadding(padding, 0, padding, 0);
        // Width 0 with weight 1 gives the title all the space left between the picture and the
        // mark.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        deleteIcon = new TextView(context);
        deleteIcon.setText("×");
        deleteIcon.setTextColor(ColorUtils.getColor(R.color.text_color_99));
        addView(deleteIcon);
    }

    public void setItemData(IBasicCPUData data, AQuery query) {
        titleView.setText(data.getTitle());
        // The image is loaded into the picture view through AQuery; this view keeps no reference
        // to the data.
        query.id(imageView).image(data.getThumbUrl());
    }

    public View getDeleteIcon() {
        return deleteIcon;
    }
}
