/*
 * Stores the short-term precipitation series of WeatherResults.jiangyu as a Realm object holding a
 * list of boxed doubles.
 */
package com.telmevan.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Short-term precipitation: data holds one amount per time step, in order.
 */
public class JiangYuBean extends RealmObject {
    /**
     * Holds boxed Double values; nothing here fixes the list length or the time step between
     * entries.
     */
    public RealmList<Double> data;

    public JiangYuBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every accessor below reads its same-named field directly, with no conversion or
     * check.
     */
    public RealmList<Double> realmGet$data() {
        return data;
    }
}
