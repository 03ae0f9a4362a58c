/*
 * Carries a response whose data part describes a third-party account: order ids, account id and
 * origin id, a status number, a login token, phone, room ids and user id. Each accessor of the
 * outer bean and of DataBean reads its class's static hook once; if present, the call is delegated
 * with the method name and JVM descriptor and the field is skipped, otherwise it is a plain read
 * or write. No defaults or checks are applied: strings and lists may be null, ints start at 0, and
 * lists are stored and returned by reference.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

public class ThirdSaveDataResponseBean extends ResponseBaseBean {
    // Hot-patch hook: when set, accessor calls are routed through it.
    public static transient volatile FlashChange $flashChange;
    /**
     * Fixed stream version; changing it makes data serialized earlier fail to deserialize.
     */
    public static final long serialVersionUID = -5972097325668284735L;
    private DataBean data;

    public DataBean getData() {
        // Copying the volatile hook into a local keeps the check and the dispatch on one reference
        // even if another thread swaps it.
        FlashChange change = $flashChange;
        if (change != null) {
            // The hook's result is cast to DataBean; the field is not consulted on this path.
            return (DataBean) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/ThirdSaveDataResponseBean$DataBean;", this);
        }
        return data;
    }

    public void setData(DataBean data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/ThirdSaveDataResponseBean$DataBean;)V", this, data);
            return;
        }
        // Stores the given DataBean as is, null included.
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be built and filled without an outer instance; its
     * hook is independent of the outer bean's.
     */
    public static class DataBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 7510885626514786516L;
        /**
         * Set and returned by reference, so a caller mutating the list after setOrderIds changes
         * this bean's contents.
         */
        private List<String> orderIds;
        private String thirdAccountId;
        private int thirdAccountOriginId;
        private int status;
        private String loginToken;
        private String thirdPhone;
        private List<String> thirdRoomIds;
        private String thirdUserId;

        public List<String> getOrderIds() {
            FlashChange change = $flashChange;
            if (change != null) {
                // The unchecked cast means a hook result holding non-String elements fails only
                // when an element is read as a String.
                return (List<String>) change._access$dispatch("getOrderIds.()Ljava/util/List;", this);
            }
            return orderIds;
        }

        public void setOrderIds(List<String> orderIds) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setOrderIds.(Ljava/util/List;)V", this, orderIds);
                return;
            }
            this.orderIds = orderIds;
        }

        public String getThirdAccountId() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getThirdAccountId.()Ljava/lang/String;", this);
            }
            // Returned as stored, so null when never set.
            return thirdAccountId;
        }

        public void setThirdAccountId(String thirdAccountId) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setThirdAccountId.(Ljava/lang/String;)V", this, thirdAccountId);
                return;
            }
            this.thirdAccountId = thirdAccountId;
        }

        public int getThirdAccountOriginId() {
            FlashChange change = $flashChange;
            if (change != null) {
                // Casting to Number before intValue accepts any boxed numeric hook result, e.g. a
                // Long 7 yields 7.
                return ((Number) change._access$dispatch("getThirdAccountOriginId.()I", this)).intValue();
            }
            return thirdAccountOriginId;
        }

        public void setThirdAccountOriginId(int thirdAccountOriginId) {
            FlashChange change = $flashChange;
            if (change != null) {
                // The int is passed boxed as an Integer, and the field keeps its old value.
                change._access$dispatch("setThirdAccountOriginId.(I)V", this, new Integer(thirdAccountOriginId));
                return;
            }
            this.thirdAccountOriginId = thirdAccountOriginId;
        }

        public int getStatus() {
            FlashChange change = $flashChange;
            if (change != null) {
                // A null hook result would throw NullPointerException at intValue.
                return ((Number) change._access$dispatch("getStatus.()I", this)).intValue();
            }
            return status;
        }

        public void setStatus(int status) {
            FlashChange change = $flashChange;
            if (change != null) {
                // Boxed as an Integer for the hook; status is untouched on this path.
                change._access$dispatch("setStatus.(I)V", this, new Integer(status));
                return;
            }
            this.status = status;
        }

        public String getLoginToken() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getLoginToken.()Ljava/lang/String;", this);
            }
            // Returned exactly as stored, with no null-to-empty mapping.
            return loginToken;
        }

        public void setLoginToken(String loginToken) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLoginToken.(Ljava/lang/String;)V", this, loginToken);
                return;
            }
            // Stores the token string as given, null included.
            this.loginToken = loginToken;
        }

        public String getThirdPhone() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getThirdPhone.()Ljava/lang/String;", this);
            }
            // Returned as stored; null when never set.
            return thirdPhone;
        }

        public void setThirdPhone(String thirdPhone) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setThirdPhone.(Ljava/lang/String;)V", this, thirdPhone);
                return;
            }
            this.thirdPhone = thirdPhone;
        }

        public List<String> getThirdRoomIds() {
            FlashChange change = $flashChange;
            if (change != null) {
                // Unchecked cast to List<String>; element types are not verified until elements
                // are read.
                return (List<String>) change._access$dispatch("getThirdRoomIds.()Ljava/util/List;", this);
            }
            return thirdRoomIds;
        }

        public void setThirdRoomIds(List<String> thirdRoomIds) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setThirdRoomIds.(Ljava/util/List;)V", this, thirdRoomIds);
                // When a hook is set, thirdRoomIds keeps its previous value and only the hook sees
                // the list.
                return;
            }
            this.thirdRoomIds = thirdRoomIds;
        }

        public String getThirdUserId() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getThirdUserId.()Ljava/lang/String;", this);
            }
            // Returned as stored, so null when never set.
            return thirdUserId;
        }

        public void setThirdUserId(String thirdUserId) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setThirdUserId.(Ljava/lang/String;)V", this, thirdUserId);
                return;
            }
            // Stores the value as given, with no trimming or validation.
            this.thirdUserId = thirdUserId;
        }
    }
}
