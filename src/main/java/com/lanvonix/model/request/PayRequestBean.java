/*
 * Request body pairing a trade number with an integer payment type, both fixed at construction.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class PayRequestBean implements Serializable {
    public PayRequestBean(String tradeNo, int payType) {
        this.tradeNo = tradeNo;
        this.payType = payType;
    }

    public String tradeNo;
    public int payType;
}
