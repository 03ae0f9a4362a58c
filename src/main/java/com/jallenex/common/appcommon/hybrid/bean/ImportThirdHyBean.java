/*
 * Pairs a public access token with a private import flag, both set by the constructor; the flag
 * has no accessor in this class.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

import java.io.Serializable;

public class ImportThirdHyBean extends HyParamBaseBean implements Serializable {

    public static final long serialVersionUID = -3901066880976670390L;

    public String accesstoken;
    private boolean isImport;

    public ImportThirdHyBean(String accesstoken, boolean isImport) {
        this.accesstoken = accesstoken;
        this.isImport = isImport;
    }
}
