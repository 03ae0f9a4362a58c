/*
 * Record of serial, cmd, data_len and data at indexes 0 to 3; data starts as an empty array, not
 * null.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class Frame {
    @FieldOrder(index = 0)
    public byte serial;
    @FieldOrder(index = 1)
    public short cmd;
    @FieldOrder(index = 2)
    public short data_len;

    @FieldOrder(index = 3)
    public byte[] data = {};
}
