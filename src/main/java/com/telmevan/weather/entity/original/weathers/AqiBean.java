/*
 * Groups the three air-quality parts saved under WeatherResults.aqi; the hourly and daily series
 * share the AqiDatasBean type and differ only by field.
 */
package com.telmevan.weather.entity.original.weathers;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Air quality: the current reading, the hourly series and the daily series. Each part may be
 * null on its own.
 */
public class AqiBean extends RealmObject {
    public AqiRealtimeBean aqirealtime;//实时空气质量
    public AqiDatasBean aqihour;//逐小时空气质量
    public AqiDatasBean aqiday;//逐天空气质量

    /**
     * Only objects created by Realm pass the instanceof check; one made with new keeps its three
     * fields null until set.
     */
    public AqiBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every accessor below reads its same-named field directly, with no conversion or
     * check.
     */
    public AqiDatasBean realmGet$aqiday() {
        return aqiday;
    }

    public AqiDatasBean realmGet$aqihour() {
        return aqihour;
    }

    public AqiRealtimeBean realmGet$aqirealtime() {
        return aqirealtime;
    }
}
