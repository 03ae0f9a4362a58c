/*
 * Request body that changes an existing authorization's phone and validity window, all set through
 * the constructor.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class ModifyGuestRequestBean implements Serializable {

    /**
     * authId is boxed, so a null argument is stored as-is rather than failing.
     */
    public ModifyGuestRequestBean(Integer authId, String guestPhone, String validBegin, String validEnd) {

        this.authId = authId;//授权id
        this.guestPhone = guestPhone;
        this.validBegin = validBegin;
        this.validEnd = validEnd;
    }
    public Integer authId; //授权id
    public String guestPhone;
    public String validBegin;
    public String validEnd;
}
