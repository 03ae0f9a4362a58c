/*
 * Holds the fields of a lock-service request in mutable, serializable form. Callers fill it
 * through setters and read it back through getters. Nothing is validated or derived, so whatever
 * is set is exactly what is held and later read.
 */
package com.jallenex.common.appcommon.model.request;

import java.io.Serializable;

/**
 * Description: 添加锁服务
 **/

public class AddLockServRequest implements Serializable {
    public static final long serialVersionUID = -5725562805821917940L;
    /**
     * Primitive fields such as businessType, roomId, id and reason default to 0, and createOrder
     * defaults to false. A zero or false value therefore cannot be told apart from one that was
     * never set.
     */
    private int businessType;
    private long roomId;
    private String remark;
    private int id;
    private boolean createOrder;
    private String imgId;
    private String userName;
    private String userMobile;
    private int reason;
    /**
     * roomIds is a String kept beside the single long roomId. This class does not parse roomIds or
     * link the two, so setting one leaves the other unchanged.
     */
    private String roomIds;
    private String idCard;
    private String lockNo;
    /**
     * The validity window is held as two plain Strings with no format or ordering check. An end
     * time earlier than the start time is stored exactly as given.
     */
    private String validTimeStart;
    private String validTimeEnd;

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateOrder(boolean createOrder) {
        this.createOrder = createOrder;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getRoomIds() {
        return roomIds;
    }

    public void setRoomIds(String roomIds) {
        this.roomIds = roomIds;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getLockNo() {
        return lockNo;
    }

    public void setLockNo(String lockNo) {
        this.lockNo = lockNo;
    }

    public String getValidTimeStart() {
        return validTimeStart;
    }

    public void setValidTimeStart(String validTimeStart) {
        this.validTimeStart = validTimeStart;
    }

    public String getValidTimeEnd() {
        return validTimeEnd;
    }

    public void setValidTimeEnd(String validTimeEnd) {
        this.validTimeEnd = validTimeEnd;
    }
}
