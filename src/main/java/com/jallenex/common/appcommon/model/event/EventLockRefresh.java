/*
 * Carries one room id as a long, set once at construction and read back through getRoomId().
 */
package com.jallenex.common.appcommon.model.event;

public class EventLockRefresh {
    public static final long serialVersionUID = -744079888621079634L;

    private long roomId;

    public EventLockRefresh(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomId() {
        return roomId;
    }
}
