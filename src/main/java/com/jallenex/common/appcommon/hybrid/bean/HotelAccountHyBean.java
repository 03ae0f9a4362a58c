/*
 * Carries an access token, a hotel id held as a string, and a test-amount flag in one hybrid
 * parameter object, all as public fields set by the constructor.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

import java.io.Serializable;

public class HotelAccountHyBean extends HyParamBaseBean implements Serializable {

    public static final long serialVersionUID = 8154901650761485676L;
    public String accesstoken;
    public String hotelid;
    public boolean istestamount;

    public HotelAccountHyBean(String accesstoken, String hotelid, boolean istestamount) {
        this.accesstoken = accesstoken;
        this.hotelid = hotelid;
        this.istestamount = istestamount;
    }
}
