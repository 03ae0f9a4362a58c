/*
 * Record of an int dest_device_id at index 0 and a result byte at index 1 that defaults to 0.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class ReportLearnResultAckStruct {

    @FieldOrder(index = 0)
    public int dest_device_id;

    @FieldOrder(index = 1)
    public byte result = 0;
}
