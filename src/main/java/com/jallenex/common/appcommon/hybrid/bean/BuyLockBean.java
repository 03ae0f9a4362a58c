/*
 * Wraps one private source code given to the constructor; the class exposes no accessor for it.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

import java.io.Serializable;

public class BuyLockBean extends HyParamBaseBean implements Serializable {

    public static final long serialVersionUID = -6655784434560773970L;

    private int source;

    public BuyLockBean(int source) {
        this.source = source;
    }
}
