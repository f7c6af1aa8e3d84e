/*
 * Named feedback type whose data list nests further entries of the same class.
 */
package com.telmevan.weather.entity.original;

import java.util.List;

/**
 * @class describe:反馈实体类
 **/
public class WeatherFeedBackResults {

    public int type;//0:默认意见反馈/1:闪屏广告意见反馈/2：视频意见反馈
    public String name;//名字
    public List<WeatherFeedBackResults> data;


}
