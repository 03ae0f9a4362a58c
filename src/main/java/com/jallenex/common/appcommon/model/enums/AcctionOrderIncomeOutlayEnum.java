/*
 * Maps the two account-entry directions to the fixed int codes 1 and 2, which value() returns.
 */
package com.jallenex.common.appcommon.model.enums;

/**
 * 账户流水 方向枚举  1.收入 2.支出
 */
public enum AcctionOrderIncomeOutlayEnum {
    INCOME(1),
    OUTLAY(2);
    private int _value;

    AcctionOrderIncomeOutlayEnum(int value) {
        _value = value;
    }

    public int value() {
        return _value;
    }

}
