/*
 * Data record for one paired device, with its four fields numbered 0 to 3 by FieldOrder
 * annotations.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class DevicePair {
    @FieldOrder(index = 0)
    public byte role;
    @FieldOrder(index = 1)
    public byte adv_phy;
    @FieldOrder(index = 2)
    public int device_id;
    @FieldOrder(index = 3)
    public int pin;
}
