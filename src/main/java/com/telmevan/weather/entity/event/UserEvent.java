/*
 * Event wrapping a UserInfoResults; the receiver gets the same object, not a copy.
 */
package com.telmevan.weather.entity.event;

import com.telmevan.weather.entity.original.UserInfoResults;

/**
 * @class describe:更新用户信息
 **/
public class UserEvent {
    public UserInfoResults info;

    public UserEvent(UserInfoResults info) {
        this.info = info;
    }
}
