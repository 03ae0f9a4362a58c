/*
 * Keeps one process-wide date range shared through a lazily created singleton. On first read, each
 * end defaults to seven days before or after the current moment, and the setters replace an end
 * outright.
 */
package com.lanvonix.util;

import java.io.Serializable;
import java.util.Calendar;

public class OrderDateUtil implements Serializable {

    private static OrderDateUtil instance;

    private OrderDateUtil() {
    }

    public static OrderDateUtil getInstance() {
        if (instance == null) {
            synchronized (OrderDateUtil.class) {
                if (instance == null) {
                    instance = new OrderDateUtil();
                }
            }
        }
        return instance;
    }

    private Calendar firstDate;

    public Calendar getFirstDate() {
        // The stored Calendar itself is returned, so a caller's add() or set() changes the range
        // for every user. Passing null to the setter brings back the default on the next read.
        if (firstDate == null) {
            firstDate = Calendar.getInstance();
            firstDate.add(Calendar.DAY_OF_MONTH, -7);
        }
        return firstDate;
    }

    public void setFirstDate(Calendar firstDate) {
        this.firstDate = firstDate;
    }

    private Calendar lastDate;

    public Calendar getLastDate() {
        if (lastDate == null) {
            lastDate = Calendar.getInstance();
            lastDate.add(Calendar.DAY_OF_MONTH, 7);
        }
        return lastDate;
    }

    public void setLastDate(Calendar lastDate) {
        this.lastDate = lastDate;
    }
}
