/*
 * Pairs a room id with a lock number, both strings in public fields, as the filter for a password
 * list request.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class PwdManagerListRequest {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 8363427119035899753L;
    public String roomId;
    public String lockNo;

    public PwdManagerListRequest(String roomId, String lockNo) {
        this.roomId = roomId;
        this.lockNo = lockNo;
    }

}
