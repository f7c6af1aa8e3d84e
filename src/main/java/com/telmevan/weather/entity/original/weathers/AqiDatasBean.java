/*
 * Wraps one list of AqiDataBean records so the same type can serve as both the hourly and the
 * daily air-quality series.
 */
package com.telmevan.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * A series of air-quality readings: hourly (AqiBean.aqihour) or daily (AqiBean.aqiday), earliest first.
 */
public class AqiDatasBean extends RealmObject {
    /**
     * Null unless set; nothing here creates an empty list.
     */
    public RealmList<AqiDataBean> aqidatas;

    public AqiDatasBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every accessor below reads its same-named field directly, with no conversion or
     * check.
     */
    public RealmList<AqiDataBean> realmGet$aqidatas() {
        return aqidatas;
    }
}
