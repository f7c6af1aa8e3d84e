package com.telmevan.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.internal.m;
import io.realm.k0;

/**
 * A series of air-quality readings: hourly (AqiBean.aqihour) or daily (AqiBean.aqiday), earliest first.
 */
public class AqiDatasBean extends k0 {
    public RealmList<AqiDataBean> aqidatas;

    public AqiDatasBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof m) {
            ((m) this).b();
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
