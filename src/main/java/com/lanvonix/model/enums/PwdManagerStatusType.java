/*
 * Validity states whose codes are 7 and 8, not 0 and 1, so compare value() rather than ordinal().
 */
package com.lanvonix.model.enums;

public enum PwdManagerStatusType {
    INDATE(7), //有效
    OUTDATE(8);   //失效

    private int _value;

    private PwdManagerStatusType(int value) {
        _value = value;
    }

    public int value() {
        return _value;
    }
}
