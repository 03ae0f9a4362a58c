/*
 * Pairs an id with an enable flag, both set by the constructor and left as public fields that
 * callers can change.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class ManagerForbidRequest {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 7707672577684854292L;

    public int id;
    public int enableType;

    public ManagerForbidRequest(int id, int enableType) {
        this.id = id;
        this.enableType = enableType;
    }
}
