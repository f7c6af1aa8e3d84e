package com.telmevan.weather.entity.event;

/**
 * @class describe:关注页面关注数量改变重新网络请求
 **/
public class ConcernEvent {//添加修改删除关注城市后需要网络请求
}
