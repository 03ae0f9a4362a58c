/*
 * Carries a single access token as a hybrid parameter object, set once through the constructor and
 * read through the public field.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

import java.io.Serializable;

public class AccessTokenHyBean extends HyParamBaseBean implements Serializable {

    public static final long serialVersionUID = 4863209803426464725L;
    public String accesstoken;

    public AccessTokenHyBean(String accesstoken) {
        this.accesstoken = accesstoken;
    }

}
