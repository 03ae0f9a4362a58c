/*
 * Carries a hotel id, a user id and an access token as public fields, all three set by the single
 * constructor; the class has no getters or setters, so callers read and change the fields
 * directly.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class PermissionManagerHyBean extends HyParamBaseBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -1035722444097826785L;
    public String accesstoken;
    public long hotelId;
    public int userId;

    public PermissionManagerHyBean(long hotelId, int userId, String accesstoken) {
        this.hotelId = hotelId;
        this.userId = userId;
        this.accesstoken = accesstoken;
    }
}
