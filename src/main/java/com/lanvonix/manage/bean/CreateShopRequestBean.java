/*
 * Serializable value holder for a new shop, with its name, shop and front-desk addresses, phone
 * number, and numeric province, city and district IDs.
 */
package com.lanvonix.manage.bean;

import java.io.Serializable;

public class CreateShopRequestBean implements Serializable {
    public String hotelAddress;// ：String, 门店地址
    public String receptAddress;// ：String, 前台地址
    public String hotelName;// ：String, 门店名称
    public String phoneNumber;
    public int province;// Int32，省ID
    public int city;// Int32, 市ID
    public int district;// Int32, 行政区ID

    /**
     * Copies each argument into its public field unchecked, so null strings and zero IDs pass
     * through.
     */
    public CreateShopRequestBean(String hotelAddress, String receptAddress, String hotelName, String phoneNumber, int province, int city, int district) {
        this.hotelAddress = hotelAddress;
        this.receptAddress = receptAddress;
        this.hotelName = hotelName;
        this.phoneNumber = phoneNumber;
        this.province = province;
        this.city = city;
        this.district = district;
    }
}
