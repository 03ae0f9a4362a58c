/*
 * Serializable holder for a single hotel id with a plain getter and setter. An unset id reads as
 * 0.
 */
package com.jallenex.common.appcommon.model.request;

import java.io.Serializable;

public class CheckBindRequest implements Serializable {
    public static final long serialVersionUID = 1742938359768204800L;
    private long hotelId;

    public long getHotelId() {
        return hotelId;
    }

    public void setHotelId(long hotelId) {
        this.hotelId = hotelId;
    }
}
