/*
 * Carries the response for a user's identity-document lookup. The inherited base response wraps a
 * single DataEntity that holds the document fields. Both classes are plain holders whose getters
 * and setters store and return values unchanged, with no validation or conversion.
 */
package com.jallenex.common.appcommon.model.response;

/**
 * 获取用户身份证信息
 */
public class UserAuthDetailResponseBean extends ResponseBaseBean {

    public static final long serialVersionUID = -4177886819475351219L;

    /**
     * Stays null until setData is called, so readers of getData must handle a missing payload.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        public static final long serialVersionUID = -5524044253716215693L;

        private int id;

        /**
         * The holder's name as printed on the identity document.
         */
        private String idName;

        /**
         * Numeric code whose meaning is not defined here; an unset value reads as 0.
         */
        private int gender;

        /**
         * Kept as an int rather than a date type, so callers must know its encoding; an unset
         * value reads as 0.
         */
        private int birthday;

        private String idType;

        private String idNo;

        /**
         * Validity bounds are kept as raw strings, so any comparison or date parsing is left to
         * the caller.
         */
        private String validBegin;

        private String validEnd;

        private String issuingAuthority;

        /**
         * Primitive flag, so an absent value reads as false rather than null.
         */
        private boolean deleted;

        /**
         * Primitive long; an unset value reads as 0.
         */
        private long createTime;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIdName() {
            return idName;
        }

        public void setIdName(String idName) {
            this.idName = idName;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getBirthday() {
            return birthday;
        }

        public void setBirthday(int birthday) {
            this.birthday = birthday;
        }

        public String getIdType() {
            return idType;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public String getValidBegin() {
            return validBegin;
        }

        public void setValidBegin(String validBegin) {
            this.validBegin = validBegin;
        }

        public String getValidEnd() {
            return validEnd;
        }

        public void setValidEnd(String validEnd) {
            this.validEnd = validEnd;
        }

        public String getIssuingAuthority() {
            return issuingAuthority;
        }

        public void setIssuingAuthority(String issuingAuthority) {
            this.issuingAuthority = issuingAuthority;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
