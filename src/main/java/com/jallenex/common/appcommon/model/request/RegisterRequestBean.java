/*
 * Serializable set of public registration fields: name, id number, id type and an image id, all
 * set by the one constructor.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class RegisterRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -5669874908725058660L;

    public String uName;
    public String idNo;
    /**
     * Boxed Integer, so idType stays null when the constructor is given null.
     */
    public Integer idType;
    public String imgId; // 图片ID

    public RegisterRequestBean(String uName, String idNo, Integer idType, String imgId) {
        this.uName = uName;
        this.idNo = idNo;
        this.idType = idType;
        this.imgId = imgId;
    }

}
