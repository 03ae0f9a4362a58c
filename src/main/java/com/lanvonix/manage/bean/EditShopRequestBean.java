/*
 * Serializable value holder for editing a shop, carrying the same fields as the create-shop bean
 * plus the 64-bit hotel ID of the shop.
 */
package com.lanvonix.manage.bean;

import java.io.Serializable;

public class EditShopRequestBean implements Serializable {
    public long hotelId;// Int64 门店ID
    public String hotelAddress;// ：String, 门店地址
    public String receptAddress;// ：String, 前台地址
    public String hotelName;// ：String, 门店名称
    public String phoneNumber;
    public int province;// Int32，省ID
    public int city;// Int32, 市ID
    public int district;// Int32, 行政区ID

    /**
     * Copies every argument into its public field unchecked; the argument order matches the
     * create-shop constructor except for the leading hotel ID.
     */
    public EditShopRequestBean(long hotelId, String hotelAddress, String receptAddress, String hotelName, String phoneNumber, int province, int city, int district) {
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
