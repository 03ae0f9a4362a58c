/*
 * Registration body with a user name, document number and boxed document type, all set through the
 * constructor; idType may be null.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class RegisterRequestBean implements Serializable {
    public RegisterRequestBean(String uName, String idNo, Integer idType) {
        this.uName = uName;
        this.idNo = idNo;
        this.idType = idType;
    }

    public String uName;
    public String idNo;
    public Integer idType;
}
