/*
 * Request body selecting one trade record by its trade number.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class OrderDetailRequestBean implements Serializable {
    public OrderDetailRequestBean(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String tradeNo;
}
