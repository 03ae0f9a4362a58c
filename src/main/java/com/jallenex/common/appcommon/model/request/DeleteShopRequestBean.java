/*
 * Names a hotel by ID along with a doUnBind flag, both public fields set by the constructor, in
 * the same shape as DeleteHouseRequest.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class DeleteShopRequestBean implements Serializable {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 7230271618949016253L;
    public boolean doUnBind;
    public long hotelId;

    public DeleteShopRequestBean(long hotelId, boolean doUnBind) {
        this.hotelId = hotelId;
        this.doUnBind = doUnBind;
    }

}
