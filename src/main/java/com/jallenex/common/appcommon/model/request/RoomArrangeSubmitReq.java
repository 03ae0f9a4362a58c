/*
 * Submits room assignments for an order: an order number, a string of room ids, and a start and
 * end time. The constructor takes only the first two, so both times stay 0 until setTimeStart and
 * setTimeEnd are called. Each getter and setter checks the static $flashChange hook and forwards
 * to it when it is set, leaving the fields untouched.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class RoomArrangeSubmitReq {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 8481478316071234964L;

    private String orderNo;
    private String roomIds;
    private long timeStart, timeEnd;

    public RoomArrangeSubmitReq(String orderNo, String roomIds) {
        this.orderNo = orderNo;
        this.roomIds = roomIds;
    }

    public String getOrderNo() {
        // A local copy of the volatile hook keeps the check and the dispatch on one reference.
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getOrderNo.()Ljava/lang/String;", this);
        }
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Forwards and returns, so orderNo is not written while a hook is set.
            flashChange._access$dispatch("setOrderNo.(Ljava/lang/String;)V", this, orderNo);
            return;
        }
        this.orderNo = orderNo;
    }

    public String getRoomIds() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getRoomIds.()Ljava/lang/String;", this);
        }
        return roomIds;
    }

    public void setRoomIds(String roomIds) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setRoomIds.(Ljava/lang/String;)V", this, roomIds);
            return;
        }
        this.roomIds = roomIds;
    }

    public long getTimeStart() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The descriptor ()J means a long result. The hook's answer goes through
            // Number.longValue, so a null answer throws NullPointerException.
            return ((Number) flashChange._access$dispatch("getTimeStart.()J", this)).longValue();
        }
        return timeStart;
    }

    public void setTimeStart(long timeStart) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The long is boxed as a Long for the call, and the field stays unchanged.
            flashChange._access$dispatch("setTimeStart.(J)V", this, new Long(timeStart));
            return;
        }
        this.timeStart = timeStart;
    }

    public long getTimeEnd() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getTimeEnd.()J", this)).longValue();
        }
        return timeEnd;
    }

    public void setTimeEnd(long timeEnd) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Same as setTimeStart, for the end time.
            flashChange._access$dispatch("setTimeEnd.(J)V", this, new Long(timeEnd));
            return;
        }
        this.timeEnd = timeEnd;
    }

}
