/*
 * Converts between Date objects, millisecond timestamps and date text, and does day, month and
 * year arithmetic on them. Every method is static and creates its own SimpleDateFormat or Calendar
 * on each call, so no formatter is shared between threads. All of them use the device's default
 * time zone and locale. Most parse helpers catch ParseException, print the stack trace and return
 * a fallback value instead of throwing. Several helpers read text in the yyyy-MM-dd form that
 * mPattern holds.
 */
package com.lanvonix.util;

import android.text.TextUtils;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {
    public static final String ANBANSTARTTIME = "2018-01-01";
    public static final String mPattern = "yyyy-MM-dd";

    public static final String DATE_FORMAT = "yyyyMMdd";
    public static final String DATE_DOT_FORMAT = "yyyy.MM.dd";
    public static final String TIME_COLON_FORMAT = "HH:mm";

    public static final String MONTH_PATTERN = "MM.dd";

    /**
     * The single M and d print the month and day without padding, so month 3 and day 5 appear as 3
     * and 5 rather than 03 and 05, while HH:mm stays padded.
     */
    public static final String DATE_SLASH_FORMAT = "yyyy/M/d HH:mm";
    /**
     * @param date,dateStrFormat
     * @return dateStr
     * @description 获取时间串
     */
    public static String dateToStr(Date date, String dateStrFormat) {
        // An invalid pattern makes this constructor throw IllegalArgumentException; there is no
        // fallback here.
        DateFormat dateFormat = new SimpleDateFormat(dateStrFormat);
        return dateFormat.format(date);
    }

    /**
     * @param str
     * @return Date
     * @description 字符串转化为时期格式形式，失败时返回 null
     */
    public static Date strToDate(String str, String patten) {
        Date date = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat(patten);
        try {
            // Null or empty text skips parsing and returns null without a trace. parse() reads
            // from the start of the text and may ignore trailing characters. The format is
            // lenient, so a month of 13 rolls into January of the next year.
            if (!TextUtils.isEmpty(str))
                date = dateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /***
     *
     * @description:获取指定日期的前一天
     * @param specifiedDay
     * @return
     */
    public static Date getBeforeDay(Date specifiedDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(specifiedDay);
        // The Calendar is lenient, so day 1 minus 1 gives day 0, which resolves to the last day of
        // the previous month; the time of day is kept.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);//把日期往前减少一天，若想把日期向后推一天则将负数改为正数
        return calendar.getTime();
    }

    /***
     *
     * @description:获取指定日期当天
     * @param specifiedDay
     * @return
     */
    public static Date getToday(Date specifiedDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(specifiedDay);
        // Setting DATE to its own value changes nothing. The result is the same instant as the
        // input, time of day included, returned as a new Date.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
        return calendar.getTime();
    }

    /***
     *
     * @description:获取指定日期的后一天
     * @param specifiedDay
     * @return
     */
    public static Date getAfterDay(Date specifiedDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(specifiedDay);
        // Lenient rollover again: the last day of a month plus one becomes the 1st of the next
        // month, and the last day of the year moves into the next year.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);//把日期往后推一天
        return calendar.getTime();
    }

    /**
     * 获取给定日期 @param day 天数 的天数前的日期
     *
     * @param specifiedDay
     * @return
     */
    public static Date getBeforeDays(Date specifiedDay, int day) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(specifiedDay);
        // A negative day moves forward instead. For example, day 3 with day = 5 gives day -2,
        // which resolves to two days before the last day of the previous month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - day);//把日期往前减少 day 天

        return calendar.getTime();
    }

    /**
     * 获取给定日期 @param day 天数 的天数后的日期
     *
     * @param specifiedDay
     * @return
     */
    public static Date getAfterDays(Date specifiedDay, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(specifiedDay);
        // Same lenient rollover as getBeforeDays; a negative day moves backward.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + day);//把日期往后推 day 天

        return calendar.getTime();
    }

    /**
     * @param endTime
     * @param startTime
     * @return long    返回类型
     * @Title: getBetweenDay
     * @Description: 两个时间之间相差距离多少天（startTime 减 endTime）
     */
    public static long getBetweenDay(String endTime, String startTime) {
        long betweenDays = 0L;
        // A null or empty argument returns 0 without parsing.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            // eDate holds startTime and nowDate holds endTime, so the difference below is
            // startTime minus endTime.
            Date eDate = strToDate(startTime, mPattern);
            Date nowDate = strToDate(endTime, mPattern);

            long diff = eDate.getTime() - nowDate.getTime();
            // One day is 86 400 000 ms, and long division truncates toward zero. With endTime on
            // the 1st and startTime on the 4th the result is 3; swapping them gives -3.
            betweenDays = diff / (1000 * 60 * 60 * 24);
        }

        return betweenDays;
    }

    /**
     * @description: 从时间戳转换为年月日时分
     */
    public static String dateLongToString(long longValue) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_SLASH_FORMAT);
        // Timestamp is a Date subclass, so the formatter accepts it; its nanosecond part is not
        // shown by this pattern.
        Timestamp ts = new Timestamp(longValue);
        return sdf.format(ts);
    }

    /**
     * @return 当前系统时间
     * @description 获取当前系统时间
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * @description: 今天最后一毫秒（23:59:59.999）的时间戳
     */

    public static long getEndOfToday() {
        Date date = new Date();// just now
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Moving to tomorrow and clearing the clock fields gives the next local midnight.
        // Subtracting 1 ms then gives today's last millisecond, and lenient rollover handles month
        // and year ends.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis() - 1;
    }

    /**
     * @param currentTime, pattern
     * @return dateStr
     * @description 获取时间串
     */
    public static String currentTimeToDate(long currentTime, String pattern) {
        String dateTime = "";
        // A timestamp of 0, or a null or empty pattern, returns an empty string, so the epoch
        // instant itself is never formatted.
        if (currentTime != 0 && !TextUtils.isEmpty(pattern)) {
            DateFormat format = new SimpleDateFormat(pattern);
            // The parseLong/valueOf round trip gives back currentTime unchanged.
            dateTime = format.format(new Date(Long.parseLong(String.valueOf(currentTime)))).toString();
        }


        return dateTime;
    }

    /**
     * @description 字符串格式时间转化为时间戳，失败时返回 0
     */
    public static long dateStringToCurrent(String dateStr) {
        Date date = null;
        long time;
        // The text is read as local midnight of that day, so the result depends on the default
        // time zone. On failure 0 is returned, the same number as the epoch.
        SimpleDateFormat format = new SimpleDateFormat(mPattern);
        try {
            date = format.parse(dateStr);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * @param currentTime
     * @return dateStr
     * @description 获取时间串
     */
    public static String currentTimeToDate(long currentTime) {
        String dateTime = "";
        // A timestamp of 0 returns an empty string. format() accepts the Long and treats it as
        // milliseconds.
        if (currentTime != 0) {
            try {
                DateFormat format = new SimpleDateFormat(MONTH_PATTERN);
                // The value is formatted to MM.dd, parsed back and formatted again, so the result
                // is the MM.dd text.
                dateTime = format.format(format.parse(format.format(new Long(currentTime))));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }


        return dateTime;
    }

    /**
     * @param startTime
     * @param endTime
     * @return 日期相差年数， 若同一年则返回 0
     */
    public static int yearsBetween(String startTime, String endTime) {
        // Only the year fields are compared. The last day of one year and the first day of the
        // next give 1, two dates in the same year give 0, and the result is negative when endTime
        // is earlier.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        try {
            startCalendar.setTime(sdf.parse(startTime));
            endCalendar.setTime(sdf.parse(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
    }

    /**
     * @param startTime
     * @param endTime
     * @return 日期相差月数，若同年同月或解析失败，则返回 1
     */
    public static int monthsBetween(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        int monthCount = 0;
        try {
            startCalendar.setTime(sdf.parse(startTime));
            endCalendar.setTime(sdf.parse(endTime));
            // yearsBetween parses both strings again. Calendar.MONTH is zero-based, but only
            // differences are used: a start in November (10) and an end in February (1) of the
            // next year give 1 * 12 + 1 - 10 = 3.
            monthCount = yearsBetween(startTime, endTime) * 12 + endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
            monthCount = 0;
        }
        // A zero difference becomes 1, so same-month dates and failed parses both report 1.
        // Otherwise the sign is dropped, so argument order does not matter.
        return monthCount == 0 ? 1 : Math.abs(monthCount);
    }

    /**
     * @description 字符串格式时间转化为时间戳，失败时返回 0
     */
    public static long dateStringToCurrent(String dateStr, String dateFormat) {
        Date date = null;
        long time;
        // Works like the one-argument overload but with the caller's pattern; an invalid pattern
        // throws IllegalArgumentException before the try.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        try {
            date = format.parse(dateStr);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * @param: [startTime, endTime]
     * @return: int
     * @method: daysBetween
     * @description: 两个时间相差天数，解析失败时返回 0
     */

    public static int daysBetween(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(mPattern);
        Calendar cal = Calendar.getInstance();
        long betweenDays = 0;
        try {
            // A single Calendar is reused, so the start value is copied into timeStart before the
            // second setTime overwrites it.
            cal.setTime(sdf.parse(startTime));
            long timeStart = cal.getTimeInMillis();
            cal.setTime(sdf.parse(endTime));
            // The division is rounded, so a daylight-saving hour does not change the count. The
            // long is converted to int through its string form.
            betweenDays = Math.round((cal.getTimeInMillis() - timeStart) / (1000.0 * 3600 * 24));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A failed parse leaves betweenDays at 0. For example, the 1st to the 3rd of a month gives
        // 2, and the reverse gives -2.
        return Integer.parseInt(String.valueOf(betweenDays));
    }

    public static String getCurrentDate() {
        // Produces the same text form as mPattern.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    public static String getCurrentYear() {
        Calendar c = Calendar.getInstance();
        return "" + c.get(Calendar.YEAR);
    }

    public static String getCurrentMonth() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the + 1. There is no padding, so March gives "3".
        return "" + (c.get(Calendar.MONTH) + 1);
    }

    public static String getCurrentDay() {
        Calendar c = Calendar.getInstance();
        // Also unpadded: the 5th gives "5".
        return "" + c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 根据指定的月份 获取该月最大天数
     */
    public static String getDayByMonth(String params) {
        StringBuffer dayBuffer = new StringBuffer();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar c = new GregorianCalendar();
        try {
            // Only year and month are read, so the parsed date is the 1st of that month.
            // getActualMaximum then gives the month's length, for example 29 for February of a
            // leap year, which produces "-29".
            c.setTime(sdf.parse(params));
            int day = c.getActualMaximum(Calendar.DATE);
            if (day < 10) {
                dayBuffer = dayBuffer.append("-").append("0").append(String.valueOf(day));
            } else {
                dayBuffer = dayBuffer.append("-").append(String.valueOf(day));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // The buffer is still empty here, so a failed parse returns an empty string.
            return dayBuffer.toString();
        }
        // The result starts with a dash, so appending it to the yyyy-MM input gives the month's
        // last day in yyyy-MM-dd form.
        return dayBuffer.toString();
    }


}
