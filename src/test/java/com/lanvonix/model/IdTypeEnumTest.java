package com.lanvonix.model;

import org.junit.Test;

import static org.junit.Assert.assertSame;

/** The id type's code, as serialize writes it and the server sends it, reads back as the same type. */
public class IdTypeEnumTest {

    @Test
    public void everyTypeReadsBackFromItsCode() {
        for (IdTypeEnum type : IdTypeEnum.values()) {
            assertSame(type, type.deserialize(type.serialize()));
        }
    }
}
