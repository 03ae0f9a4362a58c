/*
 * Requests an SMS code for a phone number; smsType is boxed, so null is accepted and stored.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class SmsCodeRequestBean implements Serializable {
    public SmsCodeRequestBean(Integer smsType, String uPhone) {
        this.smsType = smsType;
        this.uPhone = uPhone;
    }

    public Integer smsType; //短信类型 1.注册 2.登录 3.修改密码
    public String uPhone; //手机号
}
