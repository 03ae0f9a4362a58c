/*
 * Pairs each account entry kind with an integer key and a Chinese display label; key() gives the
 * code and value() gives the label.
 */
package com.lanvonix.model.enums;

public enum AcctionOrderTradeStatusEnum {

    ACCOUNT_RECHARGE(1, "账户充值"), //充值
    METHOD_COST(2, "接口服务费"),   //业务费
    MINI_COST(3, "最低消费扣款"),
    DEPOSIT_INCOME(4, "押金支付"),
    DEPOSIT_RETURN(5, "押金退还");
    /**
     * Keys run from 1 to 5 in declaration order, but they are separate from ordinal(), which
     * starts at 0.
     */
    private int _key;
    private String _value;

    private AcctionOrderTradeStatusEnum(int key, String value) {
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
