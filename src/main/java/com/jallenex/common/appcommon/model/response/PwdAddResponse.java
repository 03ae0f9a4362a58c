/*
 * Wraps a response whose data is one DataEntity with a service id, check state, start and end
 * time, description and three order or name strings. Every accessor in both classes first checks
 * its class's static $flashChange hook. When the hook is set, the call goes to _access$dispatch
 * with a key, the instance and any argument, and the field is neither read nor written. The key is
 * the method name followed by its JVM descriptor. Only when the hook is null does an accessor use
 * its backing field directly.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class PwdAddResponse extends ResponseBaseBean {
    /**
     * Static, so one hook serves every instance, and it is read on each accessor call; volatile
     * makes a hook assigned on one thread visible to accessors running on others.
     */
    public static transient volatile FlashChange $flashChange;
    /**
     * Fixed serialization version; serialized instances stay compatible only while this value is
     * unchanged.
     */
    public static final long serialVersionUID = 4179050159940090199L;

    /**
     * Null until setData stores something; getData returns it as is, with no default object.
     */
    private DataEntity data;

    public DataEntity getData() {
        if (null != $flashChange) {
            // The descriptor ()L…DataEntity; means no arguments and a DataEntity result, so the
            // dispatcher's return value is cast back to that type.
            return (DataEntity) $flashChange._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/PwdAddResponse$DataEntity;", this);
        }
        return data;
    }

    public void setData(DataEntity data) {
        if (null != $flashChange) {
            // With the hook set, the argument goes to the dispatcher and the early return skips
            // the assignment, so data keeps its previous value.
            $flashChange._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/PwdAddResponse$DataEntity;)V", this, data);
            return;
        }
        this.data = data;
    }

    /**
     * Serializable on its own, and it carries a hook separate from the outer class's, so setting
     * one does not redirect the other's accessors.
     */
    public static class DataEntity implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 7439790947162232617L;
        // 服务ID
        private String serviceId;
        // 校验状态
        private int checkState;
        // 开始时间
        private long startTime;
        //结束时间
        private long endTime;
        // 描述
        private String stateDesc;
        // 订单号
        private String orderNo;
        //房源名
        private String houseName;
        //授权单号
        private String authOrderNo;

        /**
         * 服务ID
         */
        public String getServiceId() {
            // The only getter in this file that replaces null: an unset serviceId comes back as
            // "", so callers need no null check; there is no setter for this field.
            return null != $flashChange ?
                    (String) $flashChange._access$dispatch("getServiceId.()Ljava/lang/String;", this) : serviceId == null ? "" : serviceId;
        }

        /**
         * 获取校验状态
         */
        public int getCheckState() {
            // The dispatcher returns an object, so the int is recovered through Number.intValue();
            // the dispatch result must therefore be a non-null Number.
            return null != $flashChange ? ((Number) $flashChange._access$dispatch("getCheckState.()I", this)).intValue() : checkState;
        }

        public void setCheckState(int checkState) {
            if (null != $flashChange) {
                // The int is boxed into an Integer because the dispatcher takes objects; (I)V in
                // the key marks one int argument and no return value.
                $flashChange._access$dispatch("setCheckState.(I)V", this, new Integer(checkState));
            } else {
                this.checkState = checkState;
            }
        }

        public long getStartTime() {
            // Longs travel the same way as checkState, unwrapped with Number.longValue(); J is the
            // descriptor letter for long, so the key reads ()J.
            return null != $flashChange ? ((Number) $flashChange._access$dispatch("getStartTime.()J", this)).longValue() : startTime;
        }

        public void setStartTime(long startTime) {
            if (null != $flashChange) {
                // Boxed into a Long for the dispatcher; with the hook set, startTime is not
                // written.
                $flashChange._access$dispatch("setStartTime.(J)V", this, new Long(startTime));
            } else {
                this.startTime = startTime;
            }
        }

        public long getEndTime() {
            return null != $flashChange ? ((Number) $flashChange._access$dispatch("getEndTime.()J", this)).longValue() : endTime;
        }

        public void setEndTime(long endTime) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setEndTime.(J)V", this, new Long(endTime));
            } else {
                this.endTime = endTime;
            }
        }

        /**
         * 获取描述
         */
        public String getStateDesc() {
            // Unlike getServiceId, an unset stateDesc is returned as null.
            return null != $flashChange ? (String) $flashChange._access$dispatch("getStateDesc.()Ljava/lang/String;", this) : stateDesc;
        }

        public void setStateDesc(String stateDesc) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setStateDesc.(Ljava/lang/String;)V", this, stateDesc);
            } else {
                this.stateDesc = stateDesc;
            }
        }

        public String getOrderNo() {
            // Returned as is; orderNo, houseName and authOrderNo all give null when never set.
            return null != $flashChange ? (String) $flashChange._access$dispatch("getOrderNo.()Ljava/lang/String;", this) : orderNo;
        }

        public void setOrderNo(String orderNo) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setOrderNo.(Ljava/lang/String;)V", this, orderNo);
            } else {
                this.orderNo = orderNo;
            }
        }

        public String getHouseName() {
            return null != $flashChange ? (String) $flashChange._access$dispatch("getHouseName.()Ljava/lang/String;", this) : houseName;
        }

        public void setHouseName(String houseName) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setHouseName.(Ljava/lang/String;)V", this, houseName);
            } else {
                this.houseName = houseName;
            }
        }

        public String getAuthOrderNo() {
            return null != $flashChange ? (String) $flashChange._access$dispatch("getAuthOrderNo.()Ljava/lang/String;", this) : authOrderNo;
        }

        public void setAuthOrderNo(String authOrderNo) {
            if (null != $flashChange) {
                $flashChange._access$dispatch("setAuthOrderNo.(Ljava/lang/String;)V", this, authOrderNo);
            } else {
                this.authOrderNo = authOrderNo;
            }
        }
    }
}
