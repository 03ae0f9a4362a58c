/*
 * Carries one room id as a long, which cannot change after the constructor sets it.
 */
package com.jallenex.common.appcommon.model.event;

public class EventRoomChange {
    public static final long serialVersionUID = -7782803216800468618L;

    private long roomId;

    public EventRoomChange(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomId() {
        return roomId;
    }
}
