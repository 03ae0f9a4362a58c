/*
 * Pairs each account-entry trade status with an int code from key() and a Chinese label from
 * value(). The codes run 1 to 5 in declaration order.
 */
package com.jallenex.common.appcommon.model.enums;

/**
 * 账户流水 tradestatus 枚举类
 */
public enum AcctionOrderTradeStatusEnum {
    ACCOUNT_RECHARGE(1, "账户充值"),
    METHOD_COST(2, "接口服务费"),
    MINI_COST(3, "最低消费扣款"),
    DEPOSIT_INCOME(4, "押金支付"),
    DEPOSIT_RETURN(5, "押金退还");
    private String _value;
    private int _key;

    AcctionOrderTradeStatusEnum(int key, String value) {
        _key = key;
        _value = value;
    }

    public int key() {
        return _key;
    }

    public String value() {
        return _value;
    }

}
