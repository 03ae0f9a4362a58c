/*
 * Maps record kinds 0 to 4 to constants carrying a numeric code and a Chinese label. Through
 * GsonEnum, JSON holds the code, written by serialize and read back by deserialize through parse.
 */
package com.lanvonix.model;

import com.lanvonix.model.enums.GsonEnum;

/**
 * desc:开锁记录的类型
 */

public enum OpenRecordEnum implements GsonEnum<OpenRecordEnum> {
    TYPE_OTHER(0, "其他原因 "),
    TYPE_CONSUMER(1, "游客"),
    TYPE_ROOM_CLEAN(2, "保洁"),
    TYPE_ROOM_REPAIR(3, "维修"),
    TYPE_USER_SELF(4, "自用");

    private String name;
    private int index;

    OpenRecordEnum(int index, String name) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public static OpenRecordEnum parse(int index) {
        OpenRecordEnum codeType;
        switch (index) {
            case 0:
                codeType = TYPE_OTHER;
                break;
            case 1:
                codeType = TYPE_CONSUMER;
                break;
            case 2:
                codeType = TYPE_ROOM_CLEAN;
                break;
            case 3:
                codeType = TYPE_ROOM_REPAIR;
                break;
            case 4:
                codeType = TYPE_USER_SELF;
                break;
            // Unknown codes fall back to TYPE_USER_SELF, not TYPE_OTHER. For example, -1 or 9
            // parse as TYPE_USER_SELF and serialize back as 4, not as the original value.
            default:
                codeType = TYPE_USER_SELF;
                break;
        }
        return codeType;
    }


    @Override
    public int serialize() {
        return getIndex();
    }

    @Override
    public OpenRecordEnum deserialize(int serializedValue) {
        return parse(serializedValue);
    }
}
