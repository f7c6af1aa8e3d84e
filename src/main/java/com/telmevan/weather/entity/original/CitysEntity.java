package com.telmevan.weather.entity.original;

import io.realm.annotations.e_2;
import io.realm.g0;
import io.realm.internal.m;
import io.realm.k0;
import io.realm.u0;

/**
 * City list entry; primarycity_data holds further entries of this same type.
 */
public class CitysEntity extends k0 implements u0 {
    @e_2
    public String city_id;
    public String city_name;
    public String primarycity_id;
    public String lat;
    public String lng;
    /**
     * The element type is CitysEntity itself, so entries can nest to any depth.
     */
    public g0<CitysEntity> primarycity_data;

    public CitysEntity() {
        // Realm 代理对象需要先初始化
        if (this instanceof m) {
            ((m) this).b();
        }
    }

    @Override
    public String realmGet$city_id() {
        return city_id;
    }

    @Override
    public String realmGet$city_name() {
        return city_name;
    }

    @Override
    public String realmGet$lat() {
        return lat;
    }

    @Override
    public String realmGet$lng() {
        return lng;
    }

    /**
     * The raw-typed accessors pass the list field through without checking its elements.
     */
    @Override
    public g0<CitysEntity> realmGet$primarycity_data() {
        return primarycity_data;
    }

    @Override
    public String realmGet$primarycity_id() {
        return primarycity_id;
    }

    @Override
    public void realmSet$city_id(String city_id) {
        this.city_id = city_id;
    }

    @Override
    public void realmSet$city_name(String city_name) {
        this.city_name = city_name;
    }

    @Override
    public void realmSet$lat(String lat) {
        this.lat = lat;
    }

    @Override
    public void realmSet$lng(String lng) {
        this.lng = lng;
    }

    @Override
    public void realmSet$primarycity_data(g0 primarycity_data) {
        this.primarycity_data = primarycity_data;
    }

    @Override
    public void realmSet$primarycity_id(String primarycity_id) {
        this.primarycity_id = primarycity_id;
    }
}
