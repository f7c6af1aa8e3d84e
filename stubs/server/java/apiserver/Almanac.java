package apiserver;

import static apiserver.ApiServer.obj;

import com.nlf.calendar.Holiday;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.HolidayUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in: the almanac and festivals of a date, handed on to the lunar
 * calendar library (cn.6tail:lunar).
 */
final class Almanac {

    static Map<String, Object> huangli(LocalDate date) {
        Lunar lunar = Solar.fromYmd(date.getYear(), date.getMonthValue(), date.getDayOfMonth()).getLunar();
        return obj("huangli_id", date.toString().replace("-", ""), "date", date.toString(),
                "nongli_year", lunar.getYearInGanZhi() + "年", "nongli_month", lunar.getMonthInChinese() + "月",
                "nongli_day", lunar.getDayInChinese(), "week", lunar.getWeekInChinese(), "sheng_xiao", lunar.getYearShengXiao(),
                "wuxing", lunar.getDayNaYin(), "chong", "冲" + lunar.getDayChongDesc(), "star", lunar.getXiu() + "宿",
                "ji_ri", lunar.getZhiXing() + "日", "zhi_ri", lunar.getDayTianShen() + "(" + lunar.getDayTianShenLuck() + ")",
                "chonsha", "冲" + lunar.getDayChongDesc() + " 煞" + lunar.getDaySha(), "sha", lunar.getDaySha(),
                "caishen", lunar.getDayPositionCaiDesc(), "xishen", lunar.getDayPositionXiDesc(), "fushen", lunar.getDayPositionFuDesc(),
                "erbaxingxiu", lunar.getXiu() + lunar.getZheng() + lunar.getAnimal(), "taishen", lunar.getDayPositionTai(),
                "xiongshen", String.join(" ", lunar.getDayXiongSha()), "pengzhubaiji", lunar.getPengZuGan() + " " + lunar.getPengZuZhi(),
                "jishenyiqu", String.join(" ", lunar.getDayJiShen()),
                "sui_ci", Arrays.asList(lunar.getYearInGanZhi() + "年", lunar.getMonthInGanZhi() + "月", lunar.getDayInGanZhi() + "日"),
                "yi", Arrays.asList(obj("type", "宜", "action", lunar.getZhiXing(), "values", lunar.getDayYi())),
                "ji", Arrays.asList(obj("type", "忌", "action", lunar.getZhiXing(), "values", lunar.getDayJi())));
    }

    /**
     * The festivals, solar terms and public holidays of the month the date falls in.
     */
    static List<Object> festivals(LocalDate date) {
        List<Object> festivals = new ArrayList<>();
        for (LocalDate day = date.withDayOfMonth(1); day.getMonth() == date.getMonth(); day = day.plusDays(1)) {
            Solar solar = Solar.fromYmd(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
            Lunar lunar = solar.getLunar();
            Holiday holiday = HolidayUtil.getHoliday(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
            List<String[]> names = new ArrayList<>();
            for (String name : solar.getFestivals()) names.add(new String[]{name, "公历节日"});
            for (String name : lunar.getFestivals()) names.add(new String[]{name, "农历节日"});
            if (!lunar.getJieQi().isEmpty()) names.add(new String[]{lunar.getJieQi(), "节气"});
            if (names.isEmpty() && holiday != null) names.add(new String[]{holiday.getName(), "法定假日"});
            for (String[] name : names) {
                festivals.add(obj("festival_id", Integer.parseInt(day.toString().replace("-", "")) * 10 + festivals.size() % 10,
                        "date", day.toString(), "remark", name[0], "festival_type", name[1],
                        "workt_ype", holiday == null ? "" : holiday.isWork() ? "班" : "休"));
            }
        }
        return festivals;
    }
}
