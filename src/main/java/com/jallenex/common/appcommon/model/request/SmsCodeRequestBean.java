/*
 * Carries an SMS type code and a phone number as one serializable request. Both values are public
 * fields that only the constructor sets here.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class SmsCodeRequestBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -4207838703724745778L;
    public Integer smsType;
    public String uPhone;

    public SmsCodeRequestBean(Integer smsType, String uPhone) {
        this.smsType = smsType;
        this.uPhone = uPhone;
    }
}
