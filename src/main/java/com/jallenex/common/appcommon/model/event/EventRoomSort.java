/*
 * Marker type with only a no-argument constructor and no payload.
 */
package com.jallenex.common.appcommon.model.event;

/**
 * 通知编辑房间页面刷新
 */

public class EventRoomSort {
    public static final long serialVersionUID = -6645809512230766946L;

    public EventRoomSort() {
    }
}
