package com.telmevan.weather.entity.original;

public class WeiBoHotResults {

    public int id;
    public String flag;//标签
    /**
     * num is a string and must be parsed before it can be used as a number.
     */
    public String num;
    public String word;//词语
    public String flag_link;//标签图片链接
    public String h5_query_link;//链接
    public String app_query_link;//app链接
    public String quick_app_link;//链接
    public String pic_link;//链接

}
