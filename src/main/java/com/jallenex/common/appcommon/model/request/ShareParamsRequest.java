/*
 * Holds one actLocCode string. Its getter and setter hand off to the static $flashChange hook when
 * one is set, and otherwise use the private field.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class ShareParamsRequest {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -8036949030779079381L;
    private String actLocCode;


    /**
     * Returns null until set; with a hook installed, it returns whatever the hook returns.
     */
    public String getActLocCode() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getActLocCode.()Ljava/lang/String;", this);
        }
        return actLocCode;
    }

    /**
     * Stores the value as given, including null; with a hook present, the field is left unchanged.
     */
    public void setActLocCode(String actLocCode) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setActLocCode.(Ljava/lang/String;)V", this, actLocCode);
            return;
        }
        this.actLocCode = actLocCode;
    }
}
