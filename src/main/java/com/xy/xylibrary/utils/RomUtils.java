/*
 * Holds plain public static fields with no accessors. Any class changes them by direct assignment,
 * and the new value is seen everywhere in the process until the next write; nothing here saves
 * them.
 */
package com.xy.xylibrary.utils;

/**
 * Channel code plus the module and ad switches of this app. The switches are process-wide and
 * filled from the module-switch reply at start-up; until that reply arrives they keep the
 * defaults below: every ad is off with an empty slot id, content modules are shown, and the
 * ad-linked modules and frequency controls are off.
 */
public class RomUtils {

    /**
     * This is the only constant; every other field can be reassigned.
     */
    public static final String app_youm_code = "official";//渠道号

    //模块开关
    public static boolean isOpenAd = false;//广告总开关
    /**
     * This is a separate flag from TailidAdSwitch below, even though both relate to the opening
     * screen.
     */
    public static boolean TailidRulesSwitch = false;//开屏合规开关
    public static boolean ModuleNamerZYBG = true;//周易八卦
    public static boolean ModuleNamerXM = false;//小满
    public static boolean ModuleNamerNews = true;//资讯
    public static boolean ModuleNamerZGJM = true;//周公解梦
    public static boolean ModuleNamerWBRS = true;//微博热搜
    /**
     * This flag and DesktopReminderSwitch are marked as frequency controls, not module visibility.
     */
    public static boolean ModuleNamerQHB = false;//抢红包频控
    public static boolean ModuleNamerSHZSICON = true;//生活指数Icon
    public static boolean DesktopReminderSwitch = false;//桌面天气提醒频控

    //广告位开关和广告位id
    public static boolean WeatherRtPagesAdSwitch = false;
    /**
     * Each AdSwitch flag is followed by the string slot id it belongs to, named after the slot in
     * lower case.
     */
    public static String weather_rt_pages = "";
    public static boolean HomeHeaderIconAdSwitch = false;
    public static String home_header_icon = "";
    public static boolean HomeInsertAdSwitch2 = false;
    public static String home_insert2 = "";
    public static boolean HomeWeatherLeftAdSwitch = false;
    public static String home_weather_left_ad = "";
    public static boolean HomeInsertAdSwitch = false;
    public static String home_insert = "";
    /**
     * APPID breaks that pattern: it has no switch of its own and sits between two switch-and-slot
     * pairs.
     */
    public static String APPID = "";
    public static boolean HomeIndexInfoAdSwitch = false;
    public static String home_index_info = "";
    public static boolean FortDayWeatherTopAdSwitch = false;
    public static String fort_day_weather_top_ad = "";
    public static boolean FortDayWeatherBottomAdSwitch = false;
    public static String fort_day_weather_bottom_ad = "";
    public static boolean DetailsWeather15AdSwitch = false;
    public static String details_weather_15 = "";
    public static boolean CalendarInfoAdSwitch = false;
    public static String calendar_info = "";
    public static boolean CityManagerBottomAdSwitch = false;
    public static String city_manager_bottom_ad = "";
    public static boolean WeatherAlertAdSwitch = false;
    public static String weather_alert_ad = "";
    public static boolean MainQuitAdSwitch = false;
    public static String main_quit_ad = "";
    public static boolean HomeReportInfoAdSwitch = false;
    public static String home_report_info = "";
    public static boolean AirQualityStencilAdSwitch = false;
    public static String air_quality_stencil_ad = "";
    public static boolean AirQualityCustomAdSwitch = false;
    public static String air_quality_custom_ad = "";
    public static boolean TailidAdSwitch = false;//开屏
    public static String tailid = "";
}
