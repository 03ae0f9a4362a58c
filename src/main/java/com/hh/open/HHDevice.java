/*
 * Models a device that may own sub-devices, kept in sonDevices and looked up by device number.
 * addSon either appends a new sub-device or merges the incoming one's non-empty fields into the
 * stored entry whose number matches ignoring case, so addSon never adds a second entry for an
 * existing number. equals and hashCode both key on deviceNo, letting instances with equal numbers
 * act as equal in hash-based collections.
 */
package com.hh.open;

import android.text.TextUtils;

import java.util.ArrayList;

import unnamed.ByteUtils;

/**
 * @aim HHDevice 设备实例类
 */
public class HHDevice {

    public String deviceKind;
    public String deviceType;
    public String deviceNo;
    public String checkNo;
    public String deviceSn;
    public String houseCode;
    public String roomNo;
    public String address;
    public String mainDeviceId;
    /**
     * Defaults to empty, unlike the other string fields, which start null.
     */
    public String pdevid = "";
    public boolean isSon;
    public int adv_phy = 2;

    /**
     * addSon keeps deviceNo values unique here ignoring case, but the list is public and can also
     * be changed directly.
     */
    public ArrayList<HHDevice> sonDevices = new ArrayList<>();

    public HHDevice() {
    }

    public HHDevice(
            String deviceKind,
            String deviceType,
            String deviceNo,
            String checkNo,
            String deviceSn
    ) {
        setDeviceKind(deviceKind);
        setDeviceType(deviceType);
        setDeviceNo(deviceNo);
        setCheckNo(checkNo);
        setDeviceSn(deviceSn);
    }

    public String getDeviceKind() {
        return deviceKind;
    }

    public void setDeviceKind(String deviceKind) {
        this.deviceKind = deviceKind;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    /**
     * Each child's deviceNo is converted with ByteUtils.toInt and compared to no; the first match
     * is returned, and null comes back if none matches or no is negative.
     */
    public HHDevice getSon(int no) {
        if (no < 0) {
            return null;
        }
        HHDevice hhr = null;
        for (int i = 0; i < sonDevices.size(); i++) {
            int sonNo = ByteUtils.toInt(sonDevices.get(i).getDeviceNo());
            if (no == sonNo) {
                hhr = sonDevices.get(i);
                // The lookup has a side effect: the found child is flagged as a sub-device.
                hhr.isSon = true;
                break;
            }
        }
        return hhr;
    }



    /**
     * Text lookup used by addSon; it matches ignoring case and returns the first hit, or null for
     * an empty id.
     */
    private HHDevice getSon(String devid) {
        if (ByteUtils.isEmpty(devid)) {
            return null;
        }
        HHDevice hhr = null;
        for (int i = 0; i < sonDevices.size(); i++) {
            if (devid.equalsIgnoreCase(sonDevices.get(i).getDeviceNo())) {
                hhr = sonDevices.get(i);
                break;
            }
        }
        return hhr;
    }

    /**
     * Returns false only for a null son or one with an empty deviceNo; both appending and merging
     * return true.
     */
    public boolean addSon(HHDevice son) {
        boolean isnew = true;
        if (son == null || ByteUtils.isEmpty(son.deviceNo)) {
            isnew = false;
        } else {
            HHDevice olds = getSon(son.deviceNo);
            if (olds == null) {
                // New children are stored as passed, without setting isSon.
                sonDevices.add(son);
            } else {
                // Merge: a null or empty incoming field keeps the stored value, so a son with only
                // checkNo set updates checkNo alone. The incoming object itself is not kept.
                if (!TextUtils.isEmpty(son.checkNo)) {
                    olds.setCheckNo(son.checkNo);
                }
                if (!TextUtils.isEmpty(son.deviceKind)) {
                    olds.setDeviceKind(son.deviceKind);
                }

                if (!TextUtils.isEmpty(son.deviceType)) {
                    olds.setDeviceType(son.deviceType);
                }

                // Because the match ignored case, this can change the stored number's case, for
                // example "ab" becomes "AB".
                if (!TextUtils.isEmpty(son.deviceNo)) {
                    olds.setDeviceNo(son.deviceNo);
                }

                if (!TextUtils.isEmpty(son.deviceSn)) {
                    olds.setDeviceSn(son.deviceSn);
                }

                if (!TextUtils.isEmpty(son.houseCode)) {
                    olds.setHouseCode(son.houseCode);
                }

                if (!TextUtils.isEmpty(son.roomNo)) {
                    olds.setRoomNo(son.roomNo);
                }

                if (!TextUtils.isEmpty(son.address)) {
                    olds.setAddress(son.address);
                }

                if (!TextUtils.isEmpty(son.mainDeviceId)) {
                    olds.setMainDeviceId(son.mainDeviceId);
                }
                if (!TextUtils.isEmpty(son.pdevid)) {
                    olds.setPdevid(son.pdevid);
                }
                // Merged entries are always flagged as sub-devices.
                olds.setSon(true);
            }
        }
        return isnew;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HHDevice)) {
            return false;
        }
        // Numbers compare case-sensitively here, so "ab" and "AB" are not equal although
        // getSon(String) treats them as the same.
        if (((HHDevice) o).deviceNo != null && ((HHDevice) o).deviceNo.equals(this.deviceNo)) {
            return true;
        }
        // Without a deviceNo match this falls back to identity, so two instances with null numbers
        // are equal only when they are the same object.
        return super.equals(o);
    }

    /**
     * Uses deviceNo alone, agreeing with the deviceNo test in equals; a null number hashes to 31 *
     * 17 = 527.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        result = prime * result + ((deviceNo == null) ? 0 : deviceNo.hashCode());
        return result;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    public void setSon(boolean son) {
        this.isSon = son;
    }

    public boolean getSon() {
        return isSon;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMainDeviceId() {
        return mainDeviceId;
    }

    public void setMainDeviceId(String mainDeviceId) {
        this.mainDeviceId = mainDeviceId;
    }

    public String getPdevid() {
        return pdevid;
    }

    public void setPdevid(String pdevid) {
        this.pdevid = pdevid;
    }
}
