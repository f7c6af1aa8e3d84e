/*
 * Root Realm object for one place's weather, tying together the weather, alert, precipitation,
 * air-quality and voice parts. Its string primary key makes each place's record unique in Realm.
 */
package com.telmevan.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Weather reply for one place, stored on City.weatherResults. Callers set primaryKey to the
 * city's city_id before saving.
 */
public class WeatherResults extends RealmObject {
    /**
     * Realm refuses a second object with the same key unless the save is an update, so two places
     * must never share a city_id.
     */
    @PrimaryKey
    public String primaryKey;
    public WeatherBean weather;//实时、逐天、逐小时天气
    public RealmList<AlarmsBean> alarms;//预警信息
    public JiangYuBean jiangyu;//降雨
    public AqiBean aqi;//空气质量
    public AliTtsBean ali_yun_tts;//语音播报

    public WeatherResults() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every accessor below reads or writes its same-named field directly, with no conversion or
     * check.
     */
    public RealmList<AlarmsBean> realmGet$alarms() {
        return alarms;
    }

    public AliTtsBean realmGet$ali_yun_tts() {
        return ali_yun_tts;
    }

    public AqiBean realmGet$aqi() {
        return aqi;
    }

    public JiangYuBean realmGet$jiangyu() {
        return jiangyu;
    }

    public String realmGet$primaryKey() {
        return primaryKey;
    }

    public WeatherBean realmGet$weather() {
        return weather;
    }

    /**
     * The only setter: the key is the one field callers fill after decoding and before saving.
     */
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
