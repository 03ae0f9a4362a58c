/*
 * Wraps a single long hotel id, set at construction and kept as a public field that callers may
 * still change.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class HotelIdReq {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 7896291129811622669L;
    /**
     * 酒店id hotelId
     */
    public long hotelId;

    public HotelIdReq(long hotelId) {
        this.hotelId = hotelId;
    }
}
