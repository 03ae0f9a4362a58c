/*
 * Holds one scheme string with a getter and setter; toString wraps it in single quotes, so a null
 * scheme shows as 'null'.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

/**
 * 跳转Native的参数
 */
public class JumpNativeBean extends HyParamBaseBean {

    public static final long serialVersionUID = -9013818401746804483L;

    private String scheme;

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public String toString() {
        return "JumpNativeBean{" +
                "scheme='" + scheme + '\'' +
                '}';
    }
}
