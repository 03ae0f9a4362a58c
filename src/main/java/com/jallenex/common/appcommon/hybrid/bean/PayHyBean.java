/*
 * Holds a private token string and an integer mode, each with a getter and setter; with no
 * constructor declared, a new instance starts with null and 0.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

import java.io.Serializable;

public class PayHyBean extends HyParamBaseBean implements Serializable {

    public static final long serialVersionUID = 177085454948021834L;
    private String token;
    private int mode;


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
