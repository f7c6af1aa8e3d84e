/*
 * Describes one city entry stored in Realm under city_id, with a name, coordinates as strings, a
 * primarycity_id and a primarycity_data list of further CitysEntity objects, so entries can nest
 * inside each other. The realmGet$/realmSet$ pairs only read and write fields on plain instances,
 * while a Realm proxy overrides them. CitysResults keeps lists of these entries.
 */
package com.telmevan.weather.entity.original;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_telmevan_weather_entity_original_CitysEntityRealmProxyInterface;

public class CitysEntity extends RealmObject implements com_telmevan_weather_entity_original_CitysEntityRealmProxyInterface {
    /**
     * Realm primary key, so there is one stored entry per city_id, whether it is reached at top
     * level or through a nested list.
     */
    @PrimaryKey
    public String city_id;
    public String city_name;
    public String primarycity_id;
    public String lat;
    public String lng;
    public RealmList<CitysEntity> primarycity_data;

    /**
     * A Realm proxy gets its object context injected here first; instances made with new skip this
     * step.
     */
    public CitysEntity() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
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
     * The list accessors pass the list field through without checking its elements.
     */
    @Override
    public RealmList<CitysEntity> realmGet$primarycity_data() {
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
    public void realmSet$primarycity_data(RealmList<CitysEntity> primarycity_data) {
        this.primarycity_data = primarycity_data;
    }

    @Override
    public void realmSet$primarycity_id(String primarycity_id) {
        this.primarycity_id = primarycity_id;
    }
}
