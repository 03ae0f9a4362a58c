/*
 * Packs an access token, hotel id and name, mobile number and user name into public fields set
 * once by the constructor.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

/**
 * 在线客服参数
 */
public class OnlineServiceHyBean extends HyParamBaseBean {

    public static final long serialVersionUID = -290862390850417558L;

    public String accesstoken;
    public String hotelName;
    public long hotelid;
    public String mobile;
    public String username;

    /**
     * The constructor takes hotelid before hotelName, unlike the field order, so callers must
     * follow the parameter order.
     */
    public OnlineServiceHyBean(String accesstoken, long hotelid, String hotelName, String mobile, String username) {
        this.accesstoken = accesstoken;
        this.hotelName = hotelName;
        this.hotelid = hotelid;
        this.mobile = mobile;
        this.username = username;
    }
}
