/*
 * Holds an interface code and an optional extra string for an H5 page request. Both are set by the
 * constructor and can then be read or replaced through accessors. Each accessor checks the static
 * $flashChange hook first and, when it is set, forwards to its dispatch method instead of touching
 * the field.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

/**
 * @ClassName H5UrlRequest
 * @Description h5参数
 */
public class H5UrlRequest implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -2794703916328223971L;
    /**
     * 需要开发升级的接口code
     */
    private int interfaceCode;

    /**
     * 扩展字段
     */
    private String extra;

    public H5UrlRequest(int interfaceCode, String extra) {
        this.interfaceCode = interfaceCode;
        this.extra = extra;
    }

    public int getInterfaceCode() {
        // The local copy makes the null check and the dispatch use the same hook, even if the
        // volatile field changes between them.
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getInterfaceCode.()I", this)).intValue();
        }
        return interfaceCode;
    }

    public void setInterfaceCode(int interfaceCode) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setInterfaceCode.(I)V", this, new Integer(interfaceCode));
        } else {
            this.interfaceCode = interfaceCode;
        }
    }

    public String getExtra() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The cast to String means the hook must return a String or null for this signature,
            // or a ClassCastException results.
            return (String) change._access$dispatch("getExtra.()Ljava/lang/String;", this);
        }
        return extra;
    }

    public void setExtra(String extra) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The argument is passed as is, so a null extra is forwarded unchanged.
            change._access$dispatch("setExtra.(Ljava/lang/String;)V", this, extra);
        } else {
            this.extra = extra;
        }
    }
}
