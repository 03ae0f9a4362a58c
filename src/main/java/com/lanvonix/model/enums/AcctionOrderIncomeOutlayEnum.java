/*
 * Two direction constants for account entries, each carrying the integer code 1 or 2 that value()
 * returns.
 */
package com.lanvonix.model.enums;

public enum AcctionOrderIncomeOutlayEnum {

    INCOME(1), //流入
    OUTLAY(2);   //流出

    private int _value;

    private AcctionOrderIncomeOutlayEnum(int value) {
        _value = value;
    }

    public int value() {
        return _value;
    }
}
