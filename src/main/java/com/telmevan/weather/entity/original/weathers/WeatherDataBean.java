/*
 * Stores one weather record as a Realm object, used for the current conditions, each day of the
 * daily forecast and each hourly entry, with the life indexes as a nested list.
 */
package com.telmevan.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * One weather record: the current conditions, one day of the forecast or one hour.
 * Temperatures are whole degrees; date is "yyyy/MM/dd". Fields the reply leaves out stay null
 * or 0, so a bean made with new WeatherDataBean() only carries what the caller sets.
 */
public class WeatherDataBean extends RealmObject {
    public String date;//yyyy/MM/dd
    public String week;//星期
    public String wea;//天气现象
    /**
     * Temperatures are int, so an absent one reads as 0 and cannot be told apart from a real 0
     * degrees.
     */
    public int tem;//当前温度
    public int maxtem;//最高温度
    public int mintem;//最低温度
    /**
     * Unlike tem, the felt temperature is kept as text, so nothing here compares or computes with
     * it.
     */
    public String apparent_temperature;//体感温度
    public String sunrise;//日出
    public String sunset;//日落
    /**
     * Text here, while AqiDataBean.air holds the same index as an int.
     */
    public String air;//空气质量指数
    public String air_level;//空气质量等级
    public String humidity;//湿度
    public String pressure;//气压
    public String visibility;//能见度
    public String win;//风向
    public String win_speed;//风力
    public String distance;//降雨提示
    public String bobao_text;//播报文本
    /**
     * Null unless the reply or a caller sets it; a bean made with new has no list to add to.
     */
    public RealmList<WeatherZhiShuBean> zhishus;//生活指数

    public WeatherDataBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every accessor below reads or writes its same-named field directly, with no conversion or
     * check.
     */
    public String realmGet$air() {
        return air;
    }

    public String realmGet$air_level() {
        return air_level;
    }

    public String realmGet$apparent_temperature() {
        return apparent_temperature;
    }

    public String realmGet$bobao_text() {
        return bobao_text;
    }

    public String realmGet$date() {
        return date;
    }

    public String realmGet$distance() {
        return distance;
    }

    public String realmGet$humidity() {
        return humidity;
    }

    public int realmGet$maxtem() {
        return maxtem;
    }

    public int realmGet$mintem() {
        return mintem;
    }

    public String realmGet$pressure() {
        return pressure;
    }

    public String realmGet$sunrise() {
        return sunrise;
    }

    public String realmGet$sunset() {
        return sunset;
    }

    public int realmGet$tem() {
        return tem;
    }

    public String realmGet$visibility() {
        return visibility;
    }

    public String realmGet$wea() {
        return wea;
    }

    public String realmGet$week() {
        return week;
    }

    public String realmGet$win() {
        return win;
    }

    public String realmGet$win_speed() {
        return win_speed;
    }

    public RealmList<WeatherZhiShuBean> realmGet$zhishus() {
        return zhishus;
    }

    /**
     * Only date, maxtem, mintem and wea have setters; any other field of a bean built in code can
     * be filled only by writing it directly.
     */
    public void realmSet$date(String date) {
        this.date = date;
    }

    /**
     * No range check: a maxtem of 18 with a mintem of 25 is kept as given, 18 and 25.
     */
    public void realmSet$maxtem(int maxtem) {
        this.maxtem = maxtem;
    }

    public void realmSet$mintem(int mintem) {
        this.mintem = mintem;
    }

    public void realmSet$wea(String wea) {
        this.wea = wea;
    }
}
