/*
 * Record of an int deviceId and an int pin at indexes 0 and 1.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class PinStruct {

    @FieldOrder(index = 0)
    public int deviceId;

    @FieldOrder(index = 1)
    public int pin;
}
