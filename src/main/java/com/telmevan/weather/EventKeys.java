/*
 * Collects the string keys used to tag analytics events as public constants with no behaviour of
 * their own. Each value is its field name in lower case, with one exception noted below, and every
 * value is distinct. Keys are grouped by the prefixes home_, dh_, xbj_ and xm_, and many longer
 * keys extend a shorter one, such as home_csgl, home_csgl_bj and home_csgl_bj_tj. Because these
 * are compile-time constants, Java inlines the values into calling classes, so a changed value
 * takes effect only where callers are recompiled.
 */
package com.telmevan.weather;

/**
 * 统计key
 */

public class EventKeys {
    public static final String HOME_CSGL = "home_csgl";//首页城市管理入口点击数
    public static final String HOME_CSGL_BJ = "home_csgl_bj";//首页城市管理进入编辑页点击数
    public static final String HOME_CSGL_BJ_TJ = "home_csgl_bj_tj";//首页城市管理进入编辑页添加城市点击数
    /**
     * Carries the same trailing comment as the key above, but its value is separate, so the two
     * are counted as different events.
     */
    public static final String HOME_CSGL_BJ_TJ_DW = "home_csgl_bj_tj_dw";//首页城市管理进入编辑页添加城市点击数
    public static final String HOME_CSGL_BJ_TJ_RMCS = "home_csgl_bj_tj_rmcs";//首页城市管理进入编辑页添加热门城市点击数
    public static final String HOME_FX = "home_fx";//首页分享点击
    /**
     * Has no description; it extends home_fx like the share-target keys below it.
     */
    public static final String HOME_FX_BJ = "home_fx_bj";
    public static final String HOME_FX_WX = "home_fx_wx";//首页分享-微信
    public static final String HOME_FX_PYQ = "home_fx_pyq";//首页分享-朋友圈
    public static final String HOME_FX_QQ = "home_fx_qq";//首页分享-QQ
    public static final String HOME_SSTQ = "home_sstq";//首页实时天气点击数
    public static final String HOME_BB = "home_bb";//首页播报
    public static final String XBJ_BB = "xbj_bb";//小播播报统计点击数
    public static final String HOME_KQZL = "home_kqzl";//首页空气质量点击数
    public static final String HOME_YJ = "home_yj";//首页预警点击数
    public static final String HOME_JRTQ = "home_jrtq";//首页moddule 今日天气点击数
    public static final String HOME_MRTQ = "home_mrtq";//首页moddule 明日天气点击数
    public static final String HOME_JRTQ_RLCK = "home_jrtq_rlck";//首页moddule 今日天气-日历查看点击数
    public static final String HOME_JRTQ_15RI = "home_jrtq_15ri";//首页moddule 今日天气-15天详情点击数
    public static final String HOME_15RTQLB = "home_15rtqlb";//首页15天天气预报点击数
    public static final String HOME_40RTQ = "home_40rtq";//首页40天天气预报点击数
    public static final String HOME_SHZS_RL = "home_shzs_rl";//首页生活指数-日历点击数
    public static final String HOME_SHZS_DJ = "home_shzs_dj";//首页生活指数-单击点击数
    public static final String HOME_TQYB = "home_tqyb";//首页天气预报
    public static final String HOME_DBXW = "home_dbxw";//首页-当季新闻-
    public static final String HOME_DBXW_FHTQ = "home_dbxw_fhtq";//首页-当季新闻-分享当前天气
    public static final String DH_40RTQ = "dh_40rtq";//推荐-40天点击
    public static final String DH_40RTQ_QHJT = "dh_40rtq_qhjt";//推荐-40天-切换静图点击
    public static final String DH_40RTQ_XZRQ = "dh_40rtq_xzrq";//推荐-40天-选择日期点击
    public static final String DH_40RTQ_WDQS_3RI = "dh_40rtq_wdqs_3ri";//推荐-40天趋势点击 -未来3日
    public static final String DH_40RTQ_JYQS_10RI = "dh_40rtq_jyqs_10ri";//推荐-40天趋势点击 -近10日
    public static final String DH_GX = "dh_gx";//工具点击
    public static final String DH_GX_FX = "dh_gx_fx";//工具点击-封面分享点击
    public static final String DH_GX_TQ = "dh_gx_tq";//工具-天气-进入天气预报页面点击
    public static final String DH_GX_BJLB = "dh_gx_bjlb";//工具-背景列表分享点击
    public static final String DH_GX_TJ = "dh_gx_tj";//工具-天气-进入添加页面
    /**
     * The value is spelled differently from the field name, so code or reports matching on the
     * string must use this exact spelling.
     */
    public static final String DH_GX_TJ_SUCCESS = "dh_gx_tj_seccuss";//工具-天气-添加成功
    public static final String DH_WO_KQTZ = "dh_wo_kqtz";//推荐页-我-开启通知
    public static final String DH_WO_GBTZ = "dh_wo_gbtz";//推荐页-我-关闭通知
    public static final String HOME_TJXBJ_QX = "home_tjxbj_qx";//添加小播报-取消
    public static final String HOME_TJXBJ_QD = "home_tjxbj_qd";//添加小播报-确定
    public static final String DH_WO_XBJ = "dh_wo_xbj";//推荐页-我-小播-进入小播报页面
    public static final String DH_WO_XBJ_RHTJ = "dh_wo_xbj_rhtj";//推荐页-我-小播报-如何添加小播报
    public static final String DH_WO_BDWX = "dh_wo_bdwx";//推荐页-我-绑定微信
    public static final String DH_WO_WTFK = "dh_wo_wtfk";//推荐页-我-问题反馈
    public static final String DH_ZIXUN = "dh_zixun";//推荐页---资讯点击
    public static final String XBJ_SD_SX = "xbj_sd_sx";//推荐页-我-小播报-刷新
    public static final String XBJ_ZD_SX = "xbj_zd_sx";//推荐页-我-小播报-slide刷新
    /**
     * These three failure keys are distinct from each other and from the plain xbj_bb and home_bb
     * keys, so failures are never merged into the normal counts.
     */
    public static final String XBJ_BB_CSH_SB = "xbj_bb_csh_sb";//小播报-初始化-失败
    public static final String XBJ_BB_SB = "xbj_bb_sb";//小播报-播报-失败
    public static final String HOME_BB_SB = "home_bb_sb";//首页-播报-失败
    /**
     * The comment describes a composed [adType]_[source]_click pattern, yet the value itself is
     * the fixed string xm_sdk_click.
     */
    public static final String XM_SDK_CLICK = "xm_sdk_click";//SDK [adType]_[source]_click
    /**
     * These four keys have no description and no _click suffix, so they stand apart from that
     * pattern.
     */
    public static final String XM_CSJ_JLSP = "xm_csj_jlsp";
    public static final String XM_GDT_JLSP = "xm_gdt_jlsp";
    public static final String XM_GDT_BANNER = "xm_gdt_banner";
    public static final String XM_GDT_HF = "xm_gdt_hf";
}
