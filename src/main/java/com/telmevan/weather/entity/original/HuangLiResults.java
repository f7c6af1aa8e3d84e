package com.telmevan.weather.entity.original;

import java.util.List;

public class HuangLiResults {

    public String huangli_id;//黄历id
    public String date;//日期
    public String nongli_year;//农历生肖年
    public String nongli_month;//农历某月
    public String nongli_day;//农历某日
    public String week;//星期
    public String sheng_xiao;//生肖
    public String wuxing;//五行
    public String chong;//值日冲煞
    public String star;//星宿
    /**
     * The Object-typed fields have no fixed shape here, so check the type before casting.
     */
    public Object ji_ri;//哪里的忌日
    public Object zhi_ri;//哪里的值日
    public Object chonsha;//当日冲煞
    public String sha;//哪里的煞
    public String caishen;//财神位
    public String xishen;//喜神位
    public String fushen;//福神位
    public Object erbaxingxiu;//二十八星宿
    public String taishen;//胎神位
    public String xiongshen;//凶神宜忌
    public Object pengzhubaiji;//彭祖百忌
    public String jishenyiqu;//吉神宜趋
    public List<String> sui_ci;
    public List<JiBean> ji;//忌
    public List<YiBean> yi;//宜

    /**
     * JiBean and YiBean have the same fields but are separate types, so neither can be assigned to
     * the other.
     */
    public static class JiBean {
        public String type;//类型
        public String action;//动作
        public List<String> values;//内容
    }

    public static class YiBean {
        public String type;//类型
        public String action;//动作
        public List<String> values;//内容
    }
}
