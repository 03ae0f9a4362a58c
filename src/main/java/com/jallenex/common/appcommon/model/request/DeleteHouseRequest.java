/*
 * Names a house by ID together with a doUnBind flag, both public and set by the constructor.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class DeleteHouseRequest implements Serializable {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -5807572298978183408L;

    public boolean doUnBind;
    public long houseId;

    /**
     * Takes the ID before the flag, the reverse of the field order.
     */
    public DeleteHouseRequest(long houseId, boolean doUnBind) {
        this.houseId = houseId;
        this.doUnBind = doUnBind;
    }
}
