/*
 * Carries a hotel ID plus the same address, name, phone and region code fields as
 * CreateShopRequestBean, all public and set by one constructor.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class EditShopRequestBean implements Serializable {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 2428392303691987072L;

    public long hotelId;
    public String hotelAddress;
    public String receptAddress;
    public String hotelName;
    public String phoneNumber;
    public int province;
    public int city;
    public int district;

    /**
     * The hotel ID comes first; after it, hotelAddress and receptAddress are both Strings and can
     * be swapped without a compile error.
     */
    public EditShopRequestBean(long hotelId, String hotelAddress,
            String receptAddress, String hotelName, String phoneNumber,
            int province, int city, int district) {
        this.hotelId = hotelId;
        this.hotelAddress = hotelAddress;
        this.receptAddress = receptAddress;
        this.hotelName = hotelName;
        this.phoneNumber = phoneNumber;
        this.province = province;
        this.city = city;
        this.district = district;
    }
}
