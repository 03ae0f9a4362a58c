/*
 * Lists identity document types, each with an integer code and a display name, and converts
 * between constant and code for GsonEnum. serialize returns the code through getIndex, and
 * deserialize maps a code back through the static parse. The values passed are therefore the
 * codes, not the positions from ordinal(). Codes are sparse (1 to 4, 7, 99), and any code parse
 * does not know falls back to TYPE_OTHER. Each method first consults the static $flashChange and
 * forwards to its _access$dispatch when it is set.
 */
package com.jallenex.common.appcommon.model;

import com.jallenex.common.appcommon.model.enums.GsonEnum;
import com.syvero.flash.core.runtime.FlashChange;

public enum IDCardTypeEnum implements GsonEnum<IDCardTypeEnum> {

    TYPE_ID_CARD_NAME(1, "身份证"),
    TYPE_PASSPORT_NAME(2, "护照"),
    TYPE_GANGAO_NAME(3, "港澳居民来往内地通行证"),
    TYPE_TAIBAO_NAME(4, "台湾居民来往大陆通行证"),
    TYPE_OFFICIAL_CARD(7, "军官证"),
    TYPE_OTHER(99, "其他");

    public static transient volatile FlashChange $flashChange;

    private String name;
    private int index;

    IDCardTypeEnum(int index, String name) {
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
     * Enum constants are shared singletons, so this changes the name every user of that constant
     * sees from then on.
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

    /**
     * This changes the code of the shared constant, so serialize emits the new value, while parse
     * still matches the literal values in its switch.
     */
    public void setIndex(int index) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setIndex.(I)V", this, new Integer(index));
        } else {
            this.index = index;
        }

    }

    public static IDCardTypeEnum parse(int value) {
        FlashChange change = $flashChange;
        if (change != null) {
            // A static method has no instance, so only the boxed value goes to the dispatch.
            return (IDCardTypeEnum) change._access$dispatch("parse.(I)Lcom/jallenex/common/appcommon/model/IDCardTypeEnum;",
                    new Integer(value));
        }
        switch (value) {
            case 1:
                return TYPE_ID_CARD_NAME;
            case 2:
                return TYPE_PASSPORT_NAME;

            case 3:
                return TYPE_GANGAO_NAME;
            case 4:
                return TYPE_TAIBAO_NAME;
            case 7:
                return TYPE_OFFICIAL_CARD;
            case 99:
                return TYPE_OTHER;
            // For example, parse(5) or parse(0) returns TYPE_OTHER, the same as parse(99).
            default:
                return TYPE_OTHER;
        }
    }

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

    @Override
    public IDCardTypeEnum deserialize(int ordinal) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (IDCardTypeEnum) change._access$dispatch("deserialize.(I)Lcom/jallenex/common/appcommon/model/IDCardTypeEnum;",
                    this, new Integer(ordinal));
        } else {
            // The receiving constant is ignored: TYPE_PASSPORT_NAME.deserialize(7) returns
            // TYPE_OFFICIAL_CARD.
            return parse(ordinal);
        }

    }
}
