/*
 * Carries an order number and a remark string. Getters and setters consult the static $flashChange
 * hook first, and while it is set they forward to its dispatch and leave the private fields
 * untouched. Both strings start null until set.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class OrderAddModifyRemarkRequest implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 2108610486523158967L;
    private String orderNo;
    private String remark;

    public String getOrderNo() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The hook's result is cast to String, so any other type fails here with a
            // ClassCastException.
            return (String) change._access$dispatch("getOrderNo.()Ljava/lang/String;", this);
        }
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setOrderNo.(Ljava/lang/String;)V", this, orderNo);
        } else {
            this.orderNo = orderNo;
        }
    }

    public String getRemark() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getRemark.()Ljava/lang/String;", this);
        }
        return remark;
    }

    /**
     * A null or empty remark is stored unchanged.
     */
    public void setRemark(String remark) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRemark.(Ljava/lang/String;)V", this, remark);
        } else {
            this.remark = remark;
        }
    }
}
