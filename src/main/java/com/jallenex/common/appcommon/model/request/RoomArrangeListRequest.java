/*
 * Asks for the room arrangement of one hotel over a time window given as two long values. All
 * three are private and are set only by the constructor.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class RoomArrangeListRequest {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -5253329512203293888L;

    private long hotelId;
    private long timeStart, timeEnd;

    public RoomArrangeListRequest(long hotelId, long timeStart, long timeEnd) {
        this.hotelId = hotelId;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }
}
