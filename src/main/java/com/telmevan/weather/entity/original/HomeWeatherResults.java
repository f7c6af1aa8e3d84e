/*
 * Bundles the weather data, the home page content and the hot list into one response object.
 */
package com.telmevan.weather.entity.original;

import com.telmevan.weather.entity.original.weathers.WeatherResults;

import java.util.List;

public class HomeWeatherResults {
    public WeatherResults weatherResults;//天气实体类
    public WeatherHomePage homePage;//活动等数据
    public List<WeiBoHotResults> hotList;//热榜数据
}
