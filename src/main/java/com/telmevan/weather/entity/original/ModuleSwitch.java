/*
 * Response holding a code, a message and two lists. The first list has per-module on/off switches
 * tagged by market, app name and version. The second has ad slot entries, each with its own
 * switch_state flag; on_off and switch_state are plain booleans, so they default to false.
 */
package com.telmevan.weather.entity.original;

import java.util.List;

/**
 * @class describe:模块开关实体类
 **/
public class ModuleSwitch {

    public int code;//返回码
    public String msg;//错误信息
    public List<DataBean> data;
    public List<SspDataBean> ssp_data;

    public static class DataBean {

        public int appmodule_id;//模块id
        public String app_market_code;//app市场
        public String app_name;//app名字
        public String app_ver;//模块对应的版本
        public String module_name;//模块名称
        public boolean on_off;//模块开关
    }

    public static class SspDataBean {

        public String ad_slot_id;
        public String ssp_ad_slot_id;
        public String ad_slot_name;
        public boolean switch_state;
        public String ad_versions;
        public String channel_codo;

    }
}
