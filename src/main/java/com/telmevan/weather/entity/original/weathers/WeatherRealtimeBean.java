/*
 * Wraps the single current-conditions record stored on WeatherBean.weatherrealtime, so it is a
 * Realm object of its own, apart from the daily list.
 */
package com.telmevan.weather.entity.original.weathers;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Current conditions; weatherdata is the same type as one day of the daily forecast.
 */
public class WeatherRealtimeBean extends RealmObject {
    /**
     * Null until set; having a WeatherRealtimeBean does not imply a record.
     */
    public WeatherDataBean weatherdata;

    public WeatherRealtimeBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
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
