/*
 * Serializable payload naming an order by its string id and the int room it belongs to. Both are
 * set once in the constructor and exposed only through getters.
 */
package com.jallenex.common.appcommon.model.event;

import java.io.Serializable;

/**
 * 通知房态定位到订单
 */

public class EventHouseStatusLocationOrder implements Serializable {
    public static final long serialVersionUID = -1874443234566344505L;

    public EventHouseStatusLocationOrder(String orderId, int roomId) {
        this.orderId = orderId;
        this.roomId = roomId;
    }

    public String getOrderId() {
        return orderId;
    }

    private String orderId;

    public int getRoomId() {
        return roomId;
    }

    private int roomId;

}
