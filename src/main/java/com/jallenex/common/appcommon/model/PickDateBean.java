/*
 * Holds a picked date as three public int fields, year, month and day, stored without checks or
 * conversion; the whole object is serializable.
 */
package com.jallenex.common.appcommon.model;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class PickDateBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -1068419192514023332L;
    public int year;
    public int month;
    public int day;
}
