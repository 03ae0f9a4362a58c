/*
 * Single-field record holding dest_device_id as an int at index 0.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class OrderCommonBean {
    @FieldOrder(index = 0)
    public int dest_device_id;
}
