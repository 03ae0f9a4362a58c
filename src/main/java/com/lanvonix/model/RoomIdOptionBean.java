/*
 * Plain holder of an integer room ID, a room name and a description; it does not implement
 * Serializable.
 */
package com.lanvonix.model;

public class RoomIdOptionBean {
    public int roomId;
    public String roomName;
    public String desc;

    public RoomIdOptionBean(int roomId, String roomName, String desc) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.desc = desc;
    }

}
