/*
 * Sign-in body holding uPhone and vCode, both set once by the constructor.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class SignInRequestBean implements Serializable {
    public SignInRequestBean(String uPhone, String vCode) {
        this.uPhone = uPhone;
        this.vCode = vCode;
    }

    public String uPhone;
    public String vCode;
}
