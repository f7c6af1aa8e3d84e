/*
 * Plain record of one dated entry with a remark, a festival type and a work type.
 */
package com.telmevan.weather.entity.original;

/**
 * @class describe:特殊日期、节假日类
 **/
public class FestivalResults {
    public String date;
    public String remark;
    public String festival_type;
    public String workt_ype;
    public int festival_id;
}
