/*
 * Request body for starting a payment: the amount as a String plus an integer income type, both
 * set by the constructor.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class InitPayRequestBean implements Serializable {
    public InitPayRequestBean(String amount, int incomeType) {
        this.amount = amount;
        this.incomeType = incomeType;
    }

    public String amount;
    public int incomeType;
}
