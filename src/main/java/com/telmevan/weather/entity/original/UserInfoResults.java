/*
 * Holds one user's account data as a Realm object keyed by the numeric user_id: wx_ identifiers
 * and image, device id, mobile, name, channel code, gold counters, status, and creation and update
 * times kept as strings. Each field has a realmGet$/realmSet$ pair from the Realm proxy interface;
 * on a plain instance they only read or write the field, while a Realm proxy overrides them to use
 * the stored object. UserEvent passes instances of this class to its receivers.
 */
package com.telmevan.weather.entity.original;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_telmevan_weather_entity_original_UserInfoResultsRealmProxyInterface;

public class UserInfoResults extends RealmObject implements com_telmevan_weather_entity_original_UserInfoResultsRealmProxyInterface {

    /**
     * Realm primary key: at most one stored user exists per user_id; as a long it is 0 on a new
     * instance until it is set.
     */
    @PrimaryKey
    public long user_id;
    public String wx_openid;
    public String wx_unionid;
    public String device_id;
    public String mobile;
    public String name;
    /**
     * Both times are kept as strings, so no date parsing happens on this object.
     */
    public String update_time;
    /**
     * The int counters day_gold and gold, like user_status, stay at 0 when never set.
     */
    public int day_gold;
    public int gold;
    public int user_status;
    public String create_time;
    public String wx_img;
    public String channel_code;

    /**
     * When this object is a Realm proxy, its object context is injected before the fields are
     * used; an instance created with new skips this and behaves as a plain holder.
     */
    public UserInfoResults() {
        // Realm 代理对象需要先初始化
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$channel_code() {
        return channel_code;
    }

    @Override
    public String realmGet$create_time() {
        return create_time;
    }

    @Override
    public int realmGet$day_gold() {
        return day_gold;
    }

    @Override
    public String realmGet$device_id() {
        return device_id;
    }

    @Override
    public int realmGet$gold() {
        return gold;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$update_time() {
        return update_time;
    }

    @Override
    public long realmGet$user_id() {
        return user_id;
    }

    @Override
    public int realmGet$user_status() {
        return user_status;
    }

    @Override
    public String realmGet$wx_img() {
        return wx_img;
    }

    @Override
    public String realmGet$wx_openid() {
        return wx_openid;
    }

    @Override
    public String realmGet$wx_unionid() {
        return wx_unionid;
    }

    @Override
    public void realmSet$channel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    @Override
    public void realmSet$create_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public void realmSet$day_gold(int day_gold) {
        this.day_gold = day_gold;
    }

    @Override
    public void realmSet$device_id(String device_id) {
        this.device_id = device_id;
    }

    @Override
    public void realmSet$gold(int gold) {
        this.gold = gold;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$update_time(String update_time) {
        this.update_time = update_time;
    }

    @Override
    public void realmSet$user_id(long user_id) {
        this.user_id = user_id;
    }

    @Override
    public void realmSet$user_status(int user_status) {
        this.user_status = user_status;
    }

    @Override
    public void realmSet$wx_img(String wx_img) {
        this.wx_img = wx_img;
    }

    @Override
    public void realmSet$wx_openid(String wx_openid) {
        this.wx_openid = wx_openid;
    }

    @Override
    public void realmSet$wx_unionid(String wx_unionid) {
        this.wx_unionid = wx_unionid;
    }
}
