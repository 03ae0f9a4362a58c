/*
 * Pairs a guest id with a business type, both fixed by the constructor. With no accessors, the
 * class offers no way to change them afterwards.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class GuestIdReq {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 7514522567843659583L;
    /**
     * guestId房客Id
     */
    private int guestId;

    /**
     * businessType 业务类型
     */
    private int businessType;

    public GuestIdReq(int guestId, int businessType) {
        this.guestId = guestId;
        this.businessType = businessType;
    }
}
