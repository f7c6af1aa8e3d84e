package io.realm;

import com.telmevan.weather.entity.original.CitysEntity;

/**
 * Stand-in for Realm's generated proxy interface of CitysEntity (the name the entity classes implement):
 * one getter and setter per persisted field.
 */
public interface u0 {
    String realmGet$city_id();
    String realmGet$city_name();
    String realmGet$lat();
    String realmGet$lng();
    g0<CitysEntity> realmGet$primarycity_data();
    String realmGet$primarycity_id();
    void realmSet$city_id(String city_id);
    void realmSet$city_name(String city_name);
    void realmSet$lat(String lat);
    void realmSet$lng(String lng);
    void realmSet$primarycity_data(g0 primarycity_data);
    void realmSet$primarycity_id(String primarycity_id);
}
