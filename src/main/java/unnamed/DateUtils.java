/*
 * Static helpers that format, parse and shift java.util.Date values and epoch millis with
 * SimpleDateFormat and the default lenient Calendar, in the default time zone and locale. Each
 * call builds its own formatter or Calendar, so the only shared state is the static $flashChange
 * field, which every static method checks first and, when set, forwards the call to. Parsing
 * helpers catch ParseException and return null or 0 instead of throwing. Several methods chain the
 * others, e.g. getNextMinuteMillis goes through formatMillisWithPattern, parseDate, formatDate and
 * parseToMillis.
 */
package unnamed;

import android.text.TextUtils;

import com.jallenex.basic.utils.SpanUtils;
import com.syvero.flash.core.runtime.FlashChange;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {
    /**
     * When non-null, each static method passes its arguments and a signature string to this
     * object's _access$dispatch and returns that result instead of running its own body; the
     * volatile field is read once into a local so the null check and the call use the same object.
     */
    public static transient volatile FlashChange $flashChange;
    /**
     * Patterns follow SimpleDateFormat letters: MM is month, mm minute, HH a 0–23 hour, and a
     * single M or d prints without zero padding, as in SLASH_DATE_MINUTE_PATTERN.
     */
    public static final String CHINESE_MONTH_DAY_PATTERN = "MM月dd日";
    public static final String CHINESE_MONTH_DAY_TIME_PATTERN = "MM月dd日 HH:mm";
    public static final String COMPACT_DATE_PATTERN = "yyyyMMdd";
    public static final String DATE_MINUTE_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_DATE = "2018-01-01";
    public static final String DOTTED_DATE_PATTERN = "yyyy.MM.dd";
    public static final String HOUR_PATTERN = "HH";
    public static final String MONTH_DAY_PATTERN = "MM.dd";
    public static final String SHORT_DATE_MINUTE_PATTERN = "MM.dd HH:mm";
    public static final String SLASH_DATE_MINUTE_PATTERN = "yyyy/M/d HH:mm";
    public static final String TIME_PATTERN = "HH:mm";
    public static final long serialVersionUID = 7352638175456768100L;

    public DateUtils() {
    }

    /**
     * A new SimpleDateFormat is built per call, so no formatter instance is shared between
     * threads; the output uses the default zone and locale.
     */
    public static String formatDate(Date date, String pattern) {
        FlashChange $flashChange = DateUtils.$flashChange;
        return $flashChange != null ? (String) $flashChange._access$dispatch("a.(Ljava/util/Date;Ljava/lang/String;)Ljava/lang/String;", date, pattern) : new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Wraps millis in a Date and formats it like formatDate, e.g. 0 with DATE_PATTERN gives
     * 1970-01-01 in any zone at or east of UTC.
     */
    public static String formatMillis(long millis, String pattern) {
        FlashChange $flashChange = DateUtils.$flashChange;
        return $flashChange != null ? (String) $flashChange._access$dispatch("a.(JLjava/lang/String;)Ljava/lang/String;", new Long(millis), pattern) : new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * Null or empty text returns null without parsing, and a ParseException is printed and also
     * yields null, so callers must null-check the result.
     */
    public static Date parseDate(String text, String pattern) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (Date) $flashChange._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;)Ljava/util/Date;", text, pattern);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            if (!TextUtils.isEmpty(text)) {
                // The formatter is lenient, so out-of-range fields roll over, e.g. 2020-02-30 with
                // DATE_PATTERN becomes 2020-03-01, and text after the matched pattern is ignored.
                date = simpleDateFormat.parse(text);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The default Calendar is lenient, so day 0 rolls into the previous month, e.g. March 1 gives
     * Feb 29 in 2020.
     */
    public static Date getYesterday(Date date) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (Date) $flashChange._access$dispatch("a.(Ljava/util/Date;)Ljava/util/Date;", date);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the day changes; hour, minute, second and millisecond are kept from the input.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        return calendar.getTime();
    }

    /**
     * Returns a new Date for the same instant: DAY_OF_MONTH is set to its own value, so the
     * Calendar round trip changes nothing.
     */
    public static Date cloneDate(Date date) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (Date) $flashChange._access$dispatch("b.(Ljava/util/Date;)Ljava/util/Date;", date);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * Keeps the time of day and moves one calendar day on; leniency carries month and year ends,
     * e.g. 2019-02-28 gives 2019-03-01.
     */
    public static Date getTomorrow(Date date) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (Date) $flashChange._access$dispatch("c.(Ljava/util/Date;)Ljava/util/Date;", date);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        return calendar.getTime();
    }

    /**
     * Hour, minute and second are cleared before the day shift, but MILLISECOND is left as in the
     * input, so the result is midnight of the previous day plus the input's millisecond part.
     */
    public static Date getStartOfYesterday(Date date) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (Date) $flashChange._access$dispatch("d.(Ljava/util/Date;)Ljava/util/Date;", date);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        return calendar.getTime();
    }

    /**
     * Same as getStartOfYesterday but one day forward, e.g. 2020-12-31 14:30 gives 2021-01-01
     * 00:00:00, again with the input's milliseconds kept.
     */
    public static Date getStartOfTomorrow(Date date) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (Date) $flashChange._access$dispatch("e.(Ljava/util/Date;)Ljava/util/Date;", date);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        return calendar.getTime();
    }

    /**
     * Clears all four time fields, unlike the neighbouring start-of-day helpers, e.g. 14:30:15.250
     * gives 00:00:00.000 of the same day; the DAY_OF_MONTH set keeps the date unchanged.
     */
    public static Date getStartOfDay(Date date) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (Date) $flashChange._access$dispatch("f.(Ljava/util/Date;)Ljava/util/Date;", date);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * The minute is taken from the input before seconds are zeroed; milliseconds are kept, and
     * leniency carries 10:59:30 to 11:00:00.
     */
    public static Date getNextMinute(Date date) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (Date) $flashChange._access$dispatch("g.(Ljava/util/Date;)Ljava/util/Date;", date);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 1);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }

    /**
     * A negative days moves forward. Any size works because lenient days carry across months and
     * years.
     */
    public static Date minusDays(Date date, int days) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (Date) $flashChange._access$dispatch("a.(Ljava/util/Date;I)Ljava/util/Date;", date, new Integer(days));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Leniency resolves a day at or below zero, e.g. 2019-03-03 minus 5 sets day -2, which
        // becomes 2019-02-26.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - days);
        return calendar.getTime();
    }

    /**
     * Mirror of minusDays, e.g. Dec 30 plus 3 sets day 33, which becomes Jan 2 of the next year;
     * time of day is kept.
     */
    public static Date plusDays(Date date, int days) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (Date) $flashChange._access$dispatch("b.(Ljava/util/Date;I)Ljava/util/Date;", date, new Integer(days));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + days);
        return calendar.getTime();
    }

    /**
     * Result is to minus from in whole days, truncated toward zero, and negative when to is
     * earlier. An empty argument, or one not in yyyy-MM-dd layout, gives 0.
     */
    public static long daysBetween(String from, String to) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return ((Number) $flashChange._access$dispatch("b.(Ljava/lang/String;Ljava/lang/String;)J", from, to)).longValue();
        }
        // TextUtils.isEmpty is true for null as well, so a null argument also returns 0 before any
        // parsing.
        if (TextUtils.isEmpty(to) || TextUtils.isEmpty(from)) {
            return 0;
        }
        Date toDate = parseDate(to, "yyyy-MM-dd");
        Date fromDate = parseDate(from, "yyyy-MM-dd");
        // parseDate turns a ParseException into null, so text that does not parse ends here with
        // 0.
        if (toDate == null || fromDate == null) {
            return 0;
        }
        // Millis to days, rounded so that a daylight-saving hour does not change the count, e.g.
        // 172800000 ms gives 2.
        return Math.round((toDate.getTime() - fromDate.getTime()) / (1000.0 * 3600 * 24));
    }

    /**
     * Month and day print unpadded, e.g. 2020/3/5 09:07.
     */
    public static String formatSlashDateTime(long millis) {
        FlashChange $flashChange = DateUtils.$flashChange;
        return $flashChange != null ? (String) $flashChange._access$dispatch("a.(J)Ljava/lang/String;", new Long(millis)) : new SimpleDateFormat(SLASH_DATE_MINUTE_PATTERN).format(new Timestamp(millis));
    }

    public static long getCurrentTimeMillis() {
        FlashChange $flashChange = DateUtils.$flashChange;
        return $flashChange != null ? ((Number) $flashChange._access$dispatch("a.()J", new Object[0])).longValue() : System.currentTimeMillis();
    }

    public static long getEndOfTodayMillis() {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return ((Number) $flashChange._access$dispatch("b.()J", new Object[0])).longValue();
        }
        // With today 2020-03-05, the day becomes 6, the time fields are cleared to 2020-03-06
        // 00:00:00.000, and subtracting 1 gives 2020-03-05 23:59:59.999.
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        // Clearing all four gives midnight at the start of tomorrow, and subtracting 1 then gives
        // the end of today.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * Returns "" for millis == 0 or an empty pattern, so the epoch instant itself is never formatted.
     */
    public static String formatMillisWithPattern(long millis, String pattern) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (String) $flashChange._access$dispatch("b.(JLjava/lang/String;)Ljava/lang/String;", new Long(millis), pattern);
        }
        if (millis == 0 || TextUtils.isEmpty(pattern)) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(String.valueOf(millis)))).toString();
    }

    /**
     * Parses DATE_PATTERN text to local-midnight millis; a ParseException yields 0, which
     * formatMillisWithPattern and formatMonthDay treat as no value and format as "".
     */
    public static long parseDateToMillis(String text) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return ((Number) $flashChange._access$dispatch("a.(Ljava/lang/String;)J", text)).longValue();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN);
        long millis = 0;
        try {
            millis = simpleDateFormat.parse(text).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Since MONTH_DAY_PATTERN has no year, parsing the formatted text back gives a 1970 Date
     * carrying only month and day, and the result is that Date's toString; 0 or a ParseException
     * returns "".
     */
    public static String formatMonthDay(long millis) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (String) $flashChange._access$dispatch("b.(J)Ljava/lang/String;", new Long(millis));
        }
        if (millis == 0) {
            return "";
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(MONTH_DAY_PATTERN);
            return simpleDateFormat.parse(simpleDateFormat.format(new Long(millis))).toString();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Compares calendar years only, e.g. 2019-12-31 to 2020-01-01 gives 1. If from fails to parse,
     * to is never read and both calendars keep the current time; if only to fails, it counts as
     * the current year.
     */
    public static int yearsBetween(String from, String to) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return ((Number) $flashChange._access$dispatch("c.(Ljava/lang/String;Ljava/lang/String;)I", from, to)).intValue();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN);
        Calendar fromCalendar = Calendar.getInstance();
        Calendar toCalendar = Calendar.getInstance();
        try {
            fromCalendar.setTime(simpleDateFormat.parse(from));
            toCalendar.setTime(simpleDateFormat.parse(to));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return toCalendar.get(Calendar.YEAR) - fromCalendar.get(Calendar.YEAR);
    }

    /**
     * Month count from the year difference plus the month-field difference, e.g. 2020-11-15 to
     * 2021-02-01 gives 1*12 + 1 - 10 = 3; days of the month play no part.
     */
    public static int monthsBetween(String from, String to) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return ((Number) $flashChange._access$dispatch("d.(Ljava/lang/String;Ljava/lang/String;)I", from, to)).intValue();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN);
        Calendar fromCalendar = Calendar.getInstance();
        Calendar toCalendar = Calendar.getInstance();
        int months = 0;
        try {
            fromCalendar.setTime(simpleDateFormat.parse(from));
            toCalendar.setTime(simpleDateFormat.parse(to));
            // yearsBetween parses both strings again; MONTH is zero-based in both calendars, so
            // that offset cancels in the subtraction.
            months = ((yearsBetween(from, to) * 12) + toCalendar.get(Calendar.MONTH)) - fromCalendar.get(Calendar.MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The sign is dropped, so argument order does not matter, and a zero result, whether from
        // the same month or a ParseException, is reported as 1.
        if (months != 0) {
            return Math.abs(months);
        }
        return 1;
    }

    /**
     * Like parseDateToMillis but with any pattern; a ParseException leaves the result at 0.
     */
    public static long parseToMillis(String text, String pattern) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return ((Number) $flashChange._access$dispatch("e.(Ljava/lang/String;Ljava/lang/String;)J", text, pattern)).longValue();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        long millis = 0;
        try {
            millis = simpleDateFormat.parse(text).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Whole days of to minus from, truncated toward zero. If either string fails to parse, the
     * result is 0.
     */
    public static int daysBetweenDates(String from, String to) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return ((Number) $flashChange._access$dispatch("f.(Ljava/lang/String;Ljava/lang/String;)I", from, to)).intValue();
        }
        // One Calendar is reused: from's millis are read out before to is set, and integer
        // division then truncates, e.g. 2020-01-01 to 2020-01-31 gives 2592000000 / 86400000 = 30.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN);
        Calendar calendar = Calendar.getInstance();
        long days = 0;
        try {
            calendar.setTime(simpleDateFormat.parse(from));
            long timeInMillis = calendar.getTimeInMillis();
            calendar.setTime(simpleDateFormat.parse(to));
            days = (calendar.getTimeInMillis() - timeInMillis) / 86400000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Integer.parseInt(String.valueOf(days));
    }

    /**
     * Today in DATE_PATTERN and the default zone, e.g. 2020-03-05.
     */
    public static String getToday() {
        FlashChange $flashChange = DateUtils.$flashChange;
        return $flashChange != null ? (String) $flashChange._access$dispatch("c.()Ljava/lang/String;", new Object[0]) : new SimpleDateFormat(DATE_PATTERN).format(new Date());
    }

    /**
     * Formatting now and parsing it back drops every field the pattern lacks, e.g. DATE_PATTERN
     * gives today's midnight and TIME_PATTERN gives 1970-01-01 at the current hour and minute; a
     * ParseException returns null.
     */
    public static Date parseToday(String pattern) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (Date) $flashChange._access$dispatch("b.(Ljava/lang/String;)Ljava/util/Date;", pattern);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            return simpleDateFormat.parse(simpleDateFormat.format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getCurrentYear() {
        FlashChange $flashChange = DateUtils.$flashChange;
        return $flashChange != null ? (String) $flashChange._access$dispatch("d.()Ljava/lang/String;", new Object[0]) : "" + Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1; the text is unpadded, e.g. March gives "3".
     */
    public static String getCurrentMonth() {
        FlashChange $flashChange = DateUtils.$flashChange;
        return $flashChange != null ? (String) $flashChange._access$dispatch("e.()Ljava/lang/String;", new Object[0]) : "" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    /**
     * Day of month as unpadded text, e.g. "5".
     */
    public static String getCurrentDay() {
        FlashChange $flashChange = DateUtils.$flashChange;
        return $flashChange != null ? (String) $flashChange._access$dispatch("f.()Ljava/lang/String;", new Object[0]) : "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Now truncated to its minute by a format and parse round trip, e.g. 10:15:42.500 gives
     * 10:15:00.000.
     */
    public static long getCurrentMinuteMillis() {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return ((Number) $flashChange._access$dispatch("g.()J", new Object[0])).longValue();
        }
        return parseToMillis(formatMillisWithPattern(System.currentTimeMillis(), DATE_MINUTE_PATTERN), DATE_MINUTE_PATTERN);
    }

    /**
     * Truncates millis to its minute, then adds one minute, e.g. 10:15:42 gives 10:16:00. An hour end
     * rolls over, e.g. 10:59 gives 11:00.
     */
    public static long getNextMinuteMillis(long millis) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return ((Number) $flashChange._access$dispatch("c.(J)J", new Long(millis))).longValue();
        }
        // Formatting to DATE_MINUTE_PATTERN and parsing back drops seconds and milliseconds, which
        // is what truncates millis to its minute.
        String minuteText = formatMillisWithPattern(millis, DATE_MINUTE_PATTERN);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(minuteText, DATE_MINUTE_PATTERN));
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 1);
        calendar.set(Calendar.SECOND, 0);
        // The Calendar already holds zero seconds and milliseconds here, so this round trip
        // returns the next minute's epoch millis unchanged.
        return parseToMillis(formatDate(calendar.getTime(), DATE_MINUTE_PATTERN), DATE_MINUTE_PATTERN);
    }

    /**
     * Gives "-" and the month's length in days for yyyy-MM text, e.g. "2020-02" gives "-29";
     * lenient parsing turns "2020-13" into January 2021 and gives "-31", and a ParseException
     * returns "".
     */
    public static String getDaysInMonthSuffix(String yearMonth) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (String) $flashChange._access$dispatch("c.(Ljava/lang/String;)Ljava/lang/String;", yearMonth);
        }
        StringBuffer stringBuffer = new StringBuffer();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Calendar gregorianCalendar = new GregorianCalendar();
        try {
            gregorianCalendar.setTime(simpleDateFormat.parse(yearMonth));
            int actualMaximum = gregorianCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (actualMaximum < 10) {
                stringBuffer.append("-");
                stringBuffer.append("0");
                stringBuffer.append(String.valueOf(actualMaximum));
            } else {
                stringBuffer.append("-");
                stringBuffer.append(String.valueOf(actualMaximum));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }

    /**
     * Day difference from fromMillis to toMillis using DAY_OF_YEAR. Each whole year crossed adds its
     * length, e.g. 2019-12-31 (day 365) to 2020-01-01 (day 1) gives 365 + (1 - 365) = 1.
     */
    public static int daysBetweenMillis(long fromMillis, long toMillis) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return ((Number) $flashChange._access$dispatch("a.(JJ)I", new Long(fromMillis), new Long(toMillis))).intValue();
        }
        // Both instants are read in the default time zone, so the calendar date of each depends on
        // that zone.
        Date fromDate = new Date(fromMillis);
        Date toDate = new Date(toMillis);
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(fromDate);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(toDate);
        int fromDay = fromCalendar.get(Calendar.DAY_OF_YEAR);
        int toDay = toCalendar.get(Calendar.DAY_OF_YEAR);
        int year = fromCalendar.get(Calendar.YEAR);
        int toYear = toCalendar.get(Calendar.YEAR);
        if (year != toYear) {
            int days = 0;
            // Adds the full length of each year from fromMillis's year up to but not including
            // toMillis's year; the day-of-year difference then corrects for the positions inside
            // those years.
            while (year < toYear) {
                // Gregorian leap rule: 2020 gives 366, 1900 gives 365 and 2000 gives 366.
                if ((year % 4 != 0 || year % 100 == 0) && year % 400 != 0) {
                    days += 365;
                } else {
                    days += 366;
                }
                year++;
            }
            return days + (toDay - fromDay);
        }
        System.out.println("判断day2 - day1 : " + (toDay - fromDay));
        return toDay - fromDay;
    }

    public static String getWeekdayName(Date date) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (String) $flashChange._access$dispatch("h.(Ljava/util/Date;)Ljava/lang/String;", date);
        }
        // Weekday labels ordered Sunday first, matching Calendar.DAY_OF_WEEK, where SUNDAY is 1
        // and SATURDAY is 7.
        String[] weekdayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Subtracting 1 maps DAY_OF_WEEK 1–7 onto indexes 0–6, e.g. a Wednesday (4) picks index 3.
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (index < 0) {
            index = 0;
        }
        return weekdayNames[index];
    }

    public static String getAmPmLabel(Date date) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (String) $flashChange._access$dispatch("i.(Ljava/util/Date;)Ljava/lang/String;", date);
        }
        // HH gives a 0–23 hour, so the parse gives a value in that range.
        int hour = Integer.valueOf(formatDate(date, "HH")).intValue();
        // Hours 12–23 give the afternoon label, 0–11 the morning label, and anything else "".
        return (hour < 12 || hour > 23) ? (hour < 0 || hour >= 12) ? "" : "上午" : "下午";
    }

    /**
     * Gives "MM.dd", then the weekday name, then "HH:mm". Returns "" for millis <= 0.
     */
    public static String formatDateSpan(long millis) {
        FlashChange $flashChange = DateUtils.$flashChange;
        if ($flashChange != null) {
            return (String) $flashChange._access$dispatch("d.(J)Ljava/lang/String;", new Long(millis));
        }
        if (millis <= 0) {
            return "";
        }
        // SHORT_DATE_MINUTE_PATTERN has one space, so split yields exactly two parts, e.g. "03.05"
        // and "14:30".
        String[] split = formatMillis(millis, SHORT_DATE_MINUTE_PATTERN).split(" ");
        return new SpanUtils().append(split[0]).append(" ").append(getWeekdayName(new Date(millis))).appendLine().append(split[1]).create().toString();
    }
}
