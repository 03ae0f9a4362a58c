/*
 * Holds the result of an order-creation response as a DataEntity with two order number strings,
 * alongside whatever ResponseBaseBean supplies. The outer and inner classes each route every
 * accessor through their own static $flashChange hook when it is non-null; otherwise they read or
 * write the field. The hook is read once into a local, so the check and the dispatch use one
 * reference. A caller gets the numbers through getData().getOrderNo() or getUserOrderNo(),
 * guarding against a null data.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class ABOrderCreateSuccessBean extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -6484155394569375287L;
    private DataEntity data;

    /**
     * Non-static inner class, so each DataEntity belongs to an enclosing ABOrderCreateSuccessBean
     * instance.
     */
    public class DataEntity {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -3999760709005456208L;
        private String orderNo;
        private String userOrderNo;

        public String getUserOrderNo() {
            FlashChange flashChange = $flashChange;
            return flashChange != null ? (String) flashChange._access$dispatch("getUserOrderNo.()Ljava/lang/String;", this) : this.userOrderNo;
        }

        public void setUserOrderNo(String userOrderNo) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setUserOrderNo.(Ljava/lang/String;)V", this, userOrderNo);
            } else {
                this.userOrderNo = userOrderNo;
            }
        }

        public String getOrderNo() {
            FlashChange flashChange = $flashChange;
            return flashChange != null ? (String) flashChange._access$dispatch("getOrderNo.()Ljava/lang/String;", this) : this.orderNo;
        }

        public void setOrderNo(String orderNo) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setOrderNo.(Ljava/lang/String;)V", this, orderNo);
            } else {
                this.orderNo = orderNo;
            }
        }
    }

    public DataEntity getData() {
        FlashChange flashChange = $flashChange;
        // The key spells the inner type's binary name with a dollar sign. Because it is a string
        // literal, it does not follow a rename of either class.
        return flashChange != null ? (DataEntity) flashChange._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/ABOrderCreateSuccessBean$DataEntity;", this) : this.data;
    }

    public void setData(DataEntity data) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/ABOrderCreateSuccessBean$DataEntity;)V", this, data);
        } else {
            this.data = data;
        }
    }
}
