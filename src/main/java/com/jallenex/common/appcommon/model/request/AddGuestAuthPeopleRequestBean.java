/*
 * Serializable request wrapping a list of AddAuthOrderRequestBean.Guest entries given to the
 * constructor. The list reference is stored as passed, so later changes to that list are visible
 * through this object.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.List;

/**
 * 添加授权入住人入参
 **/
public class AddGuestAuthPeopleRequestBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -7424251085111661977L;

    public List<AddAuthOrderRequestBean.Guest> guest;

    public AddGuestAuthPeopleRequestBean(List<AddAuthOrderRequestBean.Guest> guest) {
        this.guest = guest;
    }

}
