/*
 * Single-field record wrapping a byte array, data, which stays null until set.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class RTestConn {
    @FieldOrder(index = 0)
    public byte[] data;
}
