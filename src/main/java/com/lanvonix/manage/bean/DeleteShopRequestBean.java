/*
 * Serializable holder for one 64-bit hotel ID, set by the constructor without checks.
 */
package com.lanvonix.manage.bean;

import java.io.Serializable;

public class DeleteShopRequestBean implements Serializable {
    public long hotelId;// Int64 门店ID

    public DeleteShopRequestBean(long hotelId) {
        this.hotelId = hotelId;
    }
}
