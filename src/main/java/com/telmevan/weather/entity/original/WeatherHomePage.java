/*
 * Home page content: typhoon text, icons, a video, activities, almanac data and SDK icon entries;
 * ActivityResults is an inner class holding an image and a link.
 */
package com.telmevan.weather.entity.original;

import java.util.List;

public class WeatherHomePage {

    public String typhoon;//最近有无台风相应
    public List<Icons> icon;//icon构成的集合
    public WeatherVidoResults video;//预告视频相关信息
    public List<ActivityResults> activity;//活动相关信息
    public HuangLiResults huangli;//黄历信息
    public List<SdkIconEntity> sy_iconinfo;//广点通，穿山甲的广告

    public class ActivityResults {

        public String img_url;//活动图片链接
        public String url;//活动链接
    }
}
