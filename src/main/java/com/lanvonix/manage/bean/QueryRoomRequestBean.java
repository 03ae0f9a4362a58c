/*
 * Serializable holder for a single 64-bit hotel ID, set by the constructor.
 */
package com.lanvonix.manage.bean;

import java.io.Serializable;

public class QueryRoomRequestBean implements Serializable {
    public long hotelId;

    public QueryRoomRequestBean(long hotelId) {
        this.hotelId = hotelId;
    }
}
