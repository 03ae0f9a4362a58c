/*
 * Record pairing a long mRand with the byte array sRand, at indexes 0 and 1.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class MSRand {
    @FieldOrder(index = 0)
    public long mRand;
    @FieldOrder(index = 1)
    public byte[] sRand;
}
