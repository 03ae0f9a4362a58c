/*
 * Carries a merchant id and an event point code. hotelId has a getter and a setter, while
 * eventPoint has only a setter; all three route through $flashChange when it is set.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class ShowWhichPopRequestBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -438478323681980452L;
    /**
     * A long here, whereas RoomTypeCreatRequestBean holds the merchant id as an Integer.
     */
    private long hotelId;
    private int eventPoint;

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
            return;
        }
        this.hotelId = hotelId;
    }

    /**
     * Boxes the int for the hook. When a hook is set, the early return leaves the field at its
     * previous value.
     */
    public void setEventPoint(int eventPoint) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setEventPoint.(I)V", this, new Integer(eventPoint));
            return;
        }
        this.eventPoint = eventPoint;
    }
}
