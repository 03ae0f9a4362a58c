/*
 * Holds a list of lock-opening records, each an OpenBean with user, lock, operation, time,
 * identity and result-code values. Every accessor first copies its class's static $flashChange
 * hook. When the hook is set, the call goes to _access$dispatch under a key made of the method
 * name and its JVM descriptor, and the hook's result is returned. Otherwise the backing field is
 * read or written directly. getData, getRemark and getReasonText turn null into an empty list or
 * an empty string, while the other getters return fields as stored.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

public class LockOpenBean extends ResponseBaseBean {
    /**
     * Shared by every instance and volatile, so a hook set or cleared on one thread is seen by the
     * next accessor call on any thread. OpenBean declares its own field of the same name, which
     * hides this one inside OpenBean's methods.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -6729088981563463318L;

    /**
     * When data is null this returns a new empty ArrayList that is not stored, so items added to
     * it are lost; attach a list through setData instead. With the hook set, its result is cast to
     * List, and a non-List result throws ClassCastException.
     */
    public List<OpenBean> getData() {
        // The volatile hook is read once into a local so the null check and the dispatch use the
        // same value, even if another thread changes the field in between; every accessor below
        // repeats this step.
        FlashChange change = $flashChange;
        return change != null ? (List) change._access$dispatch("getData.()Ljava/util/List;", this) : this.data == null ? new ArrayList() : this.data;
    }

    public void setData(List<OpenBean> data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Ljava/util/List;)V", this, data);
        } else {
            this.data = data;
        }
    }

    /**
     * Null until assigned; getData keeps that null from callers, but setData(null) puts it back.
     */
    private List<OpenBean> data;

    /**
     * One record of the list. It extends LockOpenBean, so it also inherits data, getData and
     * setData, and those inherited methods consult LockOpenBean.$flashChange rather than the
     * OpenBean hook that the methods declared here read.
     */
    public static class OpenBean extends LockOpenBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 1161117046504967857L;

        public String getRemark() {
            FlashChange change = $flashChange;
            // Returns an empty string instead of null when no remark is stored; a string returned
            // by the hook is passed through unchecked.
            return change != null ? (String) change._access$dispatch("getRemark.()Ljava/lang/String;", this) : this.remark == null ? "" : this.remark;
        }

        public long getId() {
            FlashChange change = $flashChange;
            // The hook returns an Object, so it is cast to Number and narrowed with longValue; a
            // null result throws NullPointerException and a non-Number result throws
            // ClassCastException.
            return change != null ? ((Number) change._access$dispatch("getId.()J", this)).longValue() : this.id;
        }

        public void setId(long id) {
            FlashChange change = $flashChange;
            if (change != null) {
                // The long is boxed with Long.valueOf because dispatch takes Object arguments; the
                // (J)V part of the key means one long parameter and a void return.
                change._access$dispatch("setId.(J)V", this, Long.valueOf(id));
            } else {
                this.id = id;
            }
        }

        public String getUserName() {
            FlashChange change = $flashChange;
            // Unlike getRemark, this returns null as is when no name is stored.
            return change != null ? (String) change._access$dispatch("getUserName.()Ljava/lang/String;", this) : this.userName;
        }

        public void setUserName(String userName) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setUserName.(Ljava/lang/String;)V", this, userName);
            } else {
                this.userName = userName;
            }
        }

        public int getOpWay() {
            FlashChange change = $flashChange;
            // opWay and opWayCn are stored separately and nothing here derives one from the other,
            // so setting one leaves the other unchanged.
            return change != null ? ((Number) change._access$dispatch("getOpWay.()I", this)).intValue() : this.opWay;
        }

        public void setOpWay(int opWay) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setOpWay.(I)V", this, Integer.valueOf(opWay));
            } else {
                this.opWay = opWay;
            }
        }

        public String getOpWayCn() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getOpWayCn.()Ljava/lang/String;", this) : this.opWayCn;
        }

        public void setOpWayCn(String opWayCn) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setOpWayCn.(Ljava/lang/String;)V", this, opWayCn);
            } else {
                this.opWayCn = opWayCn;
            }
        }

        public String getReasonText() {
            FlashChange change = $flashChange;
            // Same empty-string fallback as getRemark.
            return change != null ? (String) change._access$dispatch("getReasonText.()Ljava/lang/String;", this) : this.reasonText == null ? "" : this.reasonText;
        }

        public String getLockNo() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getLockNo.()Ljava/lang/String;", this) : this.lockNo;
        }

        public void setLockNo(String lockNo) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLockNo.(Ljava/lang/String;)V", this, lockNo);
            } else {
                this.lockNo = lockNo;
            }
        }

        public String getPwdText() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getPwdText.()Ljava/lang/String;", this) : this.pwdText;
        }

        public void setPwdText(String pwdText) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setPwdText.(Ljava/lang/String;)V", this, pwdText);
            } else {
                this.pwdText = pwdText;
            }
        }

        public String getIdCard() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getIdCard.()Ljava/lang/String;", this) : idCard;
        }

        public void setIdCard(String idCard) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setIdCard.(Ljava/lang/String;)V", this, idCard);
            } else {
                this.idCard = idCard;
            }
        }

        public long getOpTime() {
            FlashChange change = $flashChange;
            // Returns 0 when never set; the long is kept and returned without any unit conversion.
            return change != null ? ((Number) change._access$dispatch("getOpTime.()J", this)).longValue() : opTime;
        }

        public void setOpTime(long opTime) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setOpTime.(J)V", this, Long.valueOf(opTime));
            } else {
                this.opTime = opTime;
            }
        }

        public int getIdType() {
            FlashChange change = $flashChange;
            return change != null ? ((Number) change._access$dispatch("getIdType.()I", this)).intValue() : idType;
        }

        public void setIdType(int idType) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setIdType.(I)V", this, Integer.valueOf(idType));
            } else {
                this.idType = idType;
            }
        }

        public String getRltCode() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getRltCode.()Ljava/lang/String;", this) : rltCode;
        }

        public void setRltCode(String rltCode) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRltCode.(Ljava/lang/String;)V", this, rltCode);
            } else {
                this.rltCode = rltCode;
            }
        }

        private String userName;
        private int opWay;
        private String opWayCn;
        private String reasonText;
        private String lockNo;
        private String pwdText;
        private String idCard;
        private long opTime;
        private int idType;
        private String rltCode;
        private String remark;
        /**
         * Primitive fields start at 0, so a record that no setter has touched reports opWay,
         * idType, opTime and id as 0.
         */
        private long id;
    }
}
