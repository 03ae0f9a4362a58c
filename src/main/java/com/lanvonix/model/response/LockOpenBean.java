/*
 * Response carrying a list of lock-open records, each with the user name, opening way, reason,
 * lock number, password text, ID card number and type, and operation time. OpenBean extends the
 * outer LockOpenBean, so each record also inherits a data list and the base ret/ver/errmsg/errcode
 * fields. The accessors pass values straight through with no checks.
 */
package com.lanvonix.model.response;

import java.util.List;

public class LockOpenBean extends ResponseBaseBean {

    private List<OpenBean> data;

    public List<OpenBean> getData() {
        return data;
    }

    public void setData(List<OpenBean> data) {
        this.data = data;
    }

    /**
     * Fields are declared below the accessors that use them; Java allows this, so their place in
     * the file has no effect.
     */
    public static class OpenBean extends LockOpenBean {

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getOpWay() {
            return opWay;
        }

        public void setOpWay(int opWay) {
            this.opWay = opWay;
        }

        public int getReason() {
            return reason;
        }

        public void setReason(int reason) {
            this.reason = reason;
        }

        public String getLockNo() {
            return lockNo;
        }

        public void setLockNo(String lockNo) {
            this.lockNo = lockNo;
        }

        public String getPwdText() {
            return pwdText;
        }

        public void setPwdText(String pwdText) {
            this.pwdText = pwdText;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public long getOpTime() {
            return opTime;
        }

        public void setOpTime(long opTime) {
            this.opTime = opTime;
        }

        private int id;
        private String userName;
        private int opWay;
        private int reason;
        private String lockNo;
        private String pwdText;
        private String idCard;

        public int getIdType() {
            return idType;
        }

        public void setIdType(int idType) {
            this.idType = idType;
        }

        private int idType;
        /**
         * Kept as a long, unlike the int id; nothing here sets its unit or time base.
         */
        private long opTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
