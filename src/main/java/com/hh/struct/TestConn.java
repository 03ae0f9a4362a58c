/*
 * Single-field record whose data defaults to a fixed string literal encoded with the platform
 * default charset.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class TestConn {

    @FieldOrder(index = 0)
    public byte[] data = "acmex_ping".getBytes();
}
