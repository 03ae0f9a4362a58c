/*
 * Packs the access token, numeric hotel id, mobile number and user name for a help-and-feedback
 * hybrid page into public fields set once by the constructor.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

public class HelpFeedbackHyBean extends HyParamBaseBean {

    public static final long serialVersionUID = 5562718926381414801L;

    public String accesstoken;
    public long hotelid;
    public String mobile;
    public String username;

    public HelpFeedbackHyBean(String accesstoken, long hotelid, String mobile, String username) {
        this.accesstoken = accesstoken;
        this.hotelid = hotelid;
        this.mobile = mobile;
        this.username = username;
    }
}
