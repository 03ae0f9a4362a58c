/*
 * Turns epoch milliseconds into text with SimpleDateFormat patterns, in the default time zone and
 * locale, and runs a once-per-calendar-day report. reportDailyOpen asks isFirstOpenToday, which
 * compares the stored last-open day with today and records today as a side effect. Only on the
 * first call of a day does it build the two previous dates and submit them with a LogUploadTask to
 * Scheduler.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting helpers and the once-a-day open report. Every method but timestamp and now
 * (which only call currentDateTime) reads $flashChange once. When it is set, the whole call goes
 * to it with the method descriptor and arguments; otherwise the body below runs.
 */
public class DateUtil {
    public static transient volatile FlashChange $flashChange;

    /**
     * Not final, so reassigning it changes the output of currentDateTime and formatDateTime for
     * every caller.
     */
    public static String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String DATE_PATTERN = "yyyy-MM-dd";

    public static final long serialVersionUID = 1666513604349003757L;

    public static String currentDateTime() {
        FlashChange change = $flashChange;
        return change != null ? (String)change._access$dispatch("a.()Ljava/lang/String;", new Object[0]) : formatMillis(System.currentTimeMillis(), DATE_TIME_PATTERN);
    }

    /** currentDateTime under the name some callers use. */
    public static String timestamp() {
        return currentDateTime();
    }

    public static String now() {
        return currentDateTime();
    }

    public static String formatDateTime(long millis) {
        FlashChange change = $flashChange;
        return change != null ? (String)change._access$dispatch("a.(J)Ljava/lang/String;", new Object[]{new Long(millis)}) : formatMillis(millis, DATE_TIME_PATTERN);
    }

    public static String formatMillisString(String millis, String format) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String)change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", new Object[]{millis, format});
        } else {
            try {
                // Long.valueOf parses the string as milliseconds; a non-numeric string such as
                // "abc" throws and the input comes back unchanged, whereas formatMillis returns an
                // empty string on failure.
                return (new SimpleDateFormat(format)).format(Long.valueOf(millis));
            } catch (Exception e) {
                return millis;
            }
        }
    }

    public static String formatMillis(long millis, String format) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String)change._access$dispatch("a.(JLjava/lang/String;)Ljava/lang/String;", new Object[]{new Long(millis), format});
        } else {
            try {
                return (new SimpleDateFormat(format)).format(Long.valueOf(millis));
            } catch (Exception e) {
                return "";
            }
        }
    }

    private static String[] recentDayStrings(int dayCount) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String[])change._access$dispatch("a.(I)[Ljava/lang/String;", new Object[]{new Integer(dayCount)});
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            long currentTime = System.currentTimeMillis();
            String[] strings = new String[dayCount];

            // Dates of the days before today, starting with yesterday
            for(int i = 0; i < dayCount; ++i) {
                // For dayCount 2 the offsets are 86,400,000 and 172,800,000 ms, which gives
                // yesterday and then the day before.
                strings[i] = format.format(new Date(currentTime - (i + 1) * 24 * 60 * 60 * 1000));
            }

            return strings;
        }
    }

    private static boolean isFirstOpenToday() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean)change._access$dispatch("b.()Z", new Object[0]);
        } else {
            boolean isFirstOpen = false;
            // The stored value is the last day a first open was recorded, compared with today as a
            // yyyy-MM-dd string.
            String lastOpenDay = Prefs.getString("com.lanvonix.today.first.in.app", "2019-08-30");
            String today = (new SimpleDateFormat("yyyy-MM-dd")).format(new Date());
            if (!lastOpenDay.equals(today)) {
                isFirstOpen = true;
                // Today is written before returning, so a second call on the same day returns
                // false and only the first reportDailyOpen of a day reaches Scheduler.
                Prefs.putString("com.lanvonix.today.first.in.app", today);
            }

            return isFirstOpen;
        }
    }

    public static void reportDailyOpen(String extra) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/String;)V", new Object[]{extra});
        } else {
            if (isFirstOpenToday()) {
                // Index 0 is yesterday and index 1 is two days back.
                String[] businessDays = recentDayStrings(2);
                Scheduler.submit(businessDays, new LogUploadTask(extra));
            }

        }
    }
}
