/*
 * Carries an access token and an int hotel id as public fields set by the constructor; a long id
 * must be cast down by the caller.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

import java.io.Serializable;

public class MessagePointHyBean extends HyParamBaseBean implements Serializable {
    public static final long serialVersionUID = 4321888861083529199L;
    public String accesstoken;
    public int hotelid;

    public MessagePointHyBean(String accesstoken, int hotelid) {
        this.accesstoken = accesstoken;
        this.hotelid = hotelid;
    }


}
