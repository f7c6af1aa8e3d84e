package com.telmevan.weather.entity.original.weathers;

import io.realm.internal.m;
import io.realm.k0;

/**
 * Current conditions; weatherdata is the same type as one day of the daily forecast.
 */
public class WeatherRealtimeBean extends k0 {
    public WeatherDataBean weatherdata;

    public WeatherRealtimeBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof m) {
            ((m) this).b();
        }
    }

    /**
     * Every accessor below reads its same-named field directly, with no conversion or
     * check.
     */
    public WeatherDataBean realmGet$weatherdata() {
        return weatherdata;
    }
}
