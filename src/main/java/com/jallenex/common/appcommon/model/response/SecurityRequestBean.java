/*
 * Wraps a list of security records together with a flag for the report feature. SecurityData holds
 * that flag and the list of SecurityBean records. Each record carries room and guest details,
 * identity fields, an image URL, two long time values and int codes. Only the records have
 * setters; the flag, the list and the outer data are exposed through getters alone.
 */
package com.jallenex.common.appcommon.model.response;

import java.util.ArrayList;
import java.util.List;

public class SecurityRequestBean extends ResponseBaseBean{

    public static class SecurityData {

        public static final long serialVersionUID = 4449063554380913488L;

        // 是否开启报备功能
        private boolean isOpenReport;

        public boolean isOpenReport() {
            return isOpenReport;
        }

        private List<SecurityBean> list;

        /**
         * A missing list comes back as a new empty list on each call. That list is not stored, so
         * adding to it has no lasting effect.
         */
        public List<SecurityBean> getList() {
            if (list == null) {
                return new ArrayList<>();
            }
            return list;
        }

    }

    public static final long serialVersionUID = 1762980458687381816L;

    /**
     * Has no setter and no fallback, so getData returns null until something fills the field.
     */
    private SecurityData data;


    public SecurityData getData() {
        return data;
    }

    /**
     * Extends SecurityRequestBean instead of standing alone. Each record therefore also inherits
     * its own data field and getData method, along with whatever ResponseBaseBean holds.
     */
    public static class SecurityBean extends SecurityRequestBean {

        public static final long serialVersionUID = -2542878486817092927L;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getGuestName() {
            return guestName;
        }

        public void setGuestName(String guestName) {
            this.guestName = guestName;
        }

        public int getReason() {
            return reason;
        }

        public void setReason(int reason) {
            this.reason = reason;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public long getValidBegin() {
            return validBegin;
        }

        public void setValidBegin(long validBegin) {
            this.validBegin = validBegin;
        }

        public int getRecordStatus() {
            return recordStatus;
        }

        public void setRecordStatus(int recordStatus) {
            this.recordStatus = recordStatus;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(long recordTime) {
            this.recordTime = recordTime;
        }

        public String getLockNo() {
            return lockNo;
        }

        public void setLockNo(String lockNo) {
            this.lockNo = lockNo;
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

        public String getCountryCn() {
            return countryCn;
        }

        public void setCountryCn(String countryCn) {
            this.countryCn = countryCn;
        }

        public String getNationCn() {
            return nationCn;
        }

        public void setNationCn(String nationCn) {
            this.nationCn = nationCn;
        }

        /**
         * The values of reason, recordStatus and idType are plain int codes whose meaning this
         * class does not define, so each caller must map them itself.
         */
        private int id;
        private long roomId;
        private String roomName;
        private String guestName;
        private int reason;
        private String imgUrl;
        /**
         * validBegin and recordTime are longs whose unit and epoch are not set here. Convert them
         * the way the sender defines them.
         */
        private long validBegin;
        private int recordStatus;
        private long recordTime;
        private String lockNo;
        private int idType;
        private String idNo;
        private String countryCn;
        private String nationCn;

    }
}
