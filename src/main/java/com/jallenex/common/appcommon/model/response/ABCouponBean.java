/*
 * Describes one coupon as twelve String fields, each with a getter and setter that consult the
 * static $flashChange hook before touching the field. Values, including the discount amount and
 * the validity bounds, are kept as raw strings. No parsing, validation or null handling happens in
 * this class, so whatever a setter or direct field write supplies is returned unchanged.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class ABCouponBean implements Serializable {
    /**
     * Shared by all instances. Being volatile, a hook installed on one thread is seen by accessors
     * running on other threads.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 1237899940644352822L;
    /**
     * These fields are public, so code that reads or writes them directly skips the hook dispatch
     * that the accessors apply. Both routes work on the same storage when no hook is set.
     */
    public String code;
    public String couponDesc;
    public String couponName;
    public String couponRuleId;
    public String couponType;
    public String dataState;
    public String discountType;
    /**
     * Held as text, so "10" stays a String. Any arithmetic needs conversion by the caller, and a
     * null or non-numeric value passes through untouched.
     */
    public String discountValue;
    /**
     * The validity window bounds are plain strings with no format or ordering check, so an end
     * that falls before the start is accepted.
     */
    public String effectiveEnd;
    public String effectiveStart;
    public String intentOrderNum;
    public String useRemark;

    public String getCode() {
        // Reading the volatile hook once into a local keeps the null check and the dispatch on one
        // reference. With a hook, the result of _access$dispatch is cast to String, so any other
        // return type throws ClassCastException here.
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getCode.()Ljava/lang/String;", this);
        }
        return this.code;
    }

    public void setCode(String code) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The key passed to the hook is the method name followed by its JVM descriptor, here
            // one String parameter and a void return. Every setter builds its key the same way
            // with its own name.
            flashChange._access$dispatch("setCode.(Ljava/lang/String;)V", this, code);
        } else {
            this.code = code;
        }
    }

    public String getCouponName() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getCouponName.()Ljava/lang/String;", this);
        }
        return this.couponName;
    }

    public void setCouponName(String couponName) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setCouponName.(Ljava/lang/String;)V", this, couponName);
        } else {
            this.couponName = couponName;
        }
    }

    public String getCouponDesc() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getCouponDesc.()Ljava/lang/String;", this);
        }
        return this.couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setCouponDesc.(Ljava/lang/String;)V", this, couponDesc);
        } else {
            this.couponDesc = couponDesc;
        }
    }

    /**
     * Kept as a String, so an order number such as "007" keeps its leading zeros.
     */
    public String getIntentOrderNum() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getIntentOrderNum.()Ljava/lang/String;", this);
        }
        return this.intentOrderNum;
    }

    public void setIntentOrderNum(String intentOrderNum) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setIntentOrderNum.(Ljava/lang/String;)V", this, intentOrderNum);
        } else {
            this.intentOrderNum = intentOrderNum;
        }
    }

    /**
     * dataState is returned as stored; this class gives no meaning to any particular state value.
     */
    public String getDataState() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getDataState.()Ljava/lang/String;", this);
        }
        return this.dataState;
    }

    public void setDataState(String dataState) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setDataState.(Ljava/lang/String;)V", this, dataState);
        } else {
            this.dataState = dataState;
        }
    }

    public String getCouponRuleId() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getCouponRuleId.()Ljava/lang/String;", this);
        }
        return this.couponRuleId;
    }

    public void setCouponRuleId(String couponRuleId) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setCouponRuleId.(Ljava/lang/String;)V", this, couponRuleId);
        } else {
            this.couponRuleId = couponRuleId;
        }
    }

    public String getCouponType() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getCouponType.()Ljava/lang/String;", this);
        }
        return this.couponType;
    }

    public void setCouponType(String couponType) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setCouponType.(Ljava/lang/String;)V", this, couponType);
        } else {
            this.couponType = couponType;
        }
    }

    /**
     * discountType and discountValue are independent fields; nothing here ties a type to how its
     * value should be read.
     */
    public String getDiscountType() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getDiscountType.()Ljava/lang/String;", this);
        }
        return this.discountType;
    }

    public void setDiscountType(String discountType) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setDiscountType.(Ljava/lang/String;)V", this, discountType);
        } else {
            this.discountType = discountType;
        }
    }

    public String getDiscountValue() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getDiscountValue.()Ljava/lang/String;", this);
        }
        return this.discountValue;
    }

    public void setDiscountValue(String discountValue) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setDiscountValue.(Ljava/lang/String;)V", this, discountValue);
        } else {
            this.discountValue = discountValue;
        }
    }

    /**
     * Returns null until setEffectiveStart or a direct field write supplies a value.
     */
    public String getEffectiveStart() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getEffectiveStart.()Ljava/lang/String;", this);
        }
        return this.effectiveStart;
    }

    public void setEffectiveStart(String effectiveStart) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setEffectiveStart.(Ljava/lang/String;)V", this, effectiveStart);
        } else {
            this.effectiveStart = effectiveStart;
        }
    }

    public String getEffectiveEnd() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getEffectiveEnd.()Ljava/lang/String;", this);
        }
        return this.effectiveEnd;
    }

    public void setEffectiveEnd(String effectiveEnd) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setEffectiveEnd.(Ljava/lang/String;)V", this, effectiveEnd);
        } else {
            this.effectiveEnd = effectiveEnd;
        }
    }

    public String getUseRemark() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getUseRemark.()Ljava/lang/String;", this);
        }
        return this.useRemark;
    }

    /**
     * In the hook branch the argument goes only to _access$dispatch, so useRemark is assigned only
     * when the hook is null.
     */
    public void setUseRemark(String useRemark) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setUseRemark.(Ljava/lang/String;)V", this, useRemark);
        } else {
            this.useRemark = useRemark;
        }
    }
}
