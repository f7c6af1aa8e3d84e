package com.telmevan.weather.entity.original.weathers;

import io.realm.RealmList;
import io.realm.internal.m;
import io.realm.k0;

/**
 * Short-term precipitation: data holds one amount per time step, in order.
 */
public class JiangYuBean extends k0 {
    public RealmList<Double> data;

    public JiangYuBean() {
        // Realm 代理对象需要先初始化
        if (this instanceof m) {
            ((m) this).b();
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
