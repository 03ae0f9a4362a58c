/*
 * Identity document types, each pairing a numeric code from 1 to 6 or 99 with a Chinese label.
 * Through GsonEnum, serialize writes the code and deserialize maps a code back through parse.
 */
package com.lanvonix.model;

import com.lanvonix.model.enums.GsonEnum;

public enum IdTypeEnum implements GsonEnum<IdTypeEnum> {
    IDCARD(1, "二代身份证"),
    PASSPORT(2, "护照"),
    GANG_AO(3, "港澳居民来往内地通行证"),
    TAIBAO(4, "台湾居民来往大陆通行证"),
    TEMP_IDCARD(5, "临时身份证"),
    HUKOUBEN(6, "户口本"),
    OTHER(99, "其他");

    private String name;
    private int index;

    IdTypeEnum(int index, String name) {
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

    /**
     * Enum constants are single shared instances, so an index set here is what serialize returns
     * for that constant everywhere afterward.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Any other value falls through to OTHER, so unknown input never yields null.
     */
    public static IdTypeEnum parse(int index) {
        IdTypeEnum type;
        // Code 99 and every unlisted code both resolve to OTHER. For example, 7 or 0 gives OTHER,
        // which serializes as 99, so an unknown code does not survive a round trip.
        switch (index) {
            case 1:
                type = IDCARD;
                break;
            case 2:
                type = PASSPORT;
                break;
            case 3:
                type = GANG_AO;
                break;
            case 4:
                type = TAIBAO;
                break;
            case 5:
                type = TEMP_IDCARD;
                break;
            case 6:
                type = HUKOUBEN;
                break;
            case 99:
                type = OTHER;
                break;
            default:
                type = OTHER;
                break;
        }

        return type;
    }

    @Override
    public IdTypeEnum deserialize(int index) {
        return parse(index);
    }

    @Override
    public int serialize() {
        return getIndex();
    }
}
