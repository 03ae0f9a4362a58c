/*
 * Static date arithmetic built on Calendar in the default time zone. It covers the hour span
 * between two dates, shifting a date by whole hours, and moving a date to the first or last second
 * of its calendar day. Each method first hands its arguments to the $flashChange hook when that is
 * set, and returns the hook's result instead of computing its own.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 245414345639787557L;

    public static float hoursBetween(Date date1, Date date2) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("a.(Ljava/util/Date;Ljava/util/Date;)F", date1, date2)).floatValue();
        }
        // The result is signed, so an earlier date2 gives a negative value. For example, 09:00 to
        // 10:30 is 5,400,000 ms, and dividing by 3,600,000 gives 1.5.
        Calendar c = Calendar.getInstance();
        c.setTime(date1);
        long millis1 = c.getTimeInMillis();
        c.setTime(date2);
        long millis2 = c.getTimeInMillis();
        // Multiplying by 1.0f first makes the division floating-point, so fractions of an hour are
        // kept instead of truncated to whole hours.
        return (millis2 - millis1) * 1.0f / 3600000L;
    }

    public static Date addHours(Date date, int hours) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Date) change._access$dispatch("a.(Ljava/util/Date;I)Ljava/util/Date;", date, new Integer(hours));
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Adding rolls over day, month and year boundaries, so 23:00 plus 2 gives 01:00 the next
        // day. Negative hours move the date backwards.
        c.add(Calendar.HOUR_OF_DAY, hours);
        return c.getTime();
    }

    public static Date startOfDay(Date date) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Date) change._access$dispatch("a.(Ljava/util/Date;)Ljava/util/Date;", date);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Keeps the date's year, month and day as seen in the default time zone and sets the clock
        // to 00:00:00.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        return calendar.getTime();
    }

    public static Date endOfDay(Date date) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Date) change._access$dispatch("b.(Ljava/util/Date;)Ljava/util/Date;", date);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Same calendar day as the input with the clock set to 23:59:59, the last whole second of
        // that day.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 23, 59, 59);
        return calendar.getTime();
    }

}
