/*
 * Carries one hotel id, given once in the constructor and exposed as a public field.
 */
package com.jallenex.common.appcommon.model.request;

import java.io.Serializable;

public class ChangeShopRequestBean implements Serializable {
    public static final long serialVersionUID = -538607254227401656L;
    public long hotelId;

    public ChangeShopRequestBean(long hotelId) {
        this.hotelId = hotelId;
    }
}
