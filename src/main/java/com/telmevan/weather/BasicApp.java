package com.telmevan.weather;

import android.app.Application;
import android.content.Context;

import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.manager.CitysManager;
import com.telmevan.weather.manager.UserManager;

import common.app.util.AppHolder;
import io.realm.Realm;
import lib.basic.core.ManagerProvider;

public class BasicApp extends Application {

    public static Context appContext;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        context = this;
        AppHolder.init(this);
        Realm.init(this);
        ManagerProvider provider = ManagerProvider.getInstance();
        provider.registerManager("city_manager", new CityManager());
        provider.registerManager("all_city_manager", new CitysManager());
        provider.registerManager("user_manager", new UserManager());
    }
}
