/*
 * Holds a hotel id and name through public fields plus matching getters and setters.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

/**
 * 更换房源参数
 */
public class ChangeHotelBean extends HyParamBaseBean {

    public static final long serialVersionUID = -6390532379836434057L;

    public long getHotelid() {
        return hotelid;
    }

    public void setHotelid(long hotelid) {
        this.hotelid = hotelid;
    }

    /**
     * The accessor is spelled hotelName while the field is hotelname, so both names refer to the
     * same value.
     */
    public String getHotelName() {
        return hotelname;
    }

    public void setHotelName(String hotelname) {
        this.hotelname = hotelname;
    }

    public long hotelid;

    public String hotelname;
}
