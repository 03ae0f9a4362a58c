/*
 * Holds the order number, and optionally an auth order number, for an order-detail request; the
 * private fields are set only through the two constructors.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class OrderDetailV2Request {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 4032260363275538452L;

    private String orderNo;
    private String authOrderNo;

    /**
     * Leaves authOrderNo null when only the order number is known.
     */
    public OrderDetailV2Request(String orderNo) {
        this.orderNo = orderNo;
    }

    public OrderDetailV2Request(String orderNo, String authOrderNo) {
        this.orderNo = orderNo;
        this.authOrderNo = authOrderNo;
    }
}
