/*
 * Record of a device_num byte at index 0 followed by an array of DevicePair entries at index 1.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class SendPairTableStruct {

    @FieldOrder(index = 0)
    public byte device_num;

    @FieldOrder(index = 1)
    public DevicePair[] device_info;
}
