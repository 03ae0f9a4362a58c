/*
 * Serializable holder for the hotel id sent with a pop-up request. hotelId is a primitive long, so
 * an unset id reads as 0.
 */
package com.jallenex.common.appcommon.model.request;

import java.io.Serializable;

/**
 * Description: 智能排单弹框
 **/

public class AllocatePopRequest implements Serializable {
    public static final long serialVersionUID = 528704173256306552L;
    private long hotelId;

    public long getHotelId() {
        return hotelId;
    }

    public void setHotelId(long hotelId) {
        this.hotelId = hotelId;
    }

}
