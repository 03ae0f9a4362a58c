/*
 * Record whose indexes put device_id at 0 and result at 1, the reverse of the order they are
 * declared in.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class ReportLearnResultStruct {
    @FieldOrder(index = 1)
    public byte result;

    @FieldOrder(index = 0)
    public int device_id;
}
