package com.telmevan.weather.entity.original;

/**
 * @class describe:首页中的sdk实体类
 **/
public class SdkIconEntity {
    /**
     * type is an int code; values other than 1 and 2 have no listed meaning.
     */
    public int type;//appsdk的操作 1--广点通，2--穿山甲
    public String slot_id;
    public String icon;//图片的链接地址
}
