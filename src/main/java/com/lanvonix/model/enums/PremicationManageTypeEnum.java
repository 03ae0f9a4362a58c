/*
 * Two management roles with integer keys 1 and 2 and Chinese role labels; value() returns the
 * label and key() the integer code.
 */
package com.lanvonix.model.enums;

public enum PremicationManageTypeEnum {

    PREMISSION_SELF(1, "店长"),
    PREMISSION_MANAGER(2, "管家");

    private int _key;
    private String _value;

    private PremicationManageTypeEnum(int key, String value) {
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
