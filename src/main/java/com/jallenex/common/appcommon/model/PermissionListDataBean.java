/*
 * Wraps a list of LockOpenPermissionAddHouseBean entries in the public data field; the list starts
 * as null and is neither copied nor checked.
 */
package com.jallenex.common.appcommon.model;

import com.jallenex.common.appcommon.model.response.LockOpenPermissionAddHouseResponse;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.List;

public class PermissionListDataBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 8573413764509136988L;

    public List<LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean> data;

}
