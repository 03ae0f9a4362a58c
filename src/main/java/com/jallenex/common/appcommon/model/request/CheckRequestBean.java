/*
 * Pairs an int check type code with an order number in public fields, both set by the only
 * constructor.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class CheckRequestBean implements Serializable {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 5819118791034763224L;

    public int checkType;
    public String orderNo;

    public CheckRequestBean(int checkType, String orderNo) {
        this.checkType = checkType;
        this.orderNo = orderNo;
    }
}
