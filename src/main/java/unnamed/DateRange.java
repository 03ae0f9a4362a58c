/*
 * Holds one process-wide start and end Calendar for a date range, created lazily through
 * double-checked locking in getInstance. Each getter fills its field on first use relative to now.
 * The value then stays until a setter replaces it, so every caller shares, and can mutate, the
 * same Calendar objects.
 */
package unnamed;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 存放时间范围
 */
public class DateRange implements Serializable {

    private static DateRange instance;

    private DateRange() {

    }

    public static DateRange getInstance() {
        if (instance == null) {
            synchronized (DateRange.class) {
                if (instance == null) {
                    instance = new DateRange();
                }
            }
        }
        return instance;
    }

    /**
     * 起始日期，若无指定，默认取前30天作为开始时间
     */
    private Calendar startDate;

    public Calendar getStartDate() {
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.add(Calendar.DAY_OF_MONTH, -30);
        }
        return startDate;
    }

    /**
     * Shares startDate with getStartDate, so whichever getter runs first fixes the default at
     * either 3 or 30 days back.
     */
    public Calendar getRecentStartDate(){
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.add(Calendar.DAY_OF_MONTH, -3);
        }
        return startDate;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }

    /**
     * 结束日期，若没指定，默认取后30天作为结束时间
     */
    private Calendar endDate;

    public Calendar getEndDate() {
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.add(Calendar.DAY_OF_MONTH, 30);
        }
        return endDate;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }
}
