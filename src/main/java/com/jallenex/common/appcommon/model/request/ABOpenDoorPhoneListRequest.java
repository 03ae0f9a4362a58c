/*
 * Serializable request wrapping a single int service id passed to the constructor. Access goes
 * through the static $flashChange dispatcher when it is present, and through the field otherwise.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

/**
 * 开门详情请求入参
 */
public class ABOpenDoorPhoneListRequest implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 818862453559183867L;
    private int serviceId;

    public ABOpenDoorPhoneListRequest(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceId() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The dispatcher result is taken as a Number and narrowed with intValue; a null result
            // would throw on unboxing.
            return ((Number) change._access$dispatch("getServiceId.()I", this)).intValue();
        }
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setServiceId.(I)V", this, new Integer(serviceId));
            return;
        }
        this.serviceId = serviceId;
    }
}
