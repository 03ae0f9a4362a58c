/*
 * Serializable holder for the hotel id of an auto-assign request, with one getter and one setter.
 * An unset id reads as 0.
 */
package com.jallenex.common.appcommon.model.request;

import java.io.Serializable;

/**
 * Description: 智能排单请求协议
 **/

public class AutoAssignRequest implements Serializable {
    public static final long serialVersionUID = 292658457566028849L;
    private long hotelId;

    public long getHotelId() {
        return hotelId;
    }

    public void setHotelId(long hotelId) {
        this.hotelId = hotelId;
    }
}
