/*
 * Record of the ssid and pwd byte arrays, each preceded by a one-byte length field, at indexes 0
 * to 3.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class WifiPasswordFrame {
    @FieldOrder(index = 0)
    public byte ssid_length;

    @FieldOrder(index = 1)
    public byte[] ssid;

    @FieldOrder(index = 2)
    public byte pwd_length;

    @FieldOrder(index = 3)
    public byte[] pwd;
}
