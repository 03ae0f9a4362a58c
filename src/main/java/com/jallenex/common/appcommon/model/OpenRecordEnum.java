/*
 * Lists five open-record types, each with an integer code from 0 to 4 and a display name, and maps
 * constant to code and back for GsonEnum. serialize returns the code via getIndex, and deserialize
 * hands a code to the static parse, which picks the constant with a switch. Unknown codes fall
 * back to TYPE_USER_SELF, not TYPE_OTHER. Every method defers to the _access$dispatch of the
 * static $flashChange when it is set.
 */
package com.jallenex.common.appcommon.model;

import com.jallenex.common.appcommon.model.enums.GsonEnum;
import com.syvero.flash.core.runtime.FlashChange;

public enum OpenRecordEnum implements GsonEnum<OpenRecordEnum> {
    /**
     * This display name ends in a trailing space, which getName returns unchanged.
     */
    TYPE_OTHER(0, "其他原因 "),
    TYPE_CONSUMER(1, "游客"),
    TYPE_ROOM_CLEAN(2, "保洁"),
    TYPE_ROOM_REPAIR(3, "维修"),
    TYPE_USER_SELF(4, "自用");

    public static transient volatile FlashChange $flashChange;

    private String name;
    private int index;

    OpenRecordEnum(int index, String name) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getName.()Ljava/lang/String;", this);
        } else {
            return name;
        }

    }

    /**
     * Constants are shared, so a new name is seen by every user of that constant; the same holds
     * for setIndex below.
     */
    public void setName(String name) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setName.(Ljava/lang/String;)V", this, name);
        } else {
            this.name = name;
        }

    }


    public int getIndex() {
        FlashChange change = $flashChange;
        if (change != null) {
            Number number = (Number) change._access$dispatch("getIndex.()I", this);
            return number.intValue();
        } else {
            return index;
        }

    }

    public void setIndex(int index) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setIndex.(I)V", this, new Integer(index));
        } else {
            this.index = index;
        }

    }

    public static OpenRecordEnum parse(int value) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (OpenRecordEnum) change._access$dispatch("parse.(I)Lcom/jallenex/common/appcommon/model/OpenRecordEnum;",
                    new Integer(value));
        }
        switch (value) {
            case 0:
                return TYPE_OTHER;
            case 1:
                return TYPE_CONSUMER;
            case 2:
                return TYPE_ROOM_CLEAN;
            case 3:
                return TYPE_ROOM_REPAIR;
            case 4:
                return TYPE_USER_SELF;
            // For example, parse(-1) or parse(5) returns TYPE_USER_SELF, and 0 is the only code
            // that yields TYPE_OTHER.
            default:
                return TYPE_USER_SELF;
        }
    }

    /**
     * 枚举类型序列化
     */
    @Override
    public int serialize() {
        FlashChange change = $flashChange;
        if (change != null) {
            Number number = (Number) change._access$dispatch("serialize.()I", this);
            return number.intValue();
        } else {
            return getIndex();
        }

    }

    /*
    * 枚举类型反序列化
    * */
    @Override
    public OpenRecordEnum deserialize(int ordinal) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (OpenRecordEnum) change._access$dispatch("deserialize.(I)Lcom/jallenex/common/appcommon/model/OpenRecordEnum;",
                    this, new Integer(ordinal));
        } else {
            // The receiver plays no part: any constant's deserialize(2) returns TYPE_ROOM_CLEAN.
            return parse(ordinal);
        }

    }
}
