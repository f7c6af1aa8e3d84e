package com.telmevan.weather.entity.original;

public class Latest {

    public String publish_time;//最近版本更新时间
    public int version_code;//版本code
    public String version_name;//版本名称
    public String release_notes;//版本更新说明
    public String source_file_url;//app下载目录
    /**
     * is_compel_update is an int, not a boolean like isDelete.
     */
    public int is_compel_update;//强制更新
    public String app_name;//app名字
    public String app_market_code;//应用市场代码
    public int version_id;// 版本ID
    public boolean isDelete;//控制更新显示小红点

}
