/*
 * Bundles a mobile number with an SMS code as one serializable request. Both are public fields
 * filled by the constructor.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class WxBIndRequestBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 6368612259416677524L;
    public String mobile;
    public String smsCode;

    public WxBIndRequestBean(String mobile, String smsCode) {
        this.mobile = mobile;
        this.smsCode = smsCode;
    }
}
