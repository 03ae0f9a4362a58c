/*
 * Carries the room id whose services are listed, through accessors that defer to the static
 * $flashChange hook when it is set. Reads go through longValue, so the hook must return a Number
 * for "getRoomId.()J".
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class ListServRequest implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -1656753190879618735L;
    private long roomId;

    public long getRoomId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getRoomId.()J", this)).longValue();
        }
        return roomId;
    }

    public void setRoomId(long roomId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomId.(J)V", this, new Long(roomId));
        } else {
            this.roomId = roomId;
        }
    }
}
