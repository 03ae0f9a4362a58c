/*
 * Serializable year, month and day triple with no constructor and no range checks.
 */
package com.lanvonix.model;

import java.io.Serializable;

public class PickDateBean implements Serializable {
    public int year;
    public int month;
    public int day;
}
