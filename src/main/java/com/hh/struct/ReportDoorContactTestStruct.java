/*
 * Record of three ints, gat_time, delay_ms and device_id, annotated as indexes 0 to 2 in declared
 * order.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class ReportDoorContactTestStruct {
    @FieldOrder(index = 0)
    public int gat_time;

    @FieldOrder(index = 1)
    public int delay_ms;

    @FieldOrder(index = 2)
    public int device_id;
}
