/*
 * Holds one public flag, enable, which stays false until assigned; only the implicit no-argument
 * constructor exists.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

import java.io.Serializable;

public class AppEnableTitleBar extends HyParamBaseBean implements Serializable {

    public static final long serialVersionUID = 6249581154637464495L;
    public boolean enable;
}
