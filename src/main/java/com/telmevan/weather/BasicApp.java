/*
 * Application start-up: stores itself in static fields and in AppHolder, initialises Realm, and
 * registers the city, all-cities and user managers with ManagerProvider by key. The ad and other
 * SDKs start only once the privacy value has been saved. It also supplies WorkManager with a
 * default configuration.
 */
package com.telmevan.weather;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.manager.CitysManager;
import com.telmevan.weather.manager.UserManager;
import com.xy.xylibrary.utils.SaveShare;

import common.app.util.AppHolder;
import io.realm.Realm;
import lib.basic.core.ManagerProvider;

/**
 * WorkManager starts on its first use with getWorkManagerConfiguration, as its own start-up
 * provider is not in the manifest.
 */
public class BasicApp extends Application implements Configuration.Provider {

    public static Context appContext;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        context = this;
        // PrefsUtils.getLong, putLong and AppConfig.getConfig read the app from AppHolder, so this
        // must run before anything that uses them.
        AppHolder.init(this);
        // Realm must be initialised before any Realm instance is opened.
        Realm.init(this);
        ManagerProvider provider = ManagerProvider.getInstance();
        provider.registerManager("city_manager", new CityManager());
        provider.registerManager("all_city_manager", new CitysManager());
        provider.registerManager("user_manager", new UserManager());
        // The splash screen starts the SDKs when the privacy terms are first accepted; every
        // later launch starts them here.
        if (!TextUtils.isEmpty(SaveShare.getValue(this, "privacy"))) {
            AdSdkInitHelper.initAds(this);
            SdkInitManager.getInstance().initSdks();
        }
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
