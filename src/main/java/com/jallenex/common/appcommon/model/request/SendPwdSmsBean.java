/*
 * Public fields for an SMS: a guest id and mobile, content, a password id, a template id and a
 * type code. With no accessors, $flashChange is never consulted here.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

/**
 * description 发送短信的bean
 */


public class SendPwdSmsBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 3406023826988868347L;

    public int guestId;
    public String guestMobile;
    public String content;
    public int pwdId;
    public int smsTemplateId;
    public int type;


}
