/*
 * Names a hotel and a room, both long ids, behind getters and setters. Each accessor reads the
 * static $flashChange hook once into a local. When it is set, the call goes to its dispatch with a
 * signature such as "getRoomId.()J"; otherwise the private field is used. With no declared
 * constructor, both ids start at zero.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class OperExpireRequest implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 2234431711531285075L;
    private long hotelId;
    private long roomId;

    public long getHotelId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getHotelId.()J", this)).longValue();
        }
        return hotelId;
    }

    public void setHotelId(long hotelId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setHotelId.(J)V", this, new Long(hotelId));
        } else {
            this.hotelId = hotelId;
        }
    }

    public long getRoomId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getRoomId.()J", this)).longValue();
        }
        return roomId;
    }

    /**
     * The primitive long is boxed into a Long before dispatch, since dispatch takes objects.
     */
    public void setRoomId(long roomId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomId.(J)V", this, new Long(roomId));
        } else {
            this.roomId = roomId;
        }
    }
}
