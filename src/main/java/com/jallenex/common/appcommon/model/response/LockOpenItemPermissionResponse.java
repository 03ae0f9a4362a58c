/*
 * Carries one LockOpenPermissionResponse.LockOpenPermissionItemBean in the public data field,
 * which callers read and write directly without accessors.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class LockOpenItemPermissionResponse extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -3415932289261666527L;
    public LockOpenPermissionResponse.LockOpenPermissionItemBean data;
}
