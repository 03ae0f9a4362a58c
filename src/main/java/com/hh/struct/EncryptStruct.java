/*
 * Record of encrypt_data_length, encrypt_type and encrypt_data, annotated as indexes 0 to 2 in
 * declared order.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class EncryptStruct {
    @FieldOrder(index = 0)
    public short encrypt_data_length;

    @FieldOrder(index = 1)
    public byte encrypt_type;

    @FieldOrder(index = 2)
    public byte[] encrypt_data;

}
