/*
 * Reason kinds 0 to 4, each with a numeric code and a Chinese label, using the same code set as
 * OpenRecordEnum. GsonEnum serialization writes the code and reads it back through parse, and a
 * static array lists the labels by code.
 */
package com.lanvonix.model;

import com.lanvonix.model.enums.GsonEnum;

import java.util.ArrayList;

/**
 * desc:开锁记录的类型
 */

public enum ReasonEnum implements GsonEnum<ReasonEnum> {
    TYPE_OTHER(0, "其他原因"),
    TYPE_CONSUMER(1, "旅客"),
    TYPE_ROOM_CLEAN(2, "保洁"),
    TYPE_ROOM_REPAIR(3, "维修"),
    TYPE_USER_SELF(4, "自用");

    /**
     * Index i holds the label for code i, so names[2] equals the label of TYPE_ROOM_CLEAN. The
     * array is separate from the constants' name fields, so setName does not change it.
     */
    public static final String[] names = {"其他原因", "旅客", "保洁", "维修", "自用"};
    private String name;
    private int index;

    ReasonEnum(int index, String name) {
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

    public static ReasonEnum parse(int index) {
        ReasonEnum codeType;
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
            // Unknown codes resolve to TYPE_USER_SELF rather than TYPE_OTHER. For example,
            // parse(7) returns TYPE_USER_SELF, which serializes as 4.
            default:
                codeType = TYPE_USER_SELF;
                break;
        }
        return codeType;
    }

    public static ArrayList<String> getNameList() {
        return new ArrayList<>();
    }


    @Override
    public int serialize() {
        return index;
    }

    @Override
    public ReasonEnum deserialize(int serializedValue) {
        return parse(serializedValue);
    }
}
