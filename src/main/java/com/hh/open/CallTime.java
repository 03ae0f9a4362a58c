/*
 * Time-setting frame payload whose one field holds Unix time in seconds, taken at construction.
 */
package com.hh.open;

import unnamed.RuntimeTypeMarker;
import unnamed.FieldOrder;

/**
 *
 * @aim   设置时间数据帧格式
 *
 * */

@RuntimeTypeMarker
public class CallTime {

    @FieldOrder(index = 0)
    public int time = (int)(System.currentTimeMillis()/1000);

}
