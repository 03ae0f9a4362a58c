/*
 * Reports an import result as a hotel id and name with getters and setters; the id defaults to 0
 * and the name to null when not set.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

import java.io.Serializable;

public class ImportResultBean extends HyParamBaseBean implements Serializable {


    public static final long serialVersionUID = 3281919363505854329L;

    private long hotelId;
    private String hotelName;

    public long getHotelId() {
        return hotelId;
    }

    public void setHotelId(long hotelId) {
        this.hotelId = hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    /**
     * Wraps hotelName in single quotes, so a null name prints as 'null' rather than being omitted.
     */
    @Override
    public String toString() {
        return "ImportResultBean{" +
                "hotelId=" + hotelId +
                ", hotelName='" + hotelName + '\'' +
                '}';
    }
}
