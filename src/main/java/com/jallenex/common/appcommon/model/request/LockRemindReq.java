/*
 * Pairs a password entry id with a remind type. Both are taken as given by the constructor, which
 * does not check that remindType is 0 or 1.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class LockRemindReq {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 6755947693668441186L;
    /**
     * lockOrderId 密码Id
     */
    private long lockOrderId;

    /**
     * remindType 提醒类型 1提醒解析，0取消提醒
     */
    private int remindType;

    public LockRemindReq(long lockOrderId, int remindType) {
        this.lockOrderId = lockOrderId;
        this.remindType = remindType;
    }
}
