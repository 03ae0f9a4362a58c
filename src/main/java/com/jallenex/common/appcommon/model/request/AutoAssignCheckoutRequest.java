/*
 * Serializable holder for a batch action on auto-assigned orders, made up of a hotel id, a state
 * and the order numbers.
 */
package com.jallenex.common.appcommon.model.request;

import java.io.Serializable;

/**
 * Description: 智能排单批量处理
 **/

public class AutoAssignCheckoutRequest implements Serializable {
    public static final long serialVersionUID = -7139355967158095642L;
    private long hotelId;
    private int state;
    /**
     * All order numbers sit in one String. This class neither splits nor checks it.
     */
    private String orderNos;

    public long getHotelId() {
        return hotelId;
    }

    public void setHotelId(long hotelId) {
        this.hotelId = hotelId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getOrderNos() {
        return orderNos;
    }

    public void setOrderNos(String orderNos) {
        this.orderNos = orderNos;
    }
}
