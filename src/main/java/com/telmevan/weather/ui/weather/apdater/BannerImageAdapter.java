/*
 * Binds each activity the banner library hands it: the picture from img_url goes into the holder's
 * image view, and a tap opens the activity's url through ActivityNavigator.
 */
package com.telmevan.weather.ui.weather.apdater;

import android.content.Context;

import com.telmevan.weather.entity.original.WeatherHomePage;
import com.youth.banner.holder.BannerImageHolder;

import base.app.core.media.image.ImageLoader;
import lib.basic.common.utils.ActivityNavigator;
import lib.basic.common.utils.ViewUtils;

import java.util.List;

/**
 * The activity banner of the home header: each activity's picture, opening its page when tapped.
 */
public class BannerImageAdapter extends com.youth.banner.adapter.BannerImageAdapter<WeatherHomePage.ActivityResults> {

    /**
     * Held for the click handler, which needs a Context to open the page.
     */
    private final Context context;

    public BannerImageAdapter(Context context, List<WeatherHomePage.ActivityResults> activities) {
        super(activities);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, WeatherHomePage.ActivityResults activity, int position, int size) {
        ImageLoader.getInstance().loadImage(activity.img_url, holder.imageView);
        // A fresh listener is set on each bind, so a recycled holder opens the activity it now
        // shows, not an earlier one.
        ViewUtils.setOnClickListener(holder.imageView, view -> ActivityNavigator.openWeb(context, activity.url, ""));
    }
}
