/*
 * Three shop input modes, each carrying a fixed int code from 1 to 3, read back through value().
 */
package com.jallenex.common.appcommon.model.enums;

public enum ShopInputType {
    SHOPINPUTABLE(1),
    SHOPINPUTENABLE(2),
    SHOPINPUTENSOMEABLE(3);

    private int _value;

    ShopInputType(int value) {
        _value = value;
    }

    public int value() {
        return _value;
    }
}
