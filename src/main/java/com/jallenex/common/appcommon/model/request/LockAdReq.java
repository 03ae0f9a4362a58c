/*
 * Picks which ad location code to request from a single boolean flag.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class LockAdReq {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -9112266041218857943L;
    /**
     * locklist  智能锁列表
     * pwdlist    密码列表
     */
    private String actLocCode;

    /**
     * true yields "locklist" and false yields "pwdlist"; no other value can be produced.
     */
    public LockAdReq(boolean isList) {
        actLocCode = isList ? "locklist" : "pwdlist";
    }
}
