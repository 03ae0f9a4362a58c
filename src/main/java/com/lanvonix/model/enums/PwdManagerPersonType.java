/*
 * Two password kinds mapped to the integer codes 1 and 2, read through value().
 */
package com.lanvonix.model.enums;

public enum PwdManagerPersonType {
    SOSPWD(1),
    MAGPWD(2);

    private int _value;

    private PwdManagerPersonType(int value) {
        _value = value;
    }

    public int value() {
        return _value;
    }
}
