/*
 * Serializable holder of a single public long id naming the password entry, assigned directly by
 * callers.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class ForbidPwdRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -5202291275175513048L;

    /**
     * 密码单id
     */
    public long id;
}
