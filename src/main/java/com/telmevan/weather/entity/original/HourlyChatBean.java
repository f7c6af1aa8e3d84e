package com.telmevan.weather.entity.original;

/**
 * @class describe:天气24小时bean
 **/
public class HourlyChatBean {
    public String air_quality;//空气质量
    public String time;//时间
    public String wind_grade;//风力等级
    public String skycon;//什么天
    /**
     * Only temperature is numeric; the other values stay strings.
     */
    public int temperature;//温度
}
