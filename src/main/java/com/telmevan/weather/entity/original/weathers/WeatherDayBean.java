/*
 * Wraps the daily forecast list so WeatherBean.weatherday can be stored as a Realm object of its
 * own; each entry is a full WeatherDataBean.
 */
package com.telmevan.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Daily forecast, first day first.
 */
public class WeatherDayBean extends RealmObject {
    /**
     * Null until set; nothing here limits how many days it holds.
     */
    public RealmList<WeatherDataBean> weatherdatas;

    public WeatherDayBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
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
