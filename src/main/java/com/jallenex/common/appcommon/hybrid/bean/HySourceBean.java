/*
 * Wraps one integer source value with a constructor, getter and setter; there is no no-argument
 * constructor, so each instance is built with a value.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

public class HySourceBean extends HyParamBaseBean {

    public static final long serialVersionUID = -2091367656759950881L;

    private int source;

    public HySourceBean(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
