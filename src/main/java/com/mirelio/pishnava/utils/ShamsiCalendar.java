package com.mirelio.pishnava.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * A date in the Persian (Jalali) calendar: year, month (1-12), date (day of month, 1-31) and the
 * month's Persian name.
 */
public class ShamsiCalendar {

    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    public int year;
    public int month;
    public int date;
    public String strMonth;

    /**
     * Converts the given moment, as seen in the device's time zone.
     */
    public ShamsiCalendar(Date gregorian) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(gregorian);
        int gy = calendar.get(Calendar.YEAR);
        int gm = calendar.get(Calendar.MONTH) + 1;
        int gd = calendar.get(Calendar.DAY_OF_MONTH);

        // Days since a fixed origin, counting Gregorian leap days, then split into 33-year
        // Persian cycles (12053 days), 4-year groups (1461 days) and years.
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        // The first six months have 31 days, the next five 30, and Esfand 29 or 30.
        if (days < 186) {
            month = 1 + (int) (days / 31);
            date = 1 + (int) (days % 31);
        } else {
            month = 7 + (int) ((days - 186) / 30);
            date = 1 + (int) ((days - 186) % 30);
        }
        year = (int) jy;
        strMonth = MONTHS[month - 1];
    }
}
