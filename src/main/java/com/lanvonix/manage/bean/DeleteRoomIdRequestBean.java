/*
 * Serializable holder for one 64-bit room ID, set by the constructor.
 */
package com.lanvonix.manage.bean;

import java.io.Serializable;

public class DeleteRoomIdRequestBean implements Serializable {
    public long roomId;// Int64 房间ID

    public DeleteRoomIdRequestBean(long roomId) {
        this.roomId = roomId;
    }
}
