/*
 * Carries the fields of a main-device check request. Every field starts as an empty string rather
 * than null, and the class has only setters, so nothing here reads the values back.
 */
package com.hh;

/**
 * @aim 主设备校验请求对象
 */
public class NetRequestCBean {
    private String mdevid = "";
    private String devType = "";
    private String checkCode = "";
    private String address = "";
    private String houseCode = "";
    private String roomNo = "";

    public void setMdevid(String mdevid) {
        this.mdevid = mdevid;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }
}
