/*
 * Lists five reason codes, each an int index with a Chinese label, and converts between codes and
 * constants. parse maps 0 to 4 onto the matching constant, serialize returns a constant's index,
 * and deserialize simply calls parse, giving an int round trip for the GsonEnum contract. When the
 * static $flashChange dispatcher is set, every method except the constructor hands off to it
 * first.
 */
package com.jallenex.common.appcommon.model;

import com.jallenex.common.appcommon.model.enums.GsonEnum;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;

public enum ReasonEnum implements GsonEnum<ReasonEnum> {
    TYPE_OTHER(0, "其他原因"),
    TYPE_CONSUMER(1, "旅客"),
    TYPE_ROOM_CLEAN(2, "保洁"),
    TYPE_ROOM_REPAIR(3, "维修"),
    TYPE_USER_SELF(4, "自用");

    public static transient volatile FlashChange $flashChange;


    ReasonEnum(int index, String name) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getName.()Ljava/lang/String;", this);
        }
        return name;
    }

    public void setName(String name) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setName.(Ljava/lang/String;)V", this, name);
            return;
        }
        this.name = name;
    }

    public int getIndex() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getIndex.()I", this)).intValue();
        }
        return index;
    }

    public void setIndex(int index) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setIndex.(I)V", this, new Integer(index));
            return;
        }
        this.index = index;
    }

    private String name;
    private int index;

    /**
     * Holds the same labels in index order, so names[i] matches the label given at construction to
     * the constant with index i.
     */
    public static final String[] names = {"其他原因", "旅客", "保洁", "维修", "自用"};

    /**
     * 解析
     */
    public static ReasonEnum parse(int index) {
        FlashChange change = $flashChange;
        if (change != null) {
            // parse is static, so the dispatcher gets only the boxed index and no receiver.
            return (ReasonEnum) change._access$dispatch("parse.(I)Lcom/jallenex/common/appcommon/model/ReasonEnum;", new Integer(index));
        }
        switch (index) {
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
        }
        // Any index outside 0 to 4, whether negative or too large, falls back to TYPE_USER_SELF,
        // so parse never returns null; parse(7) gives TYPE_USER_SELF, the same as parse(4).
        return TYPE_USER_SELF;
    }


    @Override
    public int serialize() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("serialize.()I", this)).intValue();
        }
        return index;
    }

    @Override
    public ReasonEnum deserialize(int index) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (ReasonEnum) change._access$dispatch("deserialize.(I)Lcom/jallenex/common/appcommon/model/ReasonEnum;", this, new Integer(index));
        }
        // Ignores which constant it is called on: TYPE_OTHER.deserialize(2) returns
        // TYPE_ROOM_CLEAN, and serialize on that constant gives 2 back.
        return parse(index);
    }

    public static ArrayList<String> getNameList() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (ArrayList<String>) change._access$dispatch("getNameList.()Ljava/util/ArrayList;", new Object[0]);
        }
        return new ArrayList<>();
    }

}
