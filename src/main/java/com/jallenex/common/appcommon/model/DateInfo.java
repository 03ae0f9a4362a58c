/*
 * Serializable holder for a date string and a week string, both null until their setters run. Each
 * accessor first checks the static $flashChange; when it is set, the accessor forwards to its
 * _access$dispatch with the method's signature string and never touches the field.
 */
package com.jallenex.common.appcommon.model;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class DateInfo implements Serializable {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 906105220954473579L;
    /**
     * Named with a capital letter, so inside this class the bare name Date means this String
     * field; getDate and setDate read and write it.
     */
    private String Date;
    private String week;

    public String getDate() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getDate.()Ljava/lang/String;", this);
        } else {
            return Date;
        }

    }

    public void setDate(String date) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setDate.(Ljava/lang/String;)V", this, date);
        } else {
            Date = date;
        }

    }

    public String getWeek() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getWeek.()Ljava/lang/String;", this);
        } else {
            return week;
        }

    }

    public void setWeek(String week) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setWeek.(Ljava/lang/String;)V", this, week);
        } else {
            this.week = week;
        }

    }
}
