/*
 * Identity document kinds, each with an integer key from 1 to 4 and a Chinese label; key() gives
 * the code and value() the label.
 */
package com.lanvonix.model.enums;

public enum IdType {

    IDCARD(1, "二代身份证"),
    PASSBOOk(2, "护照"),
    GANGAO(3, "港澳居民来往内地通行证"),
    TAIBAO(4, "台湾居民来往大陆通行证");

    private int _key;
    private String _value;

    private IdType(int key, String value) {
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
