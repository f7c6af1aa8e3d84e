/*
 * The weather reply decodes into this top-level object; result stays null if the reply has none.
 */
package com.telmevan.weather.entity.original.weathers;

/**
 * Body of the weather reply. Only result is kept; this wrapper itself is never stored.
 */
public class WeatherDataEntity {

    public WeatherResults result;//天气数据
}
