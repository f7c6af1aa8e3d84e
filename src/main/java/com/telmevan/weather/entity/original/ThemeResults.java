/*
 * Image record linking an image id and its source to a backdrop theme id.
 */
package com.telmevan.weather.entity.original;

public class ThemeResults {

    public int theme_img_id;
    public int backdrop_theme_id;
    public String img_src;
}
