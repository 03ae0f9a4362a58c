/*
 * Contract that turns an enum constant into an int through serialize() and back through
 * deserialize().
 */
package com.jallenex.common.appcommon.model.enums;

public interface GsonEnum<E> {
    int serialize();
    E deserialize(int typeNo);
}
