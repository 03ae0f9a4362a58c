/*
 * Holds the password-manager payload. The payload is a DataEntity with a check-in guide completion
 * flag, its example URL and a list of PwdEntity entries. Each entry describes one password with
 * its text, type, status, validity window and holder details. Callers reach entries through
 * getData().getPwdList(), and either link may be null because neither getter substitutes a
 * default.
 */
package com.jallenex.common.appcommon.model.response;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

public class PasswordManagerReponseBean extends ResponseBaseBean {
    public static final long serialVersionUID = 1692106074626710366L;

    /**
     * Null until setData is called; getData returns it unguarded.
     */
    private DataEntity data;

    public DataEntity getData() {
        return this.data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        public static final long serialVersionUID = -1803488754659659630L;
        private boolean checkInGuideComplete;
        private String checkInGuideExampleUrl;
        /**
         * Stored and returned by reference, so changes made through the list from getPwdList show
         * up in this entity; null when never set.
         */
        private List<PasswordManagerReponseBean.PwdEntity> pwdList;

        public boolean isCheckInGuideComplete() {
            return this.checkInGuideComplete;
        }

        public void setCheckInGuideComplete(boolean checkInGuideComplete) {
            this.checkInGuideComplete = checkInGuideComplete;
        }

        public String getCheckInGuideExampleUrl() {
            return this.checkInGuideExampleUrl;
        }

        public void setCheckInGuideExampleUrl(String checkInGuideExampleUrl) {
            this.checkInGuideExampleUrl = checkInGuideExampleUrl;
        }

        public List<PasswordManagerReponseBean.PwdEntity> getPwdList() {
            return this.pwdList;
        }

        public void setPwdList(List<PasswordManagerReponseBean.PwdEntity> pwdList) {
            this.pwdList = pwdList;
        }
    }

    /**
     * The getters for idCard, userName, pwdText, remark and userMobile replace null with an empty
     * string, while getPwdTypeLabel, getLockNo and getReasonText can return null.
     */
    public static class PwdEntity implements Serializable {
        public static final long serialVersionUID = -4272921569902054648L;
        private String idCard;
        private String userName;
        private int pwdId;
        private int reason;
        private int id;
        private String pwdText;
        private String remark;
        private String pwdTypeLabel;
        /**
         * Together with pwdType and lockNo, one of the three entry fields that has a setter, so it
         * can change after the entry is filled.
         */
        private boolean isPwdVisible;
        private int pwdType;
        private String userMobile;
        private String lockNo;
        private boolean showEditBtn;
        private String reasonText;
        private int pwdStatus;
        private String roomName;

        private long roomId;
        private String serviceNo;
        private long validTimeStart;
        private long validTimeEnd;
        private String roomAddress;
        private double longitude;
        private double latitude;
        private long createTime;
        private long updateTime;


        public String getIdCard() {
            return this.idCard == null ? "" : this.idCard;
        }

        public String getUserName() {
            return this.userName == null ? "" : this.userName;
        }

        public int getPwdId() {
            return this.pwdId;
        }

        public int getReason() {
            return this.reason;
        }

        public String getPwdTypeLabel() {
            return this.pwdTypeLabel;
        }

        /**
         * For pwdType 1, 2 or 12, the remark is first copied into reasonText, overwriting any
         * stored reason text. For example, pwdType 12 with remark "x" returns "x", and the field
         * keeps "x" even if setPwdType later picks another type. The raw remark field is copied
         * rather than getRemark, so a null remark yields null. Other types return reasonText
         * unchanged, which may be null.
         */
        public String getReasonText(Context context) {
            // For these password types the remark is used as the reason text
            switch (this.pwdType) {
                case 1:
                case 2:
                case 12:
                    this.reasonText = this.remark;
            }
            return this.reasonText;
        }

        public boolean isPwdVisible() {
            return this.isPwdVisible;
        }

        public void setPwdVisible(boolean isPwdVisible) {
            this.isPwdVisible = isPwdVisible;
        }

        /**
         * Decides whether getReasonText replaces the reason text with the remark, so changing it
         * through setPwdType changes what that method returns on its next call.
         */
        public int getPwdType() {
            return this.pwdType;
        }

        public void setPwdType(int pwdType) {
            this.pwdType = pwdType;
        }

        public int getId() {
            return this.id;
        }

        public String getPwdText() {
            return this.pwdText == null ? "" : this.pwdText;
        }

        public long getValidTimeStart() {
            return this.validTimeStart;
        }

        public long getValidTimeEnd() {
            return this.validTimeEnd;
        }

        public int getPwdStatus() {
            return this.pwdStatus;
        }

        public String getRemark() {
            return this.remark == null ? "" : this.remark;
        }

        public String getUserMobile() {
            return this.userMobile == null ? "" : this.userMobile;
        }

        public String getLockNo() {
            return this.lockNo;
        }

        public void setLockNo(String lockNo) {
            this.lockNo = lockNo;
        }

        public boolean isShowEditBtn() {
            return this.showEditBtn;
        }
    }

}
