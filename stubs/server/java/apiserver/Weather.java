package apiserver;

import static apiserver.ApiServer.obj;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Part of the API server stand-in: weather computed, not observed. Each day at a place follows
 * from its coordinates (to 0.01°) and the date by one fixed formula: a yearly temperature curve
 * by latitude, and a random draw seeded by place and date for the day's spread, sky, wind, air
 * and humidity. So every endpoint tells the same for the same place and day, and places differ.
 */
final class Weather {

    private static final String[] WINDS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    /**
     * One day at one place.
     */
    static final class Day {
        final LocalDate date;
        final long seed;
        final int max, min, air, wind, windLevel, humidity, pressure, visibility;
        final String wea;

        Day(double lat, double lng, LocalDate date) {
            this.date = date;
            seed = Math.round(lat * 100) * 1000003L + Math.round(lng * 100) * 7919L + date.toEpochDay() * 104729L;
            Random r = new Random(seed);
            double a = Math.abs(lat);
            double mean = 27 - 0.75 * (a - 18) - (3 + 0.45 * Math.max(0, a - 18)) * Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0);
            int spread = 5 + r.nextInt(6);
            max = (int) Math.round(mean + spread / 2.0 + r.nextGaussian() * 2);
            min = max - spread;
            int p = r.nextInt(100);
            boolean cold = max <= 2;
            wea = p < 30 ? "晴" : p < 55 ? "多云" : p < 68 ? "阴" : p < 80 ? (cold ? "小雪" : "小雨") : p < 87 ? (cold ? "阵雪" : "阵雨")
                    : p < 92 ? (cold ? "中雪" : "中雨") : p < 96 ? (cold ? "雨夹雪" : "雷阵雨") : (cold ? "大雪" : "大雨");
            air = (int) ((15 + Math.pow(r.nextDouble(), 2) * 270) * (wet() ? 0.6 : 1));
            wind = r.nextInt(WINDS.length);
            windLevel = 1 + r.nextInt(wea.equals("雷阵雨") || wea.startsWith("大") ? 6 : 4);
            humidity = wet() ? 75 + r.nextInt(21) : 30 + r.nextInt(40);
            pressure = 998 + r.nextInt(25);
            visibility = wet() || air > 150 ? 2 + r.nextInt(6) : 10 + r.nextInt(21);
        }

