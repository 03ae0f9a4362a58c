/*
 * Serializable holder for one order number, exposed as a public field and set by the constructor.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class OrderRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    /**
     * Stream version identifier for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    public static final long serialVersionUID = -3232063273704338179L;

    public String orderNo;

    public OrderRequestBean(String orderNo) {
        this.orderNo = orderNo;
    }

}
