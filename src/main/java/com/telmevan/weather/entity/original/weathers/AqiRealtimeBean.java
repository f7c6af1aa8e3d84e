/*
 * Wraps the single current air-quality record so it sits one level under AqiBean.aqirealtime, just
 * as each series sits under AqiDatasBean.
 */
package com.telmevan.weather.entity.original.weathers;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Current air quality; aqidata is the same type as one entry of the hourly and daily series.
 */
public class AqiRealtimeBean extends RealmObject {
    /**
     * Null until the reply or a caller sets it, so having an AqiBean.aqirealtime does not mean
     * there is a reading.
     */
    public AqiDataBean aqidata;

    public AqiRealtimeBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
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
