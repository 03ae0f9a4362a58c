/*
 * Wraps one order number for a request; the value is set only by the constructor, and this class
 * has no accessor for it.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class OrderNoReq {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 6836414369367227600L;
    private String orderNo;

    public OrderNoReq(String orderNo) {
        this.orderNo = orderNo;
    }
}
