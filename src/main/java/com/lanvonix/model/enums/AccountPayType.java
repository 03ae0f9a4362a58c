/*
 * Maps each recharge payment channel constant to a fixed integer code, which value() returns.
 */
package com.lanvonix.model.enums;

/**
 * 充值的渠道类型
 */
public enum AccountPayType {

    PAYWECHAT(5),
    PAYALIAPP(11),
    PAYALIH5(26);
    private int _value;

    private AccountPayType(int value) {
        _value = value;
    }

    public int value() {
        return _value;
    }
}
