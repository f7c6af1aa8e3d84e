/*
 * Checks WeatherUtils on short, hand-built lists of days, run under Robolectric. The days helper
 * turns compact "max/min/weather" strings into WeatherDataBean entries numbered by their place in
 * the list. The dates helper turns any list a method returns back into those two-digit day
 * numbers, so each expected list reads as a string such as "02 06".
 */
package com.telmevan.weather.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import io.realm.RealmList;

/**
 * The rules the weather screens rest on: the forty-day summaries, rain, the pollutant tiles'
 * colours and the day or night weather icon.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherUtilsTest {

    /** Days from 2024/06/01 on, each "max/min/weather". */
    private static RealmList<WeatherDataBean> days(String... days) {
        RealmList<WeatherDataBean> list = new RealmList<>();
        for (String day : days) {
            String[] parts = day.split("/");
            WeatherDataBean bean = new WeatherDataBean();
            // The day number is the list's size plus one, written with two digits, so the nth
            // string becomes day n; dates cuts it out again from index 8.
            bean.realmSet$date(String.format("2024/06/%02d", list.size() + 1));
            bean.realmSet$maxtem(Integer.parseInt(parts[0]));
            bean.realmSet$mintem(Integer.parseInt(parts[1]));
            bean.realmSet$wea(parts.length > 2 ? parts[2] : null);
            list.add(bean);
        }
        return list;
    }

    private static String dates(List<WeatherDataBean> days) {
        StringBuilder dates = new StringBuilder();
        for (WeatherDataBean day : days) dates.append(day.realmGet$date().substring(8)).append(' ');
        return dates.toString().trim();
    }

    @Test
    public void temperatureChangesAreThreeDegreesOnTheDayBeforeAndExtremesTakeTheFirstDay() {
        // Day 02's max is exactly 3 above day 01's and is listed, while day 03's is only 2 above
        // and is not. Days 04 and 05 each fall by exactly 3 and day 08 by only 1, so the expected
        // lists put the edge at a change of 3 in the max.
        RealmList<WeatherDataBean> days = days("20/5", "23/6", "25/8", "22/4", "19/6", "35/20", "35/21", "34/4");
        assertEquals("02 06", dates(WeatherUtils.getTempRiseList(days)));
        assertEquals("04 05", dates(WeatherUtils.getTempDropList(days)));
        // The counts match days 06 and 07 as hot, with a max of 35, but not day 08 at 34. They
        // match days 01, 04 and 08 as cold, each with a min of 5 or less.
        assertEquals(2, WeatherUtils.countHotDays(days));
        assertEquals(3, WeatherUtils.countColdDays(days));
        // Max 35 falls on days 06 and 07 and min 4 on days 04 and 08, so the first day of a tie is
        // the one returned.
        assertEquals("06月06日", WeatherUtils.findMaxTempDate(days));
        assertEquals("06月04日", WeatherUtils.findMinTempDate(days));
        assertTrue(WeatherUtils.getTempRiseList(new RealmList<>()).isEmpty());
    }

    @Test
    public void rainyDaysAreThoseWhoseWeatherNamesRainAndRainNeedsAnAmountAboveNought() {
        // Days 01 and 02 name rain (雨), one alone and one after a change. Snow, cloud and the null
        // weather of day 05, which has no third part, are left out.
        RealmList<WeatherDataBean> days = days("20/10/雷阵雨", "20/10/晴转小雨", "20/10/小雪", "20/10/多云", "20/10");
        assertEquals("01 02", dates(WeatherUtils.filterRainyData(days)));
        assertTrue(WeatherUtils.hasPositiveValue(new RealmList<>(Arrays.asList(0.0, 0.0, 0.2))));
        assertFalse(WeatherUtils.hasPositiveValue(new RealmList<>(Arrays.asList(0.0, -1.0))));
        assertFalse(WeatherUtils.hasPositiveValue(null));
    }

    @Test
    public void pollutantTilesTakeTheColourOfTheirBand() {
        int green = R.drawable.rectangle_weather_quality_green;
        int yellow = R.drawable.rectangle_weahter_quality_yellow;
        int purple = R.drawable.rectangle_weather_quality_purple;
        // 35.9 is still green and 36 is yellow; 250 is the last deep-purple value before purple at
        // 251; a negative reading falls in the lowest band.
        assertEquals(green, WeatherUtils.getPm25LevelRes(35.9));
        assertEquals(yellow, WeatherUtils.getPm25LevelRes(36));
        assertEquals(R.drawable.rectangle_weather_quality_deep_purple, WeatherUtils.getPm25LevelRes(250));
        assertEquals(purple, WeatherUtils.getPm25LevelRes(251));
        assertEquals(green, WeatherUtils.getPm25LevelRes(-1));
        assertEquals(yellow, WeatherUtils.getPm10LevelRes(51));
        assertEquals(green, WeatherUtils.getSo2LevelRes(150));
        assertEquals(R.drawable.rectangle_weather_quality_deep_orange, WeatherUtils.getNo2LevelRes(701));
        assertEquals(R.drawable.rectangle_weahter_quality_orange, WeatherUtils.getO3LevelRes(201));
        assertEquals(green, WeatherUtils.getCoLevelRes(5));
        assertEquals(yellow, WeatherUtils.getCoLevelRes(6));
    }

    @Test
    public void weatherIconIsTheDaysOrTheNightsAndTheFirstWeatherOfAChange() {
        // With only the first time given (05:00) the day icon is expected, with only the second
        // (19:00) the night one, and 23:59 with 00:00 gives night.
        assertEquals(R.drawable.icon_qing_bai, WeatherUtils.getWeatherIconByDayNight("晴", "05:00", null));
        assertEquals(R.drawable.icon_qing_wan, WeatherUtils.getWeatherIconByDayNight("晴", null, "19:00"));
        assertEquals(R.drawable.icon_duoyun_wan, WeatherUtils.getWeatherIconByDayNight("多云", "23:59", "00:00"));
        assertEquals(R.drawable.icon_duoyun_bai, WeatherUtils.getWeatherIcon("多云"));
        // For a change (转) the first weather picks the icon. "阴到雨转晴" is cut to "阴到雨" before its 转,
        // which gives icon_xiaoyu. A chain with no 转, or an empty name, gives icon_unknown.
        assertEquals(R.drawable.icon_yun, WeatherUtils.getWeatherIcon("阴转雨"));
        assertEquals(R.drawable.icon_xiaoyu, WeatherUtils.getWeatherIcon("阴到雨转晴"));
        assertEquals(R.drawable.icon_unknown, WeatherUtils.getWeatherIcon("晴到阴到雨"));
        assertEquals(R.drawable.icon_unknown, WeatherUtils.getWeatherIcon(""));
    }
}
