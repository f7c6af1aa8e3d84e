/*
 * Event wrapping one CitysEntity; the receiver gets the same object, not a copy.
 */
package com.telmevan.weather.entity.event;

import com.telmevan.weather.entity.original.CitysEntity;

/**
 * @class describe:添加关注城市事件
 **/
public class ConcernCityEvent {
    public CitysEntity entity;

    public ConcernCityEvent(CitysEntity entity) {
        this.entity = entity;
    }
}
