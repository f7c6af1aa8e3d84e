/*
 * Formats, parses and compares times for display, always with the China locale and the device's
 * default time zone. Each call builds its own SimpleDateFormat, because one instance is not safe
 * to share across threads.
 */
package base.lib.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times and dates as the app shows them (its dates are "yyyy/MM/dd", its times "HH:mm").
 */
public class DateUtils {

    public static long now() {
        return System.currentTimeMillis();
    }

    public static String format(long time, String pattern) {
        return format(new Date(time), pattern);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Null when value does not match pattern.
     */
    public static Date parse(String value, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(value);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Rewrites value from one pattern to another; a value that does not match is returned as it is.
     */
    public static String formatDate(String value, String fromPattern, String toPattern) {
        Date date = parse(value, fromPattern);
        return date == null ? value : format(date, toPattern);
    }

    /**
     * "星期六" becomes "周六"; "周六" stays.
     */
    public static String formatWeek(String week) {
        return week == null ? "" : week.replace("星期", "周");
    }

    /**
     * Today plus days, as "yyyy/MM/dd".
     */
    public static String getDateByOffset(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), "yyyy/MM/dd");
    }

    /**
     * Whole minutes from one time to a later one.
     */
    public static long getTimeDiff(long from, long to) {
        // Integer division truncates: 150000 ms apart gives 2, and a to earlier than from gives a
        // negative count.
        return (to - from) / android.text.format.DateUtils.MINUTE_IN_MILLIS;
    }

    public static boolean isSameDay(long first, long second) {
        // Compares calendar days as text in the default zone, so two times on the same date match
        // even when they are hours apart.
        return format(first, "yyyyMMdd").equals(format(second, "yyyyMMdd"));
    }

    /**
     * Whether the clock now lies between sunrise and sunset ("HH:mm"); times that can't be read
     * count as day.
     */
    public static boolean isDaytime(String sunrise, String sunset) {
        Date rise = parse(sunrise, "HH:mm");
        Date set = parse(sunset, "HH:mm");
        if (rise == null || set == null) {
            return true;
        }
        // Reparsing the current HH:mm puts it on the same epoch day as rise and set, so only times
        // of day are compared. Example: with rise 06:10, set 18:40 and now 18:40, the result is
        // false; a sunset earlier than sunrise gives false at every hour.
        Date time = parse(format(now(), "HH:mm"), "HH:mm");
        return !time.before(rise) && time.before(set);
    }
}
