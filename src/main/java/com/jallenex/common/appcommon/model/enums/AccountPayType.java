package com.jallenex.common.appcommon.model.enums;

/**
 * 账户 充值流水 支付类型 充值类型
 */
public enum AccountPayType {

    /**
     * Codes are not in declaration order, so store value(), never ordinal().
     */
    PAYWECHAT(20),//微信
    PAYALIAPP(11),//支付宝
    PAYALIH5(26);

    private int _value;

    AccountPayType(int value) {
        _value = value;
    }

    public int value() {
        return _value;
    }
}
