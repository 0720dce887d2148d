package com.taldatra.cattrans.util;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates are stored as "yyyy-MM-dd" text (getData_D2S_ymd); the other methods read that form.
 */
public class DateTimeUtil {

    private static SimpleDateFormat format(String pattern) {
        // A new format on each call, since SimpleDateFormat is not thread-safe; Locale.CHINA keeps
        // the text the same on any device locale.
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static String getData_D2S_ymd(Date date) {
        return format("yyyy-MM-dd").format(date);
    }

    public static String getCurrentTime_ymd() {
        return getData_D2S_ymd(new Date());
    }

    /** Now as "yyyy-MM-dd HH:mm:ss" (the signed request timestamp). */
    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String getCurrentTimeTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Days from start to end ("yyyy-MM-dd"); 0 when either is empty or not a date.
     */
    public static int getGapCount(String start, String end) {
        SimpleDateFormat dayFormat = format("yyyy-MM-dd");
        // Days are counted in UTC so a daylight-saving change never cuts a day short.
        dayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Division truncates: a 60-day gap gives 60, and an end before the start gives a
            // negative count.
            return (int) ((dayFormat.parse(end).getTime() - dayFormat.parse(start).getTime()) / DateUtils.DAY_IN_MILLIS);
        } catch (ParseException e) {
            // Unparsable input gives 0, which looks the same as two equal days.
            return 0;
        }
    }

    /**
     * Age today from a "yyyy-MM-dd" birthday: "N月" under a year, else "N岁M月".
     */
    public static String getBir(String birthday) {
        return getBir(birthday, new Date());
    }

    /**
     * Takes today as a parameter so the age can be worked out for a fixed day.
     */
    static String getBir(String birthday, Date today) {
        Calendar birth = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        try {
            birth.setTime(format("yyyy-MM-dd").parse(birthday));
        } catch (ParseException e) {
            // An unparsable birthday gives "" instead of an age.
            return "";
        }
        now.setTime(today);
        // Example: born on the 20th of month 3, today the 10th of month 5 a year later: 12 + 5 - 3
        // = 14, then 13 after the day check, giving "1岁1月".
        int months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        // A month counts once its day of the month is reached.
        if (now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        // A birthday after today gives negative months and so the "月" form, for example "-3月".
        return months < 12 ? months + "月" : months / 12 + "岁" + months % 12 + "月";
    }
}
