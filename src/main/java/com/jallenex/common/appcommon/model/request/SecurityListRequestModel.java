/*
 * Groups paging values (pageNum, pageSize) with roomId, recordStatus and reason as public int
 * fields. None has an initializer, so any field left unset is 0.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class SecurityListRequestModel {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 4517242051901470667L;

    public int pageNum;
    public int pageSize;
    public int roomId;
    public int recordStatus;
    public int reason;
}
