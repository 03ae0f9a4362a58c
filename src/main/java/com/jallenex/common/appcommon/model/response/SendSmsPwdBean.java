/*
 * Wraps one DataEntity that holds a guest's id and phone, an int result and a string check state,
 * all reached through plain getters and setters.
 */
package com.jallenex.common.appcommon.model.response;

import java.io.Serializable;

public class SendSmsPwdBean extends ResponseBaseBean implements Serializable{

    public static final long serialVersionUID = -5504977715582207502L;
    /**
     * Null until setData is called or a parser fills it, and getData has no fallback value.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        public static final long serialVersionUID = -7949673993468344488L;
        private int guestId;
        private String guestPhone;
        private int result;

        /**
         * checkState is a String, while result is an int, so compare checkState with equals rather
         * than ==.
         */
        private String checkState;

        public int getGuestId() {
            return guestId;
        }

        public void setGuestId(int guestId) {
            this.guestId = guestId;
        }

        public String getGuestPhone() {
            return guestPhone;
        }

        public void setGuestPhone(String guestPhone) {
            this.guestPhone = guestPhone;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String getCheckState() {
            return checkState;
        }

        public void setCheckState(String checkState) {
            this.checkState = checkState;
        }


    }
}
