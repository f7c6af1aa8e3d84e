/*
 * Stores one air-quality record as a Realm object, reached through AqiRealtimeBean.aqidata or an
 * entry of AqiDatasBean.aqidatas.
 */
package com.telmevan.weather.entity.original.weathers;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * One air-quality record: the current reading, one hour or one day. air is the index as a
 * whole number; the pollutant values are whole-number strings. Fields the reply leaves out stay
 * null or 0.
 */
public class AqiDataBean extends RealmObject {
    /**
     * An int, unlike WeatherDataBean.air, which is a String; an absent value reads as 0, the same
     * as a real index of 0.
     */
    public int air;//空气质量指数
    public String air_level;//空气质量等级
    public String air_tips;//空气质量提示
    /**
     * Kept as text; nothing here parses it, so a caller must split on the slashes itself to get
     * the day.
     */
    public String date;//yyyy/MM/dd
    public String week;//星期
    public String pm25;
    public String pm10;
    public String so2;//二氧化硫
    public String no2;//二氧化氮
    public String co;//一氧化碳
    public String o3;//臭氧

    /**
     * The instanceof check is false for new AqiDataBean(), so only Realm-made objects get their
     * context injected here.
     */
    public AqiDataBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every accessor below reads its same-named field directly, with no conversion or
     * check.
     */
    public int realmGet$air() {
        return air;
    }

    public String realmGet$air_level() {
        return air_level;
    }

    public String realmGet$air_tips() {
        return air_tips;
    }

    public String realmGet$co() {
        return co;
    }

    public String realmGet$date() {
        return date;
    }

    public String realmGet$no2() {
        return no2;
    }

    public String realmGet$o3() {
        return o3;
    }

    public String realmGet$pm10() {
        return pm10;
    }

    public String realmGet$pm25() {
        return pm25;
    }

    public String realmGet$so2() {
        return so2;
    }

    public String realmGet$week() {
        return week;
    }
}
