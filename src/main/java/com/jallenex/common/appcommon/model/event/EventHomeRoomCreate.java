/*
 * Marker with no fields and no payload; only its class is meaningful.
 */
package com.jallenex.common.appcommon.model.event;

//创建房间成功后通知首页刷新
public class EventHomeRoomCreate {

    public static final long serialVersionUID = 3714703457638908833L;

    public EventHomeRoomCreate() {
    }
}
