package com.telmevan.weather.entity.original.weathers;

import io.realm.internal.m;
import io.realm.k0;

/**
 * Current air quality; aqidata is the same type as one entry of the hourly and daily series.
 */
public class AqiRealtimeBean extends k0 {
    public AqiDataBean aqidata;

    public AqiRealtimeBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof m) {
            ((m) this).b();
        }
    }

    /**
     * Every accessor below reads its same-named field directly, with no conversion or
     * check.
     */
    public AqiDataBean realmGet$aqidata() {
        return aqidata;
    }
}
