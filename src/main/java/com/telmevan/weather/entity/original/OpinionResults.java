/*
 * Plain holder of four string fields for one operations opinion entry.
 */
package com.telmevan.weather.entity.original;

/**
 * @class describe:运营实体类
 **/
public class OpinionResults {
    public String date_time;
    public String yun_yin_opinion_time;
    public String yunyin_opinion;
    public String opinion_content;
}
