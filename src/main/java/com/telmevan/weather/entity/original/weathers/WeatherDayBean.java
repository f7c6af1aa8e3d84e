package com.telmevan.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.internal.m;
import io.realm.k0;

/**
 * Daily forecast, first day first.
 */
public class WeatherDayBean extends k0 {
    public RealmList<WeatherDataBean> weatherdatas;

    public WeatherDayBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof m) {
            ((m) this).b();
        }
    }

    /**
     * Every accessor below reads its same-named field directly, with no conversion or
     * check.
     */
    public RealmList<WeatherDataBean> realmGet$weatherdatas() {
        return weatherdatas;
    }
}
