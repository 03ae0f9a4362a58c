/*
 * Holds a role id behind a getter and a setter. Both first check the static $flashChange hook and,
 * when it is set, hand the call to it instead of touching the field.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class PermissionRequest {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -6015448505088831132L;

    private int roleId;

    public PermissionRequest(int roleId) {
        this.roleId = roleId;
    }

    public int getRoleId() {
        // Copying the volatile field to a local means the null check and the dispatch use the same
        // reference, even if another thread changes it.
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getRoleId.()I", this)).intValue();
        }
        return roleId;
    }

    public void setRoleId(int roleId) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setRoleId.(I)V", this, new Integer(roleId));
            return;
        }
        this.roleId = roleId;
    }
}
