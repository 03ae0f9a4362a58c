/*
 * Holds a feature and a phone number, both given once in the constructor. The class has no
 * setters, so neither value changes afterward.
 */
package com.jallenex.common.appcommon.model.request;

/**
 * Description:爱彼迎手机号请求参数
 **/

public class AribnbMobleRequestBean {
    public static final long serialVersionUID = 1263228975483145421L;
    private String feature;
    private String phone_number;

    public AribnbMobleRequestBean(String feature, String phone_number) {
        this.feature = feature;
        this.phone_number = phone_number;
    }
}
