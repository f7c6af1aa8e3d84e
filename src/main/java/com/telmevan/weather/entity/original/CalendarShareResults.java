package com.telmevan.weather.entity.original;

/**
 * @class describe:每日分享库 每天对应哪个代码
 **/
public class CalendarShareResults {
    public String date;//日期
    public String production;
    /**
     * type is an int, so an unset value reads as 0.
     */
    public int type;//类型 1-美女版，2-插画版，3-卡通版
    public String extract;//摘录内容
    public String author_name;
    public String author_type;//作品信息
    public String content;
}
