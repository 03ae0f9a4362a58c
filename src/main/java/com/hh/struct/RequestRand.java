/*
 * Single-field record holding one long, rand, at index 0.
 */
package com.hh.struct;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

@RuntimeTypeMarker
public class RequestRand {

    @FieldOrder(index = 0)
    public long rand;
}
