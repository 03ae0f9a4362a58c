/*
 * Serializable bean for saving a hotel's registration details, held as six strings. There is no
 * constructor, so a caller fills the bean through its setters and reads it back through the
 * getters. Each accessor checks the static $flashChange hook first. When the hook is non-null, the
 * accessor forwards the call with a descriptor string and skips the field entirely. So while a
 * hook is in place, the fields here are not written.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class RecordHotelSaveRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    /**
     * Stream version identifier; a different value makes earlier serialized instances of this bean
     * unreadable.
     */
    public static final long serialVersionUID = 6991104686684468497L;

    private String unitName;//单位名称
    private String legalPersonName;//单位法人名字
    private String legalPersonMobile;//单位法人联系方式
    private String socialCreditCode;//社会信用代码/税号
    private String identityNo;//营业场所编码
    private String identityImage;//图片

    public String getUnitName() {
        // A local copy of the volatile hook keeps the null check and the dispatch on one
        // reference.
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Whatever the hook returns is cast to String; a result of another type throws
            // ClassCastException.
            return (String) flashChange._access$dispatch("getUnitName.()Ljava/lang/String;", this);
        }
        return unitName;
    }

    public void setUnitName(String unitName) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Returns right after forwarding, so unitName keeps its previous value while a hook is
            // set.
            flashChange._access$dispatch("setUnitName.(Ljava/lang/String;)V", this, unitName);
            return;
        }
        this.unitName = unitName;
    }

    public String getLegalPersonName() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Same pattern as getUnitName, with a descriptor naming this getter.
            return (String) flashChange._access$dispatch("getLegalPersonName.()Ljava/lang/String;", this);
        }
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Forwards the new name without storing it.
            flashChange._access$dispatch("setLegalPersonName.(Ljava/lang/String;)V", this, legalPersonName);
            return;
        }
        this.legalPersonName = legalPersonName;
    }

    public String getLegalPersonMobile() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getLegalPersonMobile.()Ljava/lang/String;", this);
        }
        return legalPersonMobile;
    }

    public void setLegalPersonMobile(String legalPersonMobile) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Stores the mobile only when no hook is set.
            flashChange._access$dispatch("setLegalPersonMobile.(Ljava/lang/String;)V", this, legalPersonMobile);
            return;
        }
        this.legalPersonMobile = legalPersonMobile;
    }

    public String getSocialCreditCode() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getSocialCreditCode.()Ljava/lang/String;", this);
        }
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // As with the other setters, a set hook leaves socialCreditCode unchanged.
            flashChange._access$dispatch("setSocialCreditCode.(Ljava/lang/String;)V", this, socialCreditCode);
            return;
        }
        this.socialCreditCode = socialCreditCode;
    }

    public String getIdentityNo() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Returns identityNo only when no hook is set; otherwise it returns the hook's string.
            return (String) flashChange._access$dispatch("getIdentityNo.()Ljava/lang/String;", this);
        }
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setIdentityNo.(Ljava/lang/String;)V", this, identityNo);
            return;
        }
        this.identityNo = identityNo;
    }

    public String getIdentityImage() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getIdentityImage.()Ljava/lang/String;", this);
        }
        return identityImage;
    }

    public void setIdentityImage(String identityImage) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The last setter follows the same order: check the hook, then forward and return, or
            // else write identityImage.
            flashChange._access$dispatch("setIdentityImage.(Ljava/lang/String;)V", this, identityImage);
            return;
        }
        this.identityImage = identityImage;
    }
}
