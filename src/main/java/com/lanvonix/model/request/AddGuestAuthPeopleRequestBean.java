/*
 * Request body for adding one authorized guest to a booking, filled entirely through its
 * nine-argument constructor.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class AddGuestAuthPeopleRequestBean implements Serializable {


    /**
     * Several adjacent parameters share the type String (guestPhone, validBegin, validEnd), so
     * swapping them still compiles; callers must keep this order.
     */
    public AddGuestAuthPeopleRequestBean(String orderNo, String guestName, int idType, String idNo, String guestPhone, String validBegin, String validEnd, int country, String countryCn) {
        this.orderNo = orderNo;
        this.guestName = guestName;
        this.idType = idType;
        this.idNo = idNo;
        this.guestPhone = guestPhone;
        this.validBegin = validBegin;
        this.validEnd = validEnd;
        this.country = country;
        this.countryCn = countryCn;
    }

    public String orderNo;
    public String guestName;
    public int idType;
    public String idNo;
    public String guestPhone;
    public String validBegin;
    public String validEnd;
    public int country;
    public String countryCn;
}
