/*
 * Trade progress states with integer keys 1 to 3 and Chinese labels; here value() returns the
 * label string, not the integer.
 */
package com.lanvonix.model.enums;

public enum AcctionOrderTradeTypeEnum {

    TRADE_RUNNING(1, "交易进行中"),
    TRADE_SUCCESS(2, "交易成功"),
    TRADE_FAILURE(3, "交易失败");

    private int _key;
    private String _value;

    private AcctionOrderTradeTypeEnum(int key, String value) {
        _key = key;
        _value = value;
    }

    public String value() {
        return _value;
    }

    public int key() {
        return _key;
    }
}
