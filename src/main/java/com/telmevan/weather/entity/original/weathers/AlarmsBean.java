/*
 * Stores one weather alert as a Realm object listed in WeatherResults.alarms; all four fields are
 * kept as text, just as the reply gives them.
 */
package com.telmevan.weather.entity.original.weathers;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * One weather alert. Also decoded outside Realm, from the push payload in PushAlertResults.
 */
public class AlarmsBean extends RealmObject {
    public String alarm_type;//预警类型
    public String alarm_level;//预警等级：蓝色/黄色/橙色/红色
    public String alarm_date;//发布时间
    public String alarm_desc;//预警内容

    /**
     * A plain new AlarmsBean() is not a RealmObjectProxy, so the check skips it; only a Realm-made
     * object gets its context here, before any field is read.
     */
    public AlarmsBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every accessor below reads its same-named field directly, with no conversion or
     * check.
     */
    public String realmGet$alarm_date() {
        return alarm_date;
    }

    public String realmGet$alarm_desc() {
        return alarm_desc;
    }

    public String realmGet$alarm_level() {
        return alarm_level;
    }

    public String realmGet$alarm_type() {
        return alarm_type;
    }
}
