/*
 * Serializable request holding an identity number and a name as two strings. With no constructor
 * declared, both start null. Each of its four accessors reads the static $flashChange once and,
 * when it is set, forwards to _access$dispatch with a String-typed descriptor; otherwise it uses
 * the field.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class ABRealNameAuthRequest implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 2585012740785055978L;

    /**
     * Stored as given, with no format check in this class.
     */
    private String idNo;
    private String idName;

    public String getIdNo() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getIdNo.()Ljava/lang/String;", this);
        }
        return idNo;
    }

    public void setIdNo(String idNo) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setIdNo.(Ljava/lang/String;)V", this, idNo);
            return;
        }
        this.idNo = idNo;
    }

    public String getIdName() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getIdName.()Ljava/lang/String;", this);
        }
        return idName;
    }

    public void setIdName(String idName) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setIdName.(Ljava/lang/String;)V", this, idName);
            return;
        }
        this.idName = idName;
    }
}
