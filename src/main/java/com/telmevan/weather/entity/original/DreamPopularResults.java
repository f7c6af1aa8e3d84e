package com.telmevan.weather.entity.original;

/**
 * @class describe:大家都在做什么梦
 **/
public class DreamPopularResults {
    /**
     * An unset id stays 0 and unset strings stay null.
     */
    public int id;//介绍id
    public String name;
    public String url;//梦的图片
}
