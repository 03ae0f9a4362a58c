/*
 * Holds one room id set by the constructor; there is no getter or setter, so nothing here reads or
 * changes it afterward.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class RoomIdReq {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 8453053803016233041L ;
    private long roomId;

    public RoomIdReq(long roomId) {
        this.roomId = roomId;
    }
}
