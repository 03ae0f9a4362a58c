/*
 * Bundles a room id, a room name and a house id, all set once by the constructor with no
 * accessors. roomId is an int here, while RoomIdReq and RoomEditRequestBean keep it as a long.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class RoomNameEditRequest {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -723152606778889814L;
    private int roomId ;
    private String roomName ;
    private long houseId ;

    public RoomNameEditRequest(int roomId, String roomName, long houseId) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.houseId = houseId;
    }
}
