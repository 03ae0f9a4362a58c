/*
 * Shares every field of SendPwdSmsBean except smsTemplateId, and adds guestPwdStatus. All fields
 * are public and there are no accessors.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

/**
 * 设置密码后提示消息的bean
 */
public class ShowMsgBean implements Serializable{
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID =7327887927129192146L;
    public int guestId;
    public String guestMobile;
    public int type;
    public int pwdId;
    public String content;
    public int guestPwdStatus;
}
