/*
 * Role types, each with an int code from key() and a Chinese label from value(): 1 is store
 * manager, 2 is housekeeper.
 */
package com.jallenex.common.appcommon.model.enums;

/**
 * 角色类型
 */

public enum PremicationManageTypeEnum {
    PREMISSION_SELF(1, "店长"),
    PREMISSION_MANAGER(2, "管家");

    private String _value;
    private int _key;

    PremicationManageTypeEnum(int key, String value) {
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
