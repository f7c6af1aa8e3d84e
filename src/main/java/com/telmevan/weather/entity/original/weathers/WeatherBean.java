/*
 * Groups the weather part of a WeatherResults: one current record wrapped in WeatherRealtimeBean,
 * a daily list wrapped in WeatherDayBean, and an hourly list held directly.
 */
package com.telmevan.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * The weather part of a reply: the current conditions, the daily forecast and the hourly
 * forecast. Hourly entries use the same WeatherDataBean as the daily ones.
 */
public class WeatherBean extends RealmObject {
    public WeatherRealtimeBean weatherrealtime;//实时天气
    public WeatherDayBean weatherday;//逐天天气
    /**
     * Held directly as a list, unlike the daily forecast, which needs the extra WeatherDayBean
     * level to reach its entries.
     */
    public RealmList<WeatherDataBean> weatherhour;//逐小时天气

    /**
     * Fields start null; only Realm-made objects get their context here first.
     */
    public WeatherBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every accessor below reads its same-named field directly, with no conversion or
     * check.
     */
    public WeatherDayBean realmGet$weatherday() {
        return weatherday;
    }

    public RealmList<WeatherDataBean> realmGet$weatherhour() {
        return weatherhour;
    }

    public WeatherRealtimeBean realmGet$weatherrealtime() {
        return weatherrealtime;
    }
}
