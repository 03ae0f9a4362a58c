/*
 * Serializable holder for one house-and-room pair awaiting assignment, read and written only
 * through plain getters and setters; nothing ties the room to the house or validates any value.
 */
package com.lanvonix.order.bean;

import java.io.Serializable;

/**
 * 待分配订单数据封装
 */
public class WaitAssignOrderHouseRoomBean implements Serializable {
    /**
     * Fixed serialization id: stored instances stay readable only while this value is kept, even
     * if the fields change.
     */
    public static final long serialVersionUID = -1068098496769335802L;

    public long getHouseId( ) {
        return houseId;
    }

    public void setHouseId( long houseId ) {
        this.houseId = houseId;
    }

    public String getHouseName( ) {
        return houseName;
    }

    public void setHouseName( String houseName ) {
        this.houseName = houseName;
    }

    public String getRoomName( ) {
        return roomName;
    }

    public void setRoomName( String roomName ) {
        this.roomName = roomName;
    }

    /**
     * roomId is an int while houseId is a long, so a room id above Integer.MAX_VALUE cannot be
     * held here.
     */
    public int getRoomId( ) {
        return roomId;
    }

    public void setRoomId( int roomId ) {
        this.roomId = roomId;
    }

    /**
     * 房屋id
     */
    private long houseId;

    /**
     * 房屋名称
     */
    private String houseName;
    /**
     * 房间名称
     */
    private String roomName;
    /**
     * 房间id
     */
    private int roomId;
}
