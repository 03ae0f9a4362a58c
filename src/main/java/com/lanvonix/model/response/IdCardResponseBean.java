/*
 * Response carrying a list of ID-document records, each with a guest name, document type and
 * number, validity range, auth step and key status. IdCardBean extends the outer response class,
 * so every item also inherits its own data list and the ret/ver/errmsg/errcode fields. Expiry is
 * not stored as its own field: it is derived from keyStatus, and setExpired writes authStep
 * instead.
 */
package com.lanvonix.model.response;

import java.util.List;

public class IdCardResponseBean extends ResponseBaseBean {

    /**
     * Can be null when the payload has no list; getData hands back this same reference with no
     * copy.
     */
    private List<IdCardBean> data;

    public List<IdCardBean> getData() {
        return data;
    }

    public void setData(List<IdCardBean> data) {
        this.data = data;
    }

    public static class IdCardBean extends IdCardResponseBean {
        private long id;
        private int reason;
        private String guestName;
        private int idType;
        private String idNo;
        private long validBegin;
        private long validEnd;
        private int authStep;
        private int keyStatus; // 2过期

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getReason() {
            return reason;
        }

        public void setReason(int reason) {
            this.reason = reason;
        }

        public String getGuestName() {
            return guestName;
        }

        public void setGuestName(String guestName) {
            this.guestName = guestName;
        }

        public int getIdType() {
            return idType;
        }

        public void setIdType(int idType) {
            this.idType = idType;
        }

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public long getValidBegin() {
            return validBegin;
        }

        public void setValidBegin(long validBegin) {
            this.validBegin = validBegin;
        }

        public long getValidEnd() {
            return validEnd;
        }

        public void setValidEnd(long validEnd) {
            this.validEnd = validEnd;
        }

        public int getAuthStep() {
            return authStep;
        }

        public void setAuthStep(int authStep) {
            this.authStep = authStep;
        }

        /**
         * True only when keyStatus equals 2; any other value, including the default 0, reads as
         * not expired.
         */
        public boolean isExpired() {
            return keyStatus == 2;
        }

        /**
         * The argument is not read: the call only sets authStep to -1 and leaves keyStatus alone,
         * so isExpired() gives the same answer afterwards.
         */
        public void setExpired(boolean expired) {
            setAuthStep(-1);

        }

        public int getKeyStatus() {
            return keyStatus;
        }

        public void setKeyStatus(int keyStatus) {
            this.keyStatus = keyStatus;
        }
    }
}
