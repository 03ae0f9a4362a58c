/*
 * Carries one hotel ID behind a getter and setter. Both forward to $flashChange's _access$dispatch
 * when it is non-null and use the private field only when it is null.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class CountExpireOrderRequest implements Serializable {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -7721707715217722803L;
    private long hotelId;

    public long getHotelId() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getHotelId.()J", this)).longValue();
        }
        return hotelId;
    }

    /**
     * In the dispatch branch, hotelId is not written here.
     */
    public void setHotelId(long hotelId) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setHotelId.(J)V", this, new Long(hotelId));
        } else {
            this.hotelId = hotelId;
        }
    }
}
