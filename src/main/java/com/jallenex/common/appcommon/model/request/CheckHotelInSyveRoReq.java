/*
 * Wraps one phone number, given to the constructor and kept in a private field.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class CheckHotelInSyveRoReq {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -3833755516591986481L;

    private String phoneNumber;

    public CheckHotelInSyveRoReq(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
