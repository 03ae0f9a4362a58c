/*
 * Serializable holder for a list of Integer hotel IDs; the constructor keeps the caller's list
 * reference.
 */
package com.lanvonix.manage.bean;

import java.io.Serializable;
import java.util.List;

public class SureSyncRequestBean implements Serializable {
    public List<Integer> hotelIds;

    public SureSyncRequestBean(List<Integer> hotelIds) {
        this.hotelIds = hotelIds;
    }
}
