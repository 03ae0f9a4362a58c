/*
 * Carries edited guest details for an order: name, ID document type, number and validity, phone,
 * country and nation. Every field is public and is also set by the single eleven-argument
 * constructor, whose parameters follow the field order. Swapping two String arguments would still
 * compile and mix up the values.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class ModifyGuestRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -6271378942524212574L;
    /**
     * 权限ID
     */
    public Integer authId;

    /**
     * 订单号
     */
    public String orderNo;

    /**
     * 房客姓名
     */
    public String guestName;

    /**
     * 房客证件类型
     */
    public int idType;

    /**
     * 房客证件号
     */
    public String idNo;

    /**
     * 房客手机号
     */
    public String guestPhone;

    /**
     * 证件有效期-开始
     */
    public String validBegin;

    /**
     * 证件有效期-结束
     */
    public String validEnd;

    /**
     * 国家
     */
    public int country;

    /**
     * 国家中文名
     */
    public String countryCn;

    /**
     * 民族
     */
    public String nation;

    public ModifyGuestRequestBean(Integer authId, String orderNo, String guestName, int idType, String idNo,
                                  String guestPhone, String validBegin, String validEnd,
                                  int country, String countryCn, String nation) {
        // authId is an Integer, so null can be passed here, unlike the int fields.
        this.authId = authId;
        this.orderNo = orderNo;
        this.guestName = guestName;
        this.idType = idType;
        this.idNo = idNo;
        this.guestPhone = guestPhone;
        this.validBegin = validBegin;
        this.validEnd = validEnd;
        // country is a numeric code while countryCn holds a name; the constructor does not check
        // that they agree.
        this.country = country;
        this.countryCn = countryCn;
        this.nation = nation;
    }
}
