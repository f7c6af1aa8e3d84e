package com.telmevan.weather.entity.event;

/**
 * @class describe:更新关注城市页面数据
 **/
public class ConcernUpdateEvent {//仅仅用于本地更新数据库
}
