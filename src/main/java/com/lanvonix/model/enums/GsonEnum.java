/*
 * Contract for two-way conversion between a type E and one int code.
 */
package com.lanvonix.model.enums;

public interface GsonEnum<E> {

    E deserialize(int val);

    int serialize();

}
