/*
 * Plain serializable holder for a date string and its weekday string, each with a getter and
 * setter.
 */
package com.lanvonix.ui.housestatus.bean;

import java.io.Serializable;

public class DateInfo implements Serializable {
    private String Date;
    private String week;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }


}
