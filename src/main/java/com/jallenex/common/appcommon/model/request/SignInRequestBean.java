/*
 * Holds the uPhone and vCode strings, both public and set once by the constructor. With no
 * accessors, $flashChange is never consulted.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class SignInRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    /**
     * serialVersionUID : -3876566821940216404
     */

    public static final long serialVersionUID = -3876566821940216404L;
    public String uPhone;
    public String vCode;

    public SignInRequestBean(String uPhone, String vCode) {
        this.uPhone = uPhone;
        this.vCode = vCode;
    }
}
