/*
 * Request body selecting a booking by its order number, set by the constructor.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class OrderRequestBean implements Serializable {
    public OrderRequestBean(String orderNo) {
        this.orderNo = orderNo;
    }

    public String orderNo;
}
