/*
 * Lazily built single instance whose feed endpoint is read from string resources on the first
 * getConfig. The method is synchronized so only one instance is built, and it needs AppHolder.init
 * to have run first.
 */
package com.telmevan.lib_basic.config;

import com.telmevan.weather.R;

import common.app.util.AppHolder;

/**
 * The app's settings from its resources.
 */
public class AppConfig {

    private static AppConfig config;

    public final Feed feed = new Feed();

    public static class Feed {
        /** Part of the address of the feed pages that may ask to be shared. */
        public String feedEndPoint;
    }

    public static synchronized AppConfig getConfig() {
        if (config == null) {
            config = new AppConfig();
            config.feed.feedEndPoint = AppHolder.getApp().getString(R.string.basic_feed_end_point);
        }
        return config;
    }
}
