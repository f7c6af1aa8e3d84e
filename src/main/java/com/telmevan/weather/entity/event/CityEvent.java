/*
 * Carries a position index, currentItem, and an optional type; the one-argument constructor leaves
 * type at 0.
 */
package com.telmevan.weather.entity.event;

/**
 * @class describe:切换城市事件
 **/
public class CityEvent {
    public int currentItem;//当前位置
    public int type;//一些类型

    public CityEvent(int currentItem) {
        this.currentItem = currentItem;
    }

    public CityEvent(int type, int currentItem) {
        this.type = type;
        this.currentItem = currentItem;
    }
}
