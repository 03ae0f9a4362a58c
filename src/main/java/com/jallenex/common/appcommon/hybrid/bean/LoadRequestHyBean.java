/*
 * Pairs a URL string with a finish flag, each with a getter and setter; the flag defaults to
 * false.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

import java.io.Serializable;

public class LoadRequestHyBean extends HyParamBaseBean implements Serializable {

    public static final long serialVersionUID = -492998111481524875L;

    private String url;//loadRequest里面拿到的url
    private boolean isFinish;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isFinish() {
        return isFinish;
    }

    /**
     * The parameter is named finish, so the assignment reaches the isFinish field without needing
     * this.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
    }


}
