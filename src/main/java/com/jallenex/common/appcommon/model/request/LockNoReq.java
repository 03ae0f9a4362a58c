/*
 * Wraps one lock serial number fixed by the constructor; a null or empty value is stored without
 * any check.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class LockNoReq {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -7655137634138216323L;
    /**
     * lockNo 门锁序列号
     */
    private String lockNo;

    public LockNoReq(String lockNo) {
        this.lockNo = lockNo;
    }
}
