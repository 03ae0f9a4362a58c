/*
 * Carries a list of LockOpenPermissionItemBean entries, each holding lock, password, user,
 * validity, reason, room and location values; the same item type is also the single data value of
 * LockOpenItemPermissionResponse. Every accessor copies its class's static $flashChange hook. When
 * the hook is set, the accessor forwards the call and its arguments to _access$dispatch under a
 * key of method name and JVM descriptor, and returns the hook's result. Otherwise it reads or
 * writes the field. Only getData and getReasonText replace null, with an empty list and an empty
 * string, and no setter checks its argument.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LockOpenPermissionResponse extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -7477368459301276976L;

    /**
     * A null data yields a new empty ArrayList that is not kept, so adding to it leaves the
     * response unchanged until setData is called. A stored list is returned as the same reference,
     * so changes made to it show up in later calls.
     */
    public List<LockOpenPermissionItemBean> getData() {
        // The volatile hook is read once into a local so the null test and the dispatch see the
        // same value if another thread swaps it meanwhile; every accessor in this file does the
        // same.
        FlashChange change = $flashChange;
        return change != null ? (List) change._access$dispatch("getData.()Ljava/util/List;", this) : data == null ? new ArrayList() : data;
    }

    public void setData(List<LockOpenPermissionItemBean> data) {
        FlashChange change = $flashChange;
        if (change != null) {
            // With the hook set, the field is not written here; what happens to data is left to
            // the hook.
            change._access$dispatch("setData.(Ljava/util/List;)V", this, data);
        } else {
            this.data = data;
        }
    }

    private List<LockOpenPermissionItemBean> data;

    /**
     * Serializable with a fixed serialVersionUID. Its primitive fields default to false, 0 or 0.0
     * and its String fields to null until they are set.
     */
    public static class LockOpenPermissionItemBean implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -9076367807139807189L;

        /**
         * Falls back to an empty string when reasonText is null; it is the only getter in this
         * class with a null fallback.
         */
        public String getReasonText() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getReasonText.()Ljava/lang/String;", this) : reasonText == null ? "" : reasonText;
        }

        /**
         * btnDisable starts false, so a new item reports false here until setBtnDisable(true) is
         * called.
         */
        public boolean isBtnDisable() {
            FlashChange change = $flashChange;
            // The hook result is cast to Boolean and unboxed, so a null or non-Boolean result
            // throws.
            return change != null ? ((Boolean) change._access$dispatch("isBtnDisable.()Z", this)).booleanValue() : btnDisable;
        }

        /**
         * Boxed with Boolean.valueOf for dispatch; the (Z)V key means one boolean in and nothing
         * out.
         */
        public void setBtnDisable(boolean btnDisable) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setBtnDisable.(Z)V", this, Boolean.valueOf(btnDisable));
            } else {
                this.btnDisable = btnDisable;
            }
        }

        /**
         * Unboxed from the hook's Number, like every int getter here; a null hook result throws
         * NullPointerException.
         */
        public int getId() {
            FlashChange change = $flashChange;
            return change != null ? ((Number) change._access$dispatch("getId.()I", this)).intValue() : id;
        }

        public void setId(int id) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setId.(I)V", this, Integer.valueOf(id));
            } else {
                this.id = id;
            }
        }

        /**
         * The lock number is returned as stored, null included, the same way LockOpenBean.OpenBean
         * and LockOpenPermissionAddHouseBean return theirs.
         */
        public String getLockNo() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getLockNo.()Ljava/lang/String;", this) : lockNo;
        }

        public void setLockNo(String lockNo) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLockNo.(Ljava/lang/String;)V", this, lockNo);
            } else {
                this.lockNo = lockNo;
            }
        }

        /**
         * pwdNo, pwdType, pwdStatus and pwdId are four independent ints; no getter maps one to
         * another or checks a range.
         */
        public int getPwdNo() {
            FlashChange change = $flashChange;
            return change != null ? ((Number) change._access$dispatch("getPwdNo.()I", this)).intValue() : pwdNo;
        }

        public void setPwdNo(int pwdNo) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setPwdNo.(I)V", this, Integer.valueOf(pwdNo));
            } else {
                this.pwdNo = pwdNo;
            }
        }

        public int getPwdType() {
            FlashChange change = $flashChange;
            return change != null ? ((Number) change._access$dispatch("getPwdType.()I", this)).intValue() : pwdType;
        }

        public void setPwdType(int pwdType) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setPwdType.(I)V", this, Integer.valueOf(pwdType));
            } else {
                this.pwdType = pwdType;
            }
        }

        public String getPwdText() {
            FlashChange change = $flashChange;
            // Returned exactly as stored, including null, unlike getReasonText.
            return change != null ? (String) change._access$dispatch("getPwdText.()Ljava/lang/String;", this) : pwdText;
        }

        public void setPwdText(String pwdText) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setPwdText.(Ljava/lang/String;)V", this, pwdText);
            } else {
                this.pwdText = pwdText;
            }
        }

        /**
         * No format check is made on the mobile string in either direction.
         */
        public String getUserMobile() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getUserMobile.()Ljava/lang/String;", this) : userMobile;
        }

        public void setUserMobile(String userMobile) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setUserMobile.(Ljava/lang/String;)V", this, userMobile);
            } else {
                this.userMobile = userMobile;
            }
        }

        public String getUserName() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getUserName.()Ljava/lang/String;", this) : userName;
        }

        public void setUserName(String userName) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setUserName.(Ljava/lang/String;)V", this, userName);
            } else {
                this.userName = userName;
            }
        }

        /**
         * validTimeStart and validTimeEnd are plain longs with no unit conversion. Nothing here
         * checks that the start is not after the end, so each setter accepts any value.
         */
        public long getValidTimeStart() {
            FlashChange change = $flashChange;
            return change != null ? ((Number) change._access$dispatch("getValidTimeStart.()J", this)).longValue() : validTimeStart;
        }

        public void setValidTimeStart(long validTimeStart) {
            FlashChange change = $flashChange;
            if (change != null) {
                // Boxed with Long.valueOf because dispatch takes Object arguments; the (J)V key
                // means one long in and nothing out.
                change._access$dispatch("setValidTimeStart.(J)V", this, Long.valueOf(validTimeStart));
            } else {
                this.validTimeStart = validTimeStart;
            }
        }

        public long getValidTimeEnd() {
            FlashChange change = $flashChange;
            return change != null ? ((Number) change._access$dispatch("getValidTimeEnd.()J", this)).longValue() : validTimeEnd;
        }

        public void setValidTimeEnd(long validTimeEnd) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setValidTimeEnd.(J)V", this, Long.valueOf(validTimeEnd));
            } else {
                this.validTimeEnd = validTimeEnd;
            }
        }

        public int getPwdStatus() {
            FlashChange change = $flashChange;
            return change != null ? ((Number) change._access$dispatch("getPwdStatus.()I", this)).intValue() : pwdStatus;
        }

        public void setPwdStatus(int pwdStatus) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setPwdStatus.(I)V", this, Integer.valueOf(pwdStatus));
            } else {
                this.pwdStatus = pwdStatus;
            }
        }

        public int getPwdId() {
            FlashChange change = $flashChange;
            return change != null ? ((Number) change._access$dispatch("getPwdId.()I", this)).intValue() : pwdId;
        }

        public void setPwdId(int pwdId) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setPwdId.(I)V", this, Integer.valueOf(pwdId));
            } else {
                this.pwdId = pwdId;
            }
        }

        /**
         * getReason does not derive reasonText; the int code and the text are separate fields that
         * are filled independently.
         */
        public int getReason() {
            FlashChange change = $flashChange;
            return change != null ? ((Number) change._access$dispatch("getReason.()I", this)).intValue() : reason;
        }

        public void setReason(int reason) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setReason.(I)V", this, Integer.valueOf(reason));
            } else {
                this.reason = reason;
            }
        }

        public String getRemark() {
            FlashChange change = $flashChange;
            // Returns null when unset, whereas LockOpenBean.OpenBean.getRemark returns an empty
            // string.
            return change != null ? (String) change._access$dispatch("getRemark.()Ljava/lang/String;", this) : remark;
        }

        public void setRemark(String remark) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRemark.(Ljava/lang/String;)V", this, remark);
            } else {
                this.remark = remark;
            }
        }

        public String getIdCard() {
            FlashChange change = $flashChange;
            // Returned and stored as given, with no masking or formatting.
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

        /**
         * createTime and updateTime are kept as Strings, unlike the long validity times, and are
         * neither parsed nor compared here.
         */
        public String getCreateTime() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getCreateTime.()Ljava/lang/String;", this) : createTime;
        }

        public void setCreateTime(String createTime) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setCreateTime.(Ljava/lang/String;)V", this, createTime);
            } else {
                this.createTime = createTime;
            }
        }

        public String getUpdateTime() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getUpdateTime.()Ljava/lang/String;", this) : updateTime;
        }

        public void setUpdateTime(String updateTime) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setUpdateTime.(Ljava/lang/String;)V", this, updateTime);
            } else {
                this.updateTime = updateTime;
            }
        }

        public String getServiceNo() {
            FlashChange change = $flashChange;
            // serviceNo is a free String with no null fallback.
            return change != null ? (String) change._access$dispatch("getServiceNo.()Ljava/lang/String;", this) : serviceNo;
        }

        public void setServiceNo(String serviceNo) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setServiceNo.(Ljava/lang/String;)V", this, serviceNo);
            } else {
                this.serviceNo = serviceNo;
            }
        }

        public int getRoomId() {
            FlashChange change = $flashChange;
            // roomId is an int, matching LockOpenPermissionAddHouseBean.getRoomId.
            return change != null ? ((Number) change._access$dispatch("getRoomId.()I", this)).intValue() : roomId;
        }

        public void setRoomId(int roomId) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomId.(I)V", this, Integer.valueOf(roomId));
            } else {
                this.roomId = roomId;
            }
        }

        public String getRoomName() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getRoomName.()Ljava/lang/String;", this) : roomName;
        }

        public void setRoomName(String roomName) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomName.(Ljava/lang/String;)V", this, roomName);
            } else {
                this.roomName = roomName;
            }
        }

        public String getRoomAddress() {
            FlashChange change = $flashChange;
            return change != null ? (String) change._access$dispatch("getRoomAddress.()Ljava/lang/String;", this) : roomAddress;
        }

        public void setRoomAddress(String roomAddress) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomAddress.(Ljava/lang/String;)V", this, roomAddress);
            } else {
                this.roomAddress = roomAddress;
            }
        }

        public double getLongitude() {
            FlashChange change = $flashChange;
            // The hook result is read through Number.doubleValue, so any Number subtype works; for
            // example, an Integer 3 becomes 3.0.
            return change != null ? ((Number) change._access$dispatch("getLongitude.()D", this)).doubleValue() : longitude;
        }

        /**
         * Boxed with Double.valueOf for dispatch; the (D)V key means one double in and nothing
         * out.
         */
        public void setLongitude(double longitude) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLongitude.(D)V", this, Double.valueOf(longitude));
            } else {
                this.longitude = longitude;
            }
        }

        /**
         * Defaults to 0.0 when never set, which cannot be told apart here from a real value of
         * zero.
         */
        public double getLatitude() {
            FlashChange change = $flashChange;
            return change != null ? ((Number) change._access$dispatch("getLatitude.()D", this)).doubleValue() : latitude;
        }

        public void setLatitude(double latitude) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLatitude.(D)V", this, Double.valueOf(latitude));
            } else {
                this.latitude = latitude;
            }
        }

        private boolean btnDisable;
        private String createTime;
        private int id;
        private String idCard;
        private double latitude;
        private String lockNo;
        private double longitude;
        private int pwdId;
        private int pwdNo;
        private int pwdStatus;
        private String pwdText;
        private int pwdType;
        private int reason;
        private String reasonText;
        private String remark;
        private String roomAddress;
        private int roomId;
        private String roomName;
        private String serviceNo;
        private String updateTime;
        private String userMobile;
        private String userName;
        private long validTimeEnd;
        /**
         * Both validity fields default to 0, so an item with no validity set reports a window from
         * 0 to 0.
         */
        private long validTimeStart;
    }
}
