/*
 * Holds a guest's name, an int ID type code and an ID number in public fields, all set by the
 * single constructor.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class CheckGuestAuthPeopleRequestBean implements Serializable {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -2704494708356995708L;

    public String guestName;
    public int idType;
    public String idNo;

    public CheckGuestAuthPeopleRequestBean(String guestName, int idType, String idNo) {
        this.guestName = guestName;
        this.idType = idType;
        this.idNo = idNo;
    }
}
