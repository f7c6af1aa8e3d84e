/*
 * Turns weather data into display choices: it maps condition text, alert colors, air-quality level
 * names and pollutant readings to drawable ids, color ids or strings, and it reduces a list of
 * daily forecast records to dates, counts, sub-lists and temperature text. Every method is static
 * and no fields exist, so calls can come in any order. Three lookups first reduce a compound
 * condition to one term, keeping the text after the first 到 and then the text before the first 转.
 * Where sunrise and sunset strings are supplied, DateUtils.isDaytime picks between paired day and
 * night resources.
 */
package com.telmevan.weather.utils;

import android.text.TextUtils;

import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;

import base.lib.core.utils.DateUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class WeatherUtils {

    /**
     * Passes null sunrise and sunset, so 晴 and 多云 reach the final else branches and return the
     * same icon the daytime branch would pick.
     */
    public static int getWeatherIcon(String weather) {
        return getWeatherIconByDayNight(weather, null, null);
    }

    /**
     * Empty or null text returns icon_unknown before any string work, so null never reaches the
     * indexOf calls or the switch.
     */
    public static int getWeatherIconByDayNight(String weather, String sunrise, String sunset) {
        if (TextUtils.isEmpty(weather)) {
            return R.drawable.icon_unknown;
        }
        //处理"到"的情况 比如"晴到雨"的显示应该取"到"后面的，而"阴转雨"的显示取"转"前面的，"阴到雨转晴"则取雨
        if (weather.contains("到")) {
            // Example: 多云到阴 keeps only 阴. A trailing 到, as in 晴到, leaves an empty string, which
            // matches no case and falls to icon_unknown.
            int startIndex = weather.indexOf("到");
            weather = weather.substring(startIndex + 1);
        }
        // This must run after the 到 step. 晴转阴到雨 becomes 雨 there and has no 转 left. Trimming at 转
        // first would instead have kept 晴.
        if (weather.contains("转")) {
            int endIndex = weather.indexOf("转");
            weather = weather.substring(0, endIndex);
        }
        // Matching is exact. Text that still carries extra characters or spaces after the two
        // trims, or names an unlisted condition, returns icon_unknown.
        switch (weather) {
            case "晴":
                // For 晴, only a sunrise gives icon_qing_bai and only a sunset gives icon_qing_wan.
                // When both are present DateUtils.isDaytime decides, and when neither is present
                // the result falls back to icon_qing_bai.
                if (!TextUtils.isEmpty(sunrise) && TextUtils.isEmpty(sunset)) {
                    return R.drawable.icon_qing_bai;
                } else if (TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    return R.drawable.icon_qing_wan;
                } else if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    // isDaytime is consulted only when both strings are non-empty, so this method
                    // never hands it an empty argument.
                    return (DateUtils.isDaytime(sunrise, sunset)) ? R.drawable.icon_qing_bai : R.drawable.icon_qing_wan;
                } else {
                    return R.drawable.icon_qing_bai;
                }
            case "小雨":
            // Bare 雨, which is what 晴到雨 trims to, shares icon_xiaoyu with 小雨.
            case "雨":
                return R.drawable.icon_xiaoyu;
            case "中雨":
                return R.drawable.icon_zhongyu;
            case "大雨":
                return R.drawable.icon_dayu;
            case "暴雨":
                return R.drawable.icon_baoyu;
            case "阴":
                return R.drawable.icon_yun;
            case "多云":
                // Applies the same four-way sunrise and sunset rule as the 晴 case, choosing
                // between icon_duoyun_bai and icon_duoyun_wan.
                if (!TextUtils.isEmpty(sunrise) && TextUtils.isEmpty(sunset)) {
                    return R.drawable.icon_duoyun_bai;
                } else if (TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    return R.drawable.icon_duoyun_wan;
                } else if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    return (DateUtils.isDaytime(sunrise, sunset)) ? R.drawable.icon_duoyun_bai : R.drawable.icon_duoyun_wan;
                } else {
                    return R.drawable.icon_duoyun_bai;
                }
            case "小雪":
            // Bare 雪 shares icon_xiaoxue with 小雪.
            case "雪":
                return R.drawable.icon_xiaoxue;
            case "大雪":
                return R.drawable.icon_daxue;
            case "中雪":
                return R.drawable.icon_zhongxue;
            case "暴雪":
                return R.drawable.icon_baoxue;
            case "冰雹":
                return R.drawable.icon_bingbao;
            case "雷阵雨":
                return R.drawable.icon_leizhenyu;
            case "雷暴":
                return R.drawable.icon_leibao;
            case "雨夹雪":
                return R.drawable.icon_yujiaxue;
            case "阵雨":
                return R.drawable.icon_zhenyu;
            case "阵雪":
                return R.drawable.icon_zhenxue;
            case "大风":
                return R.drawable.icon_dafeng;
            // 霾 is grouped with 大雾 here, while 雾霾 is grouped with 雾. The graded haze names below
            // each get their own icon.
            case "大雾":
            case "霾":
                return R.drawable.icon_dawu;
            case "雾":
            case "雾霾":
                return R.drawable.icon_wu;
            case "中度雾霾":
                return R.drawable.icon_zhongduwumai;
            case "轻度雾霾":
                return R.drawable.icon_qingwumai;
            case "重度雾霾":
                return R.drawable.icon_zhongwumai;
            case "扬沙":
                return R.drawable.icon_yangsha;
            case "沙尘暴":
                return R.drawable.icon_shachenbao;
            // 沙尘 and 浮尘 reach the same icon_fuchen through two separate cases.
            case "沙尘":
                return R.drawable.icon_fuchen;
            case "浮尘":
                return R.drawable.icon_fuchen;
            default:
                return R.drawable.icon_unknown;
        }
    }

    /**
     * Scans every record for the highest maximum. The comparison is strict, so the earliest record
     * wins a tie: for maxima 30, 33, 33 the second record's date is used. That date goes to
     * DateUtils.formatDate with yyyy/MM/dd as the input pattern, so stored dates are expected in
     * that shape.
     */
    public static String findMaxTempDate(RealmList<WeatherDataBean> weatherDataBeans) {
        // Null or empty input returns an empty string instead of a formatted date.
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) return "";
        // Seeding from the first record rather than a sentinel value still produces a date when
        // every maximum is negative. The loop then re-checks that first record, which cannot
        // replace itself.
        int maxTem = weatherDataBeans.get(0).realmGet$maxtem();
        String maxDate = weatherDataBeans.get(0).realmGet$date();
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            if (weatherDataBean.realmGet$maxtem() > maxTem) {
                maxTem = weatherDataBean.realmGet$maxtem();
                maxDate = weatherDataBean.realmGet$date();
            }
        }
        return DateUtils.formatDate(maxDate, "yyyy/MM/dd", "MM月dd日");
    }

    /**
     * Mirrors findMaxTempDate for the lowest minimum. The strict less-than keeps the earliest of
     * equal minima, so minima 4, -2, -2 report the second record's date.
     */
    public static String findMinTempDate(RealmList<WeatherDataBean> weatherDataBeans) {
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) return "";
        int minTem = weatherDataBeans.get(0).realmGet$mintem();
        String minDate = weatherDataBeans.get(0).realmGet$date();
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            if (weatherDataBean.realmGet$mintem() < minTem) {
                minTem = weatherDataBean.realmGet$mintem();
                minDate = weatherDataBean.realmGet$date();
            }
        }
        return DateUtils.formatDate(minDate, "yyyy/MM/dd", "MM月dd日");
    }

    /**
     * The threshold is inclusive: a maximum of exactly 35 counts and 34 does not. Null or empty
     * input gives 0.
     */
    public static int countHotDays(RealmList<WeatherDataBean> weatherDataBeans) {
        int count = 0;
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) return count;
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            if (weatherDataBean.realmGet$maxtem() >= 35) count++;
        }
        return count;
    }

    /**
     * Counts by each record's minimum, inclusive at 5, so minima 6, 5, -3 give 2.
     */
    public static int countColdDays(RealmList<WeatherDataBean> weatherDataBeans) {
        int count = 0;
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) return count;
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            if (weatherDataBean.realmGet$mintem() <= 5) count++;
        }
        return count;
    }

    /**
     * Compares each maximum with the previous record's maximum, not with the first, and keeps
     * records that rose by at least 3. The first record is compared with itself and is never
     * included. For maxima 20, 24, 26, 30 the method keeps 24 (a rise of 4) and 30 (a rise of 4)
     * but not 26 (a rise of 2).
     */
    public static List<WeatherDataBean> getTempRiseList(RealmList<WeatherDataBean> weatherDataBeans) {
        List<WeatherDataBean> riseList = new ArrayList<>();
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) return riseList;
        int lastMaxTemp = weatherDataBeans.get(0).realmGet$maxtem();
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            if (weatherDataBean.realmGet$maxtem() - lastMaxTemp >= 3)
                riseList.add(weatherDataBean);
            // Updating after the check makes the comparison day over day. Moving this above the
            // check would make every difference zero and the list always empty.
            lastMaxTemp = weatherDataBean.realmGet$maxtem();
        }
        return riseList;
    }

    /**
     * Same walk as getTempRiseList with the subtraction reversed. Maxima 30, 26, 25, 21 keep 26 (a
     * drop of 4) and 21 (a drop of 4) but not 25. Only maxima are compared; minima play no part.
     */
    public static List<WeatherDataBean> getTempDropList(RealmList<WeatherDataBean> weatherDataBeans) {
        List<WeatherDataBean> dropList = new ArrayList<>();
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) return dropList;
        int lastMaxTemp = weatherDataBeans.get(0).realmGet$maxtem();
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            if (lastMaxTemp - weatherDataBean.realmGet$maxtem() >= 3)
                dropList.add(weatherDataBean);
            lastMaxTemp = weatherDataBean.realmGet$maxtem();
        }
        return dropList;
    }

    /**
     * Returns true as soon as one element exceeds 0.0. Lists of only zeros and negatives give
     * false, as do null or empty lists. Elements are unboxed to double, so a null element throws
     * NullPointerException when the loop reaches it.
     */
    public static boolean hasPositiveValue(RealmList<Double> amounts) {
        if (amounts == null || amounts.size() == 0) return false;
        for (double amount : amounts) {
            if (amount > 0.0) return true;
        }
        return false;
    }

    /**
     * Keeps, in list order, every record whose wea text contains 雨 anywhere. Mixed conditions such
     * as 雷阵雨 or 雨夹雪 therefore count as rainy. Records with null or empty text are skipped without
     * error.
     */
    public static List<WeatherDataBean> filterRainyData(RealmList<WeatherDataBean> weatherDataBeans) {
        List<WeatherDataBean> rainyList = new ArrayList<>();
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) return rainyList;
        for (WeatherDataBean dataBean : weatherDataBeans) {
            if (!TextUtils.isEmpty(dataBean.realmGet$wea()) && dataBean.realmGet$wea().contains("雨")) {
                rainyList.add(dataBean);
            }
        }
        return rainyList;
    }

    /**
     * Applies the same substring test as filterRainyData to a single text. Null or empty text
     * gives false.
     */
    public static boolean isRainy(String weather) {
        if (TextUtils.isEmpty(weather)) return false;
        return weather.contains("雨");
    }

    /**
     * A string switch throws NullPointerException on null, so a null alertColor never reaches the
     * empty-string fallback. Only the four listed colors return a hex string.
     */
    public static String getAlertColorHex(String alertColor) {
        switch (alertColor) {
            case "蓝色":
                return "#FF2B7BEF";
            case "黄色":
                return "#FFFFCD36";
            case "橙色":
                return "#FFFFA136";
            case "红色":
                return "#FFFF5336";
        }
        return "";
    }

    /**
     * Uses the same four colors as getAlertColorHex. Other values return 0, which is not a usable
     * resource id, and null throws NullPointerException.
     */
    public static int getAlertPageBgRes(String alertColor) {
        switch (alertColor) {
            case "蓝色":
                return R.drawable.shape_alert_page_blue;
            case "黄色":
                return R.drawable.shape_alert_page_yellow;
            case "橙色":
                return R.drawable.shape_alert_page_orange;
            case "红色":
                return R.drawable.shape_alert_page_red;
        }
        return 0;
    }

    /**
     * Same keys and fallbacks as getAlertPageBgRes, selecting the shape_alert drawables instead.
     */
    public static int getAlertBgRes(String alertColor) {
        switch (alertColor) {
            case "蓝色":
                return R.drawable.shape_alert_blue;
            case "黄色":
                return R.drawable.shape_alert_yellow;
            case "橙色":
                return R.drawable.shape_alert_orange;
            case "红色":
                return R.drawable.shape_alert_red;
        }
        return 0;
    }

    public static String getTempRangeText(RealmList<WeatherDataBean> weatherDataBeans) {
        // The early return also guarantees a nonzero divisor for both averages below.
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) return "";
        int minSum = 0;
        int max = 0;
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            // max holds the running sum of maxima until the division below turns it into the
            // average. Minima accumulate separately in minSum.
            max += weatherDataBean.realmGet$maxtem();
            minSum += weatherDataBean.realmGet$mintem();
        }
        // Both averages use integer division, which truncates toward zero. Maxima 30, 31, 33 sum
        // to 94 and average 31. Minima -1, -2 average -1 rather than -2. The text reads min~max,
        // for example -1~31.
        max = max / weatherDataBeans.size();
        int min = minSum / weatherDataBeans.size();
        return min + "~" + max;
    }

    public static String getAverageTemperature(RealmList<WeatherDataBean> weatherDataBeans) {
        // Null or empty input returns an empty string, which also keeps the divisor size * 2
        // nonzero.
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) return "";
        int sum = 0;
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            sum += weatherDataBean.realmGet$maxtem() + weatherDataBean.realmGet$mintem();
        }
        // The mean of every day's maximum and minimum, truncated like the range text: maxima 30,
        // 31 and minima 20, 22 give 103 / 4 = 25.
        return String.valueOf(sum / (weatherDataBeans.size() * 2));
    }

    /**
     * Null sunrise and sunset send 晴 and 多云 to their else branches, which return ic_concern_sun
     * and ic_concern_cloudy_day.
     */
    public static int getConcernIconRes(String weather) {
        return getConcernIconByDayNight(weather, null, null);
    }

    /**
     * Matches the raw text without the 到 and 转 trimming. Compound text such as 多云转晴, bare 雨 and an
     * empty string therefore fall through to ic_concern_sun. Null throws NullPointerException.
     * Unlike the main icon lookup, a night resource needs both sunrise and sunset; either one
     * alone gives the day resource.
     */
    public static int getConcernIconByDayNight(String weather, String sunrise, String sunset) {
        switch (weather) {
            case "阴":
                return R.drawable.ic_concern_cloud;
            case "多云":
                if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    // isDaytime runs only when both strings are non-empty.
                    return DateUtils.isDaytime(sunrise, sunset) ? R.drawable.ic_concern_cloudy_day : R.drawable.ic_concern_cloudy_night;
                } else {
                    return R.drawable.ic_concern_cloudy_day;
                }
            case "小雨":
                return R.drawable.ic_concern_light_rain;
            case "中雨":
                return R.drawable.ic_concern_light_rain;
            case "暴雨":
            case "大雨":
                return R.drawable.ic_concern_heavy_rain;
            case "小雪":
                return R.drawable.ic_concern_snow;
            case "中雪":
                return R.drawable.ic_concern_snow;
            case "大雪":
            case "暴雪":
                return R.drawable.ic_concern_snow;
            case "雾":
            case "中度雾霾":
            case "轻度雾霾":
            case "重度雾霾":
                return R.drawable.ic_concern_haze;
            case "晴":
                if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    return DateUtils.isDaytime(sunrise, sunset) ? R.drawable.ic_concern_sun : R.drawable.ic_concern_sun_night;
                } else {
                    return R.drawable.ic_concern_sun;
                }
            case "沙尘":
            case "浮尘":
                return R.drawable.ic_concern_dust;
            case "大风":
                return R.drawable.ic_concern_wind;
        }
        // Every unmatched condition, including empty text, lands on ic_concern_sun rather than on
        // an unknown icon.
        return R.drawable.ic_concern_sun;
    }

    /**
     * Uses the same 到/转 trimming and the same four-way sunrise and sunset rule as
     * getWeatherIconByDayNight, but returns gradient backgrounds. Empty text and unmatched text
     * both return gradient_duoyun_bg. Bare 雪, 霾 and 雾霾 have no case here and take that default.
     */
    public static int getWeatherBgRes(String weather, String sunrise, String sunset) {
        if (TextUtils.isEmpty(weather)) {
            return R.drawable.gradient_duoyun_bg;
        }
        //处理"到"的情况 比如"晴到雨"的显示应该取"到"后面的，而"阴转雨"的显示取"转"前面的，"阴到雨转晴"则取雨
        if (weather.contains("到")) {
            int startIndex = weather.indexOf("到");
            weather = weather.substring(startIndex + 1);
        }
        if (weather.contains("转")) {
            int endIndex = weather.indexOf("转");
            weather = weather.substring(0, endIndex);
        }
        // Exact match on the trimmed text, as in the icon lookup.
        switch (weather) {
            case "晴":
                if (!TextUtils.isEmpty(sunrise) && TextUtils.isEmpty(sunset)) {
                    return R.drawable.gradient_qing_bg;
                } else if (TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    return R.drawable.gradient_qing_ws_bg;
                } else if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    return (DateUtils.isDaytime(sunrise, sunset)) ? R.drawable.gradient_qing_bg : R.drawable.gradient_qing_ws_bg;
                } else {
                    return R.drawable.gradient_qing_bg;
                }
            case "小雨":
            case "雨":
                return R.drawable.gradient_xiaoyu_bg;
            case "中雨":
                return R.drawable.gradient_zhongyu_bg;
            case "大雨":
                return R.drawable.gradient_dayu_bg;
            case "暴雨":
                return R.drawable.gradient_baoyu_bg;
            case "阴":
                return R.drawable.gradient_yin_bg;
            case "多云":
                if (!TextUtils.isEmpty(sunrise) && TextUtils.isEmpty(sunset)) {
                    return R.drawable.gradient_duoyun_bg;
                } else if (TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    return R.drawable.gradient_duoyun_ws_bg;
                } else if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    return (DateUtils.isDaytime(sunrise, sunset)) ? R.drawable.gradient_duoyun_bg : R.drawable.gradient_duoyun_ws_bg;
                } else {
                    return R.drawable.gradient_duoyun_bg;
                }
            // Snow strengths reuse the rain gradient of matching rank: 小雪 uses xiaoyu, 中雪 uses
            // zhongyu, 大雪 uses dayu and 暴雪 uses baoyu. Further down, 阵雨 and 阵雪 also use xiaoyu.
            case "小雪":
                return R.drawable.gradient_xiaoyu_bg;
            case "大雪":
                return R.drawable.gradient_dayu_bg;
            case "中雪":
                return R.drawable.gradient_zhongyu_bg;
            case "暴雪":
                return R.drawable.gradient_baoyu_bg;
            case "冰雹":
                return R.drawable.gradient_binbao_bg;
            case "浮尘":
                return R.drawable.gradient_shachenbao_bg;
            case "沙尘":
                return R.drawable.gradient_shachenbao_bg;
            case "大风":
                return R.drawable.gradient_dafeng_bg;
            case "大雾":
                return R.drawable.gradient_wu_bg;
            case "雾":
                return R.drawable.gradient_wu_bg;
            case "中度雾霾":
            case "轻度雾霾":
            case "重度雾霾":
                return R.drawable.gradient_wumai_bg;
            case "扬沙":
                return R.drawable.gradient_shachenbao_bg;
            case "沙尘暴":
                return R.drawable.gradient_shachenbao_bg;
            case "雷阵雨":
                return R.drawable.gradient_leizhenyu_bg;
            case "雷暴":
                return R.drawable.gradient_leibao_bg;
            case "雨夹雪":
                return R.drawable.gradient_yujiaxue_bg;
            case "阵雨":
                return R.drawable.gradient_xiaoyu_bg;
            case "阵雪":
                return R.drawable.gradient_xiaoyu_bg;
            default:
                return R.drawable.gradient_duoyun_bg;

        }
    }

    /**
     * Null sunrise and sunset make 晴 and 多云 return shape_concern_page_sun_bg and
     * shape_concern_page_cloudy_day_bg.
     */
    public static int getConcernBgRes(String weather) {
        return getConcernBgByDayNight(weather, null, null);
    }

    /**
     * Parallels getConcernIconByDayNight case for case on the raw, untrimmed text. It lists the
     * same conditions, needs both sunrise and sunset for a night variant, throws
     * NullPointerException on null, and returns shape_concern_page_sun_bg for anything unmatched.
     */
    public static int getConcernBgByDayNight(String weather, String sunrise, String sunset) {
        switch (weather) {
            case "阴":
                return R.drawable.shape_concern_page_cloudy_bg;
            case "多云":
                if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    return DateUtils.isDaytime(sunrise, sunset) ? R.drawable.shape_concern_page_cloudy_day_bg : R.drawable.shape_concern_page_cloudy_night_bg;
                } else {
                    return R.drawable.shape_concern_page_cloudy_day_bg;
                }
            case "小雨":
                return R.drawable.shape_concern_page_light_rain_bg;
            case "中雨":
                return R.drawable.shape_concern_page_light_rain_bg;
            case "暴雨":
                return R.drawable.shape_concern_page_heavy_rain_bg;
            case "大雨":
                return R.drawable.shape_concern_page_heavy_rain_bg;
            case "小雪":
                return R.drawable.shape_concern_page_snow_bg;
            case "中雪":
                return R.drawable.shape_concern_page_snow_bg;
            case "大雪":
            case "暴雪":
                return R.drawable.shape_concern_page_snow_bg;
            case "雾":
            case "中度雾霾":
            case "轻度雾霾":
            case "重度雾霾":
                return R.drawable.shape_concern_page_haze_bg;
            case "晴":
                if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    return DateUtils.isDaytime(sunrise, sunset) ? R.drawable.shape_concern_page_sun_bg : R.drawable.shape_concern_page_sun_night_bg;
                } else {
                    return R.drawable.shape_concern_page_sun_bg;
                }
            case "沙尘":
            case "浮尘":
                return R.drawable.shape_concern_page_dust_bg;
            case "大风":
                return R.drawable.shape_concern_page_wind_bg;
        }
        return R.drawable.shape_concern_page_sun_bg;
    }

    /**
     * Months 1 to 12 map to their names, with 1 and 12 taking the special names 正月 and 腊月. Any
     * other number gives an empty string.
     */
    public static String getLunarMonthName(int month) {
        switch (month) {
            case 1:
                return "正月";
            case 2:
                return "二月";
            case 3:
                return "三月";
            case 4:
                return "四月";
            case 5:
                return "五月";
            case 6:
                return "六月";
            case 7:
                return "七月";
            case 8:
                return "八月";
            case 9:
                return "九月";
            case 10:
                return "十月";
            case 11:
                return "十一月";
            case 12:
                return "腊月";
        }
        return "";
    }

    /**
     * Builds the name from a tens prefix chosen by day / 10 and a units word chosen by day % 10.
     * For 15 this gives tens[1] plus digits[4], 十五; 21 gives 廿一; 30 gives tens[3] plus 十, 三十. The
     * method expects a day from 1 to 30.
     */
    public static String getLunarDayName(int day) {
        String[] digits = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
        String[] tens = {"初", "十", "廿", "三"};
        // 个位为0时取"十"，否则取对应数字
        int digitIndex = day % 10;
        // Converts the units digit to a zero-based index: day 7 gives 6 (七), and day 30 gives 9,
        // where 十 sits.
        if (digitIndex == 0) {
            digitIndex = 9;
        } else {
            digitIndex--;
        }
        // This check comes before tens[day / 10]. Without it, 31 would become 三一, and 40 or more
        // would read past the four-entry tens array.
        if (day > 30) {
            return "";
        }
        // These special cases exist because the general formula would give tens[1] or tens[2]
        // plus 十. Every other day from 1 to 30 goes through the formula below.
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        return tens[day / 10] + digits[digitIndex];
    }

    /**
     * Codes 1 through 6 each select their own icon. Any other code returns 0.
     */
    public static int getConcernRelationIconRes(int relationship) {
        switch (relationship) {
            case 6:
                return R.drawable.ic_concern_son;
            case 5:
                return R.drawable.ic_concern_daughter;
            case 2:
                return R.drawable.ic_concern_husband;
            case 1:
                return R.drawable.ic_concern_wife;
            case 3:
                return R.drawable.ic_concern_mon;
            case 4:
                return R.drawable.ic_concern_father;
        }
        return 0;
    }

    public static int getPm25LevelRes(double pm25) {
        // The value is truncated toward zero before comparing, so 35.9 stays in the first band and
        // 36.0 moves to the second, and the integer bands leave no gaps. A value such as -1.2
        // truncates to -1, matches no band and takes the green fallback below.
        int realPm25 = (int) pm25;
        if (realPm25 >= 0 && realPm25 <= 35) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (realPm25 >= 36 && realPm25 <= 75) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (realPm25 >= 76 && realPm25 <= 115) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (realPm25 >= 116 && realPm25 <= 150) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (realPm25 >= 151 && realPm25 <= 250) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (realPm25 > 250) {
            return R.drawable.rectangle_weather_quality_purple;
        }
        return R.drawable.rectangle_weather_quality_green;
    }

    public static int getPm10LevelRes(double pm10) {
        // Same six-band shape as getPm25LevelRes, with bands ending at 50, 150, 250, 350 and 420.
        // For example, 150.7 truncates to 150 and stays in the second band.
        int realPm10 = (int) pm10;
        if (realPm10 >= 0 && realPm10 <= 50) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (realPm10 >= 51 && realPm10 <= 150) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (realPm10 >= 151 && realPm10 <= 250) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (realPm10 >= 251 && realPm10 <= 350) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (realPm10 >= 351 && realPm10 <= 420) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (realPm10 > 420) {
            return R.drawable.rectangle_weather_quality_purple;
        }
        return R.drawable.rectangle_weather_quality_green;
    }

    public static int getSo2LevelRes(double so2) {
        // Bands end at 150, 500, 650, 800 and 1600, and anything above 1600 falls in the last
        // band. Negatives below -1 after truncation take the first-band fallback.
        int realSo2 = (int) so2;
        if (realSo2 >= 0 && realSo2 <= 150) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (realSo2 >= 151 && realSo2 <= 500) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (realSo2 >= 501 && realSo2 <= 650) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (realSo2 >= 651 && realSo2 <= 800) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (realSo2 >= 801 && realSo2 <= 1600) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (realSo2 > 1600) {
            return R.drawable.rectangle_weather_quality_purple;
        }
        return R.drawable.rectangle_weather_quality_green;
    }

    public static int getO3LevelRes(double o3) {
        // Bands end at 160, 200, 300, 400 and 800. Truncation means 160.9 still counts as the
        // first band.
        int realO3 = (int) o3;
        if (realO3 >= 0 && realO3 <= 160) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (realO3 >= 161 && realO3 <= 200) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (realO3 >= 201 && realO3 <= 300) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (realO3 >= 301 && realO3 <= 400) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (realO3 >= 401 && realO3 <= 800) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (realO3 > 800) {
            return R.drawable.rectangle_weather_quality_purple;
        }
        return R.drawable.rectangle_weather_quality_green;
    }

    public static int getCoLevelRes(double co) {
        // Scaling by 1000 before truncating puts the bands in thousandths of the input unit: 4.2
        // becomes 4200 (first band) and 12.5 becomes 12500 (third band). A product above
        // Integer.MAX_VALUE clamps to that value under Java's narrowing rules and lands in the
        // last band.
        int realCo = (int) (co * 1000);
        if (realCo >= 0 && realCo <= 5000) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (realCo >= 5001 && realCo <= 10000) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (realCo >= 10001 && realCo <= 35000) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (realCo >= 35001 && realCo <= 60000) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (realCo >= 60001 && realCo <= 90000) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (realCo > 90000) {
            return R.drawable.rectangle_weather_quality_purple;
        }
        return R.drawable.rectangle_weather_quality_green;
    }

    public static int getNo2LevelRes(double no2) {
        // Bands end at 100, 200, 700, 1200 and 2340. Values above 2340 take the last band.
        int realNo2 = (int) no2;
        if (realNo2 >= 0 && realNo2 <= 100) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (realNo2 >= 101 && realNo2 <= 200) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (realNo2 >= 201 && realNo2 <= 700) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (realNo2 >= 701 && realNo2 <= 1200) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (realNo2 >= 1201 && realNo2 <= 2340) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (realNo2 > 2340) {
            return R.drawable.rectangle_weather_quality_purple;
        }
        return R.drawable.rectangle_weather_quality_green;
    }

    /**
     * Six level names, 优 through 严重, select the trans_line drawables. Every other level returns 0,
     * and null throws NullPointerException. The six level lookups that follow share exactly these
     * keys and this fallback.
     */
    public static int getLineRes(String level) {
        switch (level) {
            case "优":
                return R.drawable.trans_line_weather_quality_green;
            case "良":
                return R.drawable.trans_line_weahter_quality_yellow;
            case "轻度":
                return R.drawable.trans_line_weahter_quality_orange;
            case "中度":
                return R.drawable.trans_line_weather_quality_deep_orange;
            case "重度":
                return R.drawable.trans_line_weather_quality_deep_purple;
            case "严重":
                return R.drawable.trans_line_weather_quality_purple;
        }
        return 0;
    }


    public static int getLeafIconRes(String level) {
        switch (level) {
            case "优":
                return R.drawable.ic_quality_green_leef;
            case "良":
                return R.drawable.ic_quality_yellow_leef;
            case "轻度":
                return R.drawable.ic_quality_orange_leef;
            case "中度":
                return R.drawable.ic_quality_deep_orange_leef;
            case "重度":
                return R.drawable.ic_quality_deep_purple_leef;
            case "严重":
                return R.drawable.ic_quality_purple_leef;
        }
        return 0;
    }

    public static int getAqiOvalRes(String level) {
        switch (level) {
            case "优":
                return R.drawable.oval_weather_quality_green;
            case "良":
                return R.drawable.oval_weahter_quality_yellow;
            case "轻度":
                return R.drawable.oval_weahter_quality_orange;
            case "中度":
                return R.drawable.oval_weather_quality_deep_orange;
            case "重度":
                return R.drawable.oval_weather_quality_deep_purple;
            case "严重":
                return R.drawable.oval_weather_quality_purple;
        }
        return 0;
    }

    /**
     * Returns color resource ids rather than drawable ids, unlike its neighbours.
     */
    public static int getAqiTransColorRes(String level) {
        switch (level) {
            case "优":
                return R.color.aqi_quality_trans_green;
            case "良":
                return R.color.aqi_quality_trans_yellow;
            case "轻度":
                return R.color.aqi_quality_trans_orange;
            case "中度":
                return R.color.aqi_quality_trans_deep_orange;
            case "重度":
                return R.color.aqi_quality_trans_deep_purple;
            case "严重":
                return R.color.aqi_quality_trans_purple;
        }
        return 0;
    }

    public static int getAqiLineRes(String level) {
        switch (level) {
            case "优":
                return R.drawable.line_weather_quality_green;
            case "良":
                return R.drawable.line_weahter_quality_yellow;
            case "轻度":
                return R.drawable.line_weahter_quality_orange;
            case "中度":
                return R.drawable.line_weather_quality_deep_orange;
            case "重度":
                return R.drawable.line_weather_quality_deep_purple;
            case "严重":
                return R.drawable.line_weather_quality_purple;
        }
        return 0;
    }

    /**
     * Returns the same rectangle drawables as the pollutant band methods, so a level name and a
     * pollutant reading in matching bands resolve to one resource.
     */
    public static int getAqiRectRes(String level) {
        switch (level) {
            case "优":
                return R.drawable.rectangle_weather_quality_green;
            case "良":
                return R.drawable.rectangle_weahter_quality_yellow;
            case "轻度":
                return R.drawable.rectangle_weahter_quality_orange;
            case "中度":
                return R.drawable.rectangle_weather_quality_deep_orange;
            case "重度":
                return R.drawable.rectangle_weather_quality_deep_purple;
            case "严重":
                return R.drawable.rectangle_weather_quality_purple;
        }
        return 0;
    }

    public static int getAqiColorRes(String level) {
        switch (level) {
            case "优":
                return R.color.aqi_quality_green;
            case "良":
                return R.color.aqi_quality_yellow;
            case "轻度":
                return R.color.aqi_quality_orange;
            case "中度":
                return R.color.aqi_quality_deep_orange;
            case "重度":
                return R.color.aqi_quality_deep_purple;
            case "严重":
                return R.color.aqi_quality_purple;
        }
        return 0;
    }

    /**
     * Turns the same four alert colors as getAlertColorHex into uppercase English names. Anything
     * else gives an empty string, and null throws NullPointerException.
     */
    public static String getAlertColorName(String alertColor) {
        switch (alertColor) {
            case "蓝色":
                return "BLUE";
            case "黄色":
                return "YELLOW";
            case "橙色":
                return "ORANGE";
            case "红色":
                return "RED";
        }
        return "";
    }

    /**
     * Uses the same 到/转 trimming and the same sunrise and sunset rule as getWeatherIconByDayNight.
     * Empty text returns an empty string, while unmatched text returns the fallback archive
     * address at the end of the method, so the two cases give different results.
     */
    public static String getWeatherAnimationUrl(String weather, String sunrise, String sunset) {
        if (TextUtils.isEmpty(weather)) {
            //不知道
            return "";
        }
        //处理"到"的情况 比如"晴到雨"的显示应该取"到"后面的，而"阴转雨"的显示取"转"前面的，"阴到雨转晴"则取雨
        if (weather.contains("到")) {
            int startIndex = weather.indexOf("到");
            weather = weather.substring(startIndex + 1);
        }
        if (weather.contains("转")) {
            int endIndex = weather.indexOf("转");
            weather = weather.substring(0, endIndex);
        }
        switch (weather) {
            case "晴":
                if (!TextUtils.isEmpty(sunrise) && TextUtils.isEmpty(sunset)) {
                    return "http://animations.example/scenes/qing.zip";
                } else if (TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    return "http://animations.example/scenes/qing_ws.zip";
                } else if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    return (DateUtils.isDaytime(sunrise, sunset)) ? "http://animations.example/scenes/qing.zip" : "http://animations.example/scenes/qing_ws.zip";
                } else {
                    return "http://animations.example/scenes/qing.zip";
                }
            case "阴":
                return "http://animations.example/scenes/yin.zip";
            case "小雨":
            case "雨":
                return "http://animations.example/scenes/xiaoyu.zip";
            case "中雨":
                return "http://animations.example/scenes/zhongyu.zip";
            case "大雨":
                return "http://animations.example/scenes/dayu.zip";
            case "暴雨":
                return "http://animations.example/scenes/baoyu.zip";
            case "阵雨":
                return "http://animations.example/scenes/xiaoyu.zip";
            case "雷阵雨":
                return "http://animations.example/scenes/leizhenyu.zip";
            case "雷暴":
                return "http://animations.example/scenes/leibao.zip";
            case "雨夹雪":
                return "http://animations.example/scenes/yujiaxue.zip";
            case "多云":
                if (!TextUtils.isEmpty(sunrise) && TextUtils.isEmpty(sunset)) {
                    return "http://animations.example/scenes/duoyun.zip";
                } else if (TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    return "http://animations.example/scenes/duoyun_ws.zip";
                } else if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    return (DateUtils.isDaytime(sunrise, sunset)) ? "http://animations.example/scenes/duoyun.zip" : "http://animations.example/scenes/duoyun_ws.zip";
                } else {
                    return "http://animations.example/scenes/duoyun.zip";
                }
            case "小雪":
                return "http://animations.example/scenes/xiaoxue.zip";
            case "阵雪":
                return "http://animations.example/scenes/xiaoxue.zip";
            case "大雪":
                return "http://animations.example/scenes/daxue.zip";
            case "中雪":
                return "http://animations.example/scenes/zhongxue.zip";
            case "暴雪":
                return "http://animations.example/scenes/baoxue.zip";
            case "冰雹":
                return "http://animations.example/scenes/binbao.zip";
            // 浮尘, 沙尘, 沙尘暴 and 扬沙 all return the same archive address.
            case "浮尘":
                return "http://animations.example/scenes/shachenbao.zip";
            case "沙尘":
                return "http://animations.example/scenes/shachenbao.zip";
            case "沙尘暴":
                return "http://animations.example/scenes/shachenbao.zip";
            case "大风":
                return "http://animations.example/scenes/dafeng.zip";
            case "大雾":
                return "http://animations.example/scenes/wu.zip";
            case "雾":
                return "http://animations.example/scenes/wu.zip";
            case "中度雾霾":
            case "轻度雾霾":
            case "重度雾霾":
                return "http://animations.example/scenes/wumai.zip";
            case "扬沙":
                return "http://animations.example/scenes/shachenbao.zip";
        }
        // Reached for any trimmed text without a case. That includes an empty trim result and bare
        // 雪, 霾 and 雾霾.
        return "http://animations.example/scenes/duoyun_bt.zip";
    }

    /**
     * Matches exact alert-type text: seventeen strings map to sixteen icons, with 霾 and 雾霾 sharing
     * one. Compound or unlisted types return 0, and null throws NullPointerException.
     */
    public static int getAlertIconRes(String alertType) {
        switch (alertType) {
            case "台风":
                return R.drawable.ic_alert_large_01;
            case "暴雨":
                return R.drawable.ic_alert_large_02;
            case "暴雪":
                return R.drawable.ic_alert_large_03;
            case "寒潮":
                return R.drawable.ic_alert_large_04;
            case "大风":
                return R.drawable.ic_alert_large_05;
            case "沙尘暴":
                return R.drawable.ic_alert_large_06;
            case "高温":
                return R.drawable.ic_alert_large_07;
            case "干旱":
                return R.drawable.ic_alert_large_08;
            case "雷电":
                return R.drawable.ic_alert_large_09;
            case "冰雹":
                return R.drawable.ic_alert_large_10;
            case "霜冻":
                return R.drawable.ic_alert_large_11;
            case "大雾":
                return R.drawable.ic_alert_large_12;
            case "霾":
            case "雾霾":
                return R.drawable.ic_alert_large_13;
            case "道路结冰":
                return R.drawable.ic_alert_large_14;
            case "森林火灾":
                return R.drawable.ic_alert_large_15;
            case "雷雨大风":
                return R.drawable.ic_alert_large_16;

        }
        return 0;
    }


}
