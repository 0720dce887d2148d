/*
 * Checks DateTimeUtil's whole-day gap between two yyyy-MM-dd strings and its age text against
 * fixed dates, with the default time zone pinned to Berlin for the gap test and restored
 * afterwards.
 */
package com.taldatra.cattrans.util;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

/** The date rules behind "陪伴您N天" (HomeFragment) and the stored age (CatEditActivity). */
public class DateTimeUtilTest {

    private static Date day(int y, int m, int d) {
        // GregorianCalendar months start at 0, hence m - 1; the result is local midnight in the
        // default zone.
        return new GregorianCalendar(y, m - 1, d).getTime();
    }

    @Test
    public void gapCountReadsThePickerTextAcrossMonthYearAndClockChange() {
        TimeZone tz = TimeZone.getDefault();
        // Set before day() runs, so the formatted date is Berlin midnight.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            String home = DateTimeUtil.getData_D2S_ymd(day(2023, 12, 30));
            assertEquals("2023-12-30", home);
            assertEquals(3, DateTimeUtil.getGapCount(home, "2024-01-02"));
            // 2024 is a leap year: 28 February to 29 February to 1 March is two days.
            assertEquals(2, DateTimeUtil.getGapCount("2024-02-28", "2024-03-01"));
            // 2024-03-31 has 23 hours in Berlin
            assertEquals(2, DateTimeUtil.getGapCount("2024-03-30", "2024-04-01"));
        } finally {
            TimeZone.setDefault(tz);
        }
    }

    @Test
    public void gapCountIsZeroWithoutAdoptionDate() {
        assertEquals(0, DateTimeUtil.getGapCount("", DateTimeUtil.getCurrentTime_ymd()));
    }

    @Test
    public void ageCountsAMonthOnceItsDayIsReached() {
        assertEquals("0月", DateTimeUtil.getBir("2023-12-20", day(2024, 1, 19)));
        assertEquals("1月", DateTimeUtil.getBir("2023-12-20", day(2024, 1, 20)));
        // Day 31 is not yet reached on 30 January, so only 11 months count, not 12.
        assertEquals("11月", DateTimeUtil.getBir("2023-01-31", day(2024, 1, 30)));
        assertEquals("1岁0月", DateTimeUtil.getBir("2023-01-31", day(2024, 1, 31)));
        assertEquals("2岁1月", DateTimeUtil.getBir("2022-02-01", day(2024, 3, 1)));
    }
}
