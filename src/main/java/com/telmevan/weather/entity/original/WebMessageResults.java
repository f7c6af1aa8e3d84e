package com.telmevan.weather.entity.original;

/**
 * @class describe:多个文件同一批字段定义成一个
 **/

public class WebMessageResults {

    /*    分享描述:desc
    分享标题:title
    分享链接:link
    分享图片:imgUrl*/
    public String desc;
    /**
     * Like desc, these fields stay null until set.
     */
    public String title;
    public String link;
    public String imgUrl;

}
