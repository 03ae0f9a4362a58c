/*
 * Serializable pair of a phone number and a verification code, both strings stored as given by the
 * constructor.
 */
package com.lanvonix.manage.bean;

import java.io.Serializable;

public class VerificationRequestBean implements Serializable {
    public String phoneNumber;
    public String verifyCode;

    public VerificationRequestBean(String phoneNumber, String verifyCode) {
        this.phoneNumber = phoneNumber;
        this.verifyCode = verifyCode;
    }
}
