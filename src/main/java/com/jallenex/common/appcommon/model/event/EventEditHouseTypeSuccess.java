/*
 * Serializable payload carrying one check-in count, given at construction and changeable through
 * the setter. Any int, including zero or a negative value, is stored unchecked.
 */
package com.jallenex.common.appcommon.model.event;

import java.io.Serializable;

public class EventEditHouseTypeSuccess implements Serializable {
    public static final long serialVersionUID = 4255256102085260801L;

    public EventEditHouseTypeSuccess(int checkinCount) {
        this.checkinCount = checkinCount;
    }

    private int checkinCount;

    public int getCheckinCount() {
        return checkinCount;
    }

    public void setCheckinCount(int checkinCount) {
        this.checkinCount = checkinCount;
    }
}
