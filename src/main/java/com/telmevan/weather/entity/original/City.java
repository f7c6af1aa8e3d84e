/*
 * Holds one city as a Realm object keyed by city_id, with names, province, city and district,
 * coordinates kept as strings, a located address and a WeatherResults. Each field has a
 * realmGet$/realmSet$ pair from the Realm proxy interface; on a plain instance these only read or
 * write the field, while a Realm proxy of this class overrides them to go through the stored
 * object. Equality rests on city_id alone.
 */
package com.telmevan.weather.entity.original;

import androidx.annotation.Nullable;

import com.telmevan.weather.entity.original.weathers.WeatherResults;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_telmevan_weather_entity_original_CityRealmProxyInterface;

public class City extends RealmObject implements com_telmevan_weather_entity_original_CityRealmProxyInterface {
    public int index;
    public boolean isRemind;
    /**
     * Realm primary key: at most one stored City exists per city_id, and equals compares on this
     * value.
     */
    @PrimaryKey
    public String city_id;
    public String city_name;
    public String primarycity_id;
    public String lat;
    public String lng;
    public String province;//所属省份
    public String city;//城市
    public String district;//区域
    public String locateAddress;
    public WeatherResults weatherResults;

    /**
     * On a Realm proxy the object context is injected before anything else touches the fields; an
     * instance made with new is not a proxy and skips this step.
     */
    public City() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Equal when it is the same object, or the same runtime class with the same city_id; for
     * example two unmanaged City objects with city_id "101" match, while an unmanaged City and a
     * Realm proxy differ because getClass() returns different classes. The id is read through
     * realmGet$city_id() so that a proxy answers with its stored value rather than the raw field.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return this == obj || (obj != null && getClass() == obj.getClass() && this.realmGet$city_id().equals(((City) obj).realmGet$city_id()));
    }

    @Override
    public String realmGet$city() {
        return city;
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
    public String realmGet$district() {
        return district;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public boolean realmGet$isRemind() {
        return isRemind;
    }

    @Override
    public String realmGet$lat() {
        return lat;
    }

    @Override
    public String realmGet$lng() {
        return lng;
    }

    @Override
    public String realmGet$locateAddress() {
        return locateAddress;
    }

    @Override
    public String realmGet$primarycity_id() {
        return primarycity_id;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public WeatherResults realmGet$weatherResults() {
        return weatherResults;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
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
    public void realmSet$district(String district) {
        this.district = district;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public void realmSet$isRemind(boolean isRemind) {
        this.isRemind = isRemind;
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
    public void realmSet$locateAddress(String locateAddress) {
        this.locateAddress = locateAddress;
    }

    @Override
    public void realmSet$primarycity_id(String primarycity_id) {
        this.primarycity_id = primarycity_id;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$weatherResults(WeatherResults weatherResults) {
        this.weatherResults = weatherResults;
    }
}
