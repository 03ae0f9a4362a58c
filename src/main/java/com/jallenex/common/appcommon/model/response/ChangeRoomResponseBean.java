/*
 * Wraps a reply whose payload reuses the room entry type from RoomTypeListRespseBean, so any
 * change to that type also changes this payload.
 */
package com.jallenex.common.appcommon.model.response;

public class ChangeRoomResponseBean extends ResponseBaseBean {

    public static final long serialVersionUID = 1456460254190579966L;

    private RoomTypeListRespseBean.RoomBean data;

    public RoomTypeListRespseBean.RoomBean getData() {
        return data;
    }

    public void setData(RoomTypeListRespseBean.RoomBean data) {
        this.data = data;
    }
}
