/*
 * Holds hotel and reception addresses, a hotel name, a phone number and int province, city and
 * district codes, all public and set by one constructor.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class CreateShopRequestBean implements Serializable {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 1285327652503465219L;

    public String hotelAddress;
    public String receptAddress;
    public String hotelName;
    public String phoneNumber;
    public int province;
    public int city;
    public int district;

    /**
     * Four Strings come first and three ints last. Swapping two arguments of the same type still
     * compiles, so order matters at call sites.
     */
    public CreateShopRequestBean(String hotelAddress, String receptAddress,
            String hotelName, String phoneNumber, int province, int city, int district) {
        this.hotelAddress = hotelAddress;
        this.receptAddress = receptAddress;
        this.hotelName = hotelName;
        this.phoneNumber = phoneNumber;
        this.province = province;
        this.city = city;
        this.district = district;
    }
}
