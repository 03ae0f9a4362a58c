/*
 * Write-only request naming a member by hotelId and id; both stay 0 unless set.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class StoreMemberDetailRequestBean implements Serializable {
    private long hotelId;
    private long id;

    public void setHotelId(long hotelId) {
        this.hotelId = hotelId;
    }

    public void setId(long id) {
        this.id = id;
    }
}
