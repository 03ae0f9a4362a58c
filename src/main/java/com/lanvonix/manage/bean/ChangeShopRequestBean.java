/*
 * Serializable holder for one 64-bit hotel ID, set by the constructor.
 */
package com.lanvonix.manage.bean;

import java.io.Serializable;

public class ChangeShopRequestBean implements Serializable {
    public long hotelId;

    public ChangeShopRequestBean(long hotelId) {
        this.hotelId = hotelId;
    }
}
