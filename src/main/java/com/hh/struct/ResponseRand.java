/*
 * Record of the sRand and authRand byte arrays, preallocated at 8 and 16 bytes respectively.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class ResponseRand {

    @FieldOrder(index = 0)
    public byte[] sRand = new byte[8];

    @FieldOrder(index = 1)
    public byte[] authRand = new byte[16];
}
