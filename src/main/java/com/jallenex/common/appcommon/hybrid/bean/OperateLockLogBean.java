/*
 * Carries an access token, a hotel id string and a user id in one hybrid parameter object,
 * exposing getters and setters only for the token and hotel id.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

import java.io.Serializable;

import unnamed.Prefs;

public class OperateLockLogBean extends HyParamBaseBean implements Serializable {

    public static final long serialVersionUID = -4227681675515986901L;

    public String accesstoken;
    /**
     * Evaluated at each construction before the constructor body, so userId takes whatever Prefs
     * returns at that moment, widened from int to long.
     */
    public long userId = Prefs.getInt("userId");
    public String hotelid;

    public OperateLockLogBean(String accesstoken, String hotelid) {
        this.accesstoken = accesstoken;
        this.hotelid = hotelid;
    }

    public String getAccesstoken() {
        return accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public String getHotelid() {
        return hotelid;
    }

    public void setHotelid(String hotelid) {
        this.hotelid = hotelid;
    }
}
