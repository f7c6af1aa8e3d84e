/*
 * Image record with ids and a source; img_md5 is left untyped as Object.
 */
package com.telmevan.weather.entity.original;

public class ShareBackgroundResults {

    public int theme_img_id;
    public String img_src;
    public int backdrop_theme_id;
    public Object img_md5;
}
