/*
 * Request to deliver content about one password to a guest's mobile number.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class SendPwdSmsBean implements Serializable {
    public String guestMobile;
    public int pwdId;
    public int guestId;
    public String content;
    public int type; // 手机号类型： 1、短信，0、电话
}
