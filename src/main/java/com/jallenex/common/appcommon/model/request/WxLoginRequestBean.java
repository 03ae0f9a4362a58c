/*
 * Bundles an openid with a wxAccessToken value as one serializable request. Both are public fields
 * set by the constructor.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class WxLoginRequestBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 920433196766405362L;
    public String openid;
    public String wxAccessToken;

    public WxLoginRequestBean(String openid, String wxAccessToken) {
        this.openid = openid;
        this.wxAccessToken = wxAccessToken;
    }
}
