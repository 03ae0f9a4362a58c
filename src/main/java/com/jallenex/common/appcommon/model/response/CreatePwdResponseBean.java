/*
 * Holds a password together with a start time and an end time, both longs, in a PwdNewBean reached
 * through getData. Each accessor checks the static $flashChange first and, when it is set, hands
 * the call to its _access$dispatch instead of touching the field.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class CreatePwdResponseBean extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -8418926954259516772L;

    /**
     * Private and null until set, so getData returns null rather than an empty bean.
     */
    private PwdNewBean data;

    public PwdNewBean getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (PwdNewBean) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/CreatePwdResponseBean$PwdNewBean;",
                    this);
        }
        return data;
    }

    public void setData(PwdNewBean data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/CreatePwdResponseBean$PwdNewBean;)V",
                    this, data);
            return;
        }
        this.data = data;
    }

    public static class PwdNewBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -2319819177472850249L;

        /**
         * Unlike the string getters in CheckInGuideListBean, getPassword returns null when no
         * password is set.
         */
        private String password;

        /**
         * startTime and endTime are stored and returned as given, and this class enforces no
         * ordering between them. Both read as 0 when unset.
         */
        private long startTime;

        private long endTime;

        public String getPassword() {
            FlashChange change = $flashChange;
            if (change != null) {
                return (String) change._access$dispatch("getPassword.()Ljava/lang/String;", this);
            }
            return password;
        }

        public void setPassword(String password) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setPassword.(Ljava/lang/String;)V", this, password);
                return;
            }
            this.password = password;
        }

        public long getStartTime() {
            FlashChange change = $flashChange;
            if (change != null) {
                // J in the descriptor marks a long return, and the boxed result is narrowed with
                // longValue.
                return ((Number) change._access$dispatch("getStartTime.()J", this)).longValue();
            }
            return startTime;
        }

        public void setStartTime(long startTime) {
            FlashChange change = $flashChange;
            if (change != null) {
                // Boxed with Long.valueOf so the long can be passed as an object argument.
                change._access$dispatch("setStartTime.(J)V", this, Long.valueOf(startTime));
                return;
            }
            this.startTime = startTime;
        }

        public long getEndTime() {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("getEndTime.()J", this)).longValue();
            }
            return endTime;
        }

        public void setEndTime(long endTime) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setEndTime.(J)V", this, Long.valueOf(endTime));
                return;
            }
            this.endTime = endTime;
        }
    }
}
