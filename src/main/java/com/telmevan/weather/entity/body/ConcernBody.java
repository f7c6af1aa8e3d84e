package com.telmevan.weather.entity.body;

/**
 * Plain field holder with no logic. Unset fields stay 0, false or null.
 */
public class ConcernBody {
    public int caretype_id;  //集合关注城市类别编号
    public int care_id;  //关注表编号
    public long care_cityid;  //关注城市id
    public String care_city;  //关注城市(街道)中文名称
    public String care_name;  //关注自定义名称
    public String care_upushtoken;  //推送设备号
    public String care_type;
    public String care_imag;  //关注图片地址
    public double care_lat;  //关注纬度
    public double care_lng;  //关注经度
    public int care_sort;  //排序
    public long care_userid;  //用户编号
    public boolean care_iswarning;  //是否接收此关注预警
}
