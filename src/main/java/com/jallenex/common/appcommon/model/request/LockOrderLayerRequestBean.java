/*
 * Serializable holder of a hotel id behind a getter and a setter. Both read the static
 * $flashChange hook into a local once. They then either forward to its dispatch with the method's
 * signature string or fall back to the private field.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class LockOrderLayerRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -7000036822840572112L;

    /**
     * hotelId
     */
    private long hotelId;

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
