/*
 * Request body carrying a check type code and the booking number it applies to, both set by the
 * constructor.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class CheckRequestBean implements Serializable {
    public CheckRequestBean(int checkType, String orderNo) {
        this.checkType = checkType;
        this.orderNo = orderNo;
    }

    public int checkType;
    public String orderNo;
}