        boolean wet() {
            return wea.contains("雨") || wea.contains("雪");
        }
    }

    /**
     * The WeatherResults of a place on a day: now, 24 hours, 40 days, alerts, the next two
     * hours' rain and the air quality.
     */
    static Map<String, Object> result(Places.Place place, LocalDate today) {
        List<Day> days = new ArrayList<>();
        for (int i = 0; i < 40; i++) days.add(new Day(place.lat, place.lng, today.plusDays(i)));
        Day d = days.get(0);
        List<Object> daily = new ArrayList<>();
        List<Object> dailyAir = new ArrayList<>();
        for (Day day : days) {
            daily.add(bean(day, place, (day.max + day.min) / 2, day.air, DATE.format(day.date)));
            if (dailyAir.size() < 15) dailyAir.add(aqi(day.air, day.date));
        }
        List<Object> hourly = new ArrayList<>();
        List<Object> hourlyAir = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            int air = Math.max(5, d.air + (int) Math.round(10 * Math.sin(h / 3.0)));
            int tem = (int) Math.round(d.min + (d.max - d.min) * (1 + Math.cos(2 * Math.PI * (h - 14) / 24)) / 2);
            hourly.add(bean(d, place, tem, air, DATE.format(d.date) + String.format(" %02d:00", h)));
            hourlyAir.add(aqi(air, d.date));
        }
        Map<String, Object> now = bean(d, place, (int) Math.round(d.min + (d.max - d.min) * 0.75), d.air, DATE.format(d.date));
        boolean wetSoon = d.wet() || days.get(1).wet();
        String tips = d.wet() ? "未来两小时有" + (d.wea.contains("雪") ? "降雪" : "降雨") + "，出门记得带伞" : "未来两小时不会下雨，放心出门吧";
        now.put("distance", tips);
        now.put("bobao_text", "今天" + d.wea + "，" + d.min + "到" + d.max + "度，" + WINDS[d.wind] + d.windLevel + "级，空气质量" + level(d.air) + "。");
        int tem = (Integer) now.get("tem");
        now.put("zhishus", list(
                index("穿衣指数", tem >= 28 ? "炎热" : tem >= 20 ? "舒适" : tem >= 10 ? "较冷" : "寒冷",
                        tem >= 28 ? "天气炎热，建议穿短衫、短裤等清凉夏季服装。" : tem >= 20 ? "建议穿长袖衬衫、单裤等服装。"
                                : tem >= 10 ? "建议穿夹克、风衣加毛衣等服装。" : "天气寒冷，建议穿棉衣、羽绒服等冬季服装。"),
                index("紫外线指数", d.wea.equals("晴") ? "强" : d.wea.equals("多云") ? "中等" : "弱",
                        d.wea.equals("晴") ? "紫外线较强，外出请涂抹防晒霜。" : d.wea.equals("多云") ? "外出可戴遮阳帽。" : "紫外线较弱，无需特别防护。"),
                index("洗车指数", wetSoon ? "不宜" : "适宜", wetSoon ? "未来两天有降水，不宜洗车。" : "未来两天无降水，适宜洗车。"),
                index("运动指数", d.wet() || d.air > 150 ? "较不宜" : "适宜", d.wet() || d.air > 150 ? "天气不佳，建议在室内运动。" : "天气较好，适宜户外运动。"),
                index("感冒指数", d.max - d.min >= 9 || d.max < 5 ? "易发" : "少发",
                        d.max - d.min >= 9 || d.max < 5 ? "昼夜温差较大，请注意增减衣物。" : "天气舒适，不易感冒。")));
        Random r = new Random(d.seed);
        List<Object> rain = new ArrayList<>();
        for (int m = 0; m < 120; m++) rain.add(d.wet() ? Math.round((0.2 + r.nextDouble() * Math.sin(Math.PI * m / 120)) * 100) / 100.0 : 0.0);
        return obj("weather", obj("weatherrealtime", obj("weatherdata", now), "weatherday", obj("weatherdatas", daily), "weatherhour", hourly),
                "alarms", alarms(d),
                "jiangyu", obj("data", rain),
                "aqi", obj("aqirealtime", obj("aqidata", aqi(d.air, d.date)), "aqihour", obj("aqidatas", hourlyAir), "aqiday", obj("aqidatas", dailyAir)),
                "ali_yun_tts", obj());
    }

    /**
     * Today's air quality of every city and district, best first, with the asked one checked; and
     * their highest temperatures, hottest first and coldest first.
     */
    static Map<String, Object> rank(Places places, Places.Place asked, LocalDate today) {
        Map<Places.Place, Day> days = new HashMap<>();
        for (Places.Place c : places.cities) days.put(c, new Day(c.lat, c.lng, today));
        List<Places.Place> cities = new ArrayList<>(places.cities);
        cities.sort(Comparator.comparingInt(c -> days.get(c).air));
        List<Object> air = new ArrayList<>();
        for (Places.Place c : cities) {
            int aqi = days.get(c).air;
            air.add(obj("city", c.name, "province", c.province(), "data", String.valueOf(aqi), "desc", level(aqi),
                    "number", String.valueOf(air.size() + 1), "is_checked", c == asked));
        }
        cities.sort(Comparator.comparingInt(c -> -days.get(c).max));
        List<Object> hot = new ArrayList<>();
        for (Places.Place c : cities) {
            hot.add(obj("city", c.name, "province", c.province(), "data", days.get(c).max + "℃",
                    "number", String.valueOf(hot.size() + 1), "is_checked", c == asked));
        }
        List<Object> cold = new ArrayList<>(hot);
        java.util.Collections.reverse(cold);
        return obj("air_rank", air, "temperature_rank", hot, "temperature_rank_rev", cold);
    }

    private static Map<String, Object> bean(Day d, Places.Place place, int tem, int air, String date) {
        double decline = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + d.date.getDayOfYear()) / 365.0);
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, -Math.tan(Math.toRadians(place.lat)) * Math.tan(decline))))) / 15;
        double noon = 12 + (120 - place.lng) / 15;
        int feels = tem + (d.humidity > 70 && tem > 25 ? 2 : d.windLevel >= 4 ? -2 : 0);
        return obj("date", date, "week", WEEK[d.date.getDayOfWeek().getValue() - 1], "wea", d.wea, "tem", tem,
                "maxtem", d.max, "mintem", d.min, "apparent_temperature", String.valueOf(feels),
                "sunrise", clock(noon - halfDay), "sunset", clock(noon + halfDay),
                "air", String.valueOf(air), "air_level", level(air), "humidity", d.humidity + "%", "pressure", d.pressure + "hPa",
                "visibility", d.visibility + "km", "win", WINDS[d.wind], "win_speed", d.windLevel + "级");
    }

    private static Map<String, Object> aqi(int air, LocalDate date) {
        String level = level(air);
        String tips = level.equals("优") ? "空气很好，可以外出活动，呼吸新鲜空气" : level.equals("良") ? "空气好，可以外出活动，极少数敏感人群应减少外出"
                : level.equals("轻度") ? "空气一般，老人、小孩及敏感人群应减少户外活动" : level.equals("中度") ? "空气较差，老人、小孩及敏感人群应留在室内"
                : level.equals("重度") ? "空气差，应减少外出，外出请戴口罩" : "空气很差，尽量不要外出";
        return obj("air", air, "air_level", level, "air_tips", tips, "date", DATE.format(date), "week", WEEK[date.getDayOfWeek().getValue() - 1],
                "pm25", String.valueOf(air * 7 / 10), "pm10", String.valueOf(air * 11 / 10), "so2", String.valueOf(3 + air / 20),
                "no2", String.valueOf(10 + air / 5), "co", String.valueOf(1 + air / 100), "o3", String.valueOf(30 + air / 4));
    }

    /**
     * Alerts of the day: heat, heavy rain or snow, thunder, gales, cold and haze.
     */
    private static List<Object> alarms(Day d) {
        List<Object> alarms = new ArrayList<>();
        String date = d.date + " 06:00";
        if (d.max >= 35) alarms.add(alarm("高温", d.max >= 37 ? "橙色" : "黄色", date, "预计今天最高气温将达" + d.max + "℃，请注意防暑降温。"));
        if (d.wea.equals("大雨")) alarms.add(alarm("暴雨", "蓝色", date, "预计未来12小时内降雨量将达50毫米以上，请注意防范。"));
        if (d.wea.equals("大雪")) alarms.add(alarm("暴雪", "蓝色", date, "预计未来12小时内降雪量将达4毫米以上，请注意防寒保暖。"));
        if (d.wea.equals("雷阵雨")) alarms.add(alarm("雷电", "黄色", date, "预计今天有雷电活动，请避免户外活动。"));
        if (d.windLevel >= 5) alarms.add(alarm("大风", "蓝色", date, "预计今天平均风力可达" + d.windLevel + "级，请注意防风。"));
        if (d.min <= -15) alarms.add(alarm("寒潮", "蓝色", date, "预计今天最低气温降至" + d.min + "℃，请注意防寒。"));
        if (d.air > 200) alarms.add(alarm("霾", "黄色", date, "预计今天有中度霾，空气质量" + level(d.air) + "，请减少户外活动。"));
        return alarms;
    }

    private static Map<String, Object> alarm(String type, String level, String date, String desc) {
        return obj("alarm_type", type, "alarm_level", level, "alarm_date", date, "alarm_desc", desc);
    }

    private static Map<String, Object> index(String name, String category, String desc) {
        return obj("name", name, "category", category, "desc", desc);
    }

    private static List<Object> list(Object... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    static String level(int air) {
        return air <= 50 ? "优" : air <= 100 ? "良" : air <= 150 ? "轻度" : air <= 200 ? "中度" : air <= 300 ? "重度" : "严重";
    }

    private static String clock(double hours) {
        int minutes = (int) Math.round(hours * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }
}
