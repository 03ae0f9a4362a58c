/*
 * Response listing a lock's passwords. Each PwdBean has its id, password text, reason and status
 * codes, start and end times, and two flags kept for the row, expired and showPwd.
 */
package com.lanvonix.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * The door passwords of a lock.
 */
public class PwdListResponseBean extends ResponseBaseBean {

    private List<PwdBean> data;

    public List<PwdBean> getData() {
        return data;
    }

    public static class PwdBean implements Serializable {

        private long id;
        private String password;
        private int reason;
        private int status;
        private long startTime;
        private long endTime;

        public long getId() {
            return id;
        }

        public String getPassword() {
            return password;
        }

        public int getReason() {
            return reason;
        }

        public int getStatus() {
            return status;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        /**
         * expired is not transient, so unlike showPwd it is kept when the bean is serialized, and
         * it can be set in code.
         */
        private boolean expired;

        public boolean isExpired() {
            return expired;
        }

        public void setExpired(boolean expired) {
            this.expired = expired;
        }

        /**
         * Whether the row shows the password in clear; not part of the answer.
         */
        private transient boolean showPwd;

        /**
         * showPwd is transient, so after Java deserialization it is false.
         */
        public boolean isShowPwd() {
            return showPwd;
        }

        public void setShowPwd(boolean showPwd) {
            this.showPwd = showPwd;
        }
    }
}
