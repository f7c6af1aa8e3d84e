/*
 * Plain record of one video: id, source, name, description, address and time.
 */
package com.telmevan.weather.entity.original;

public class WeatherVidoResults {

    public int video_id;
    public String video_source;//视频来源
    public String video_name;//视频名字
    public String video_describe;//视频介绍
    public String video_url;//视频地址
    public String datatime;//视频时间
}
