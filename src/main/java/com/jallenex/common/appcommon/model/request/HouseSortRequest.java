/*
 * Carries one hotel id. Because hotelId is public, a direct write to the field bypasses the
 * $flashChange check that setHotelId makes, and while the hook is set, getHotelId may return
 * something other than the field.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class HouseSortRequest implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -5507648994244487111L;
    public long hotelId;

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
}
