/*
 * Holds one room's data as a mutable, serializable bean: its name and int id, the id and name of
 * its house, an edited flag, and lock and price state (code flag, bound lock, lock offline, base
 * price, disable value). Every field is reached only through its own getter and setter, and
 * nothing here checks or links values, so callers must keep them consistent.
 */
package com.jallenex.common.appcommon.model;

import java.io.Serializable;

public class RoomInfo implements Serializable {

    /**
     * Java serialization compares this value, so changing it makes rooms serialized earlier fail
     * to load.
     */
    public static final long serialVersionUID = -8358815388407122803L;

    private String roomName;

    private int roomId;
    private long houseId;
    private String houseName;
    private boolean isEdited;//是否编辑过


    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public boolean isEdited() {
        return isEdited;
    }

    /**
     * Bean-style setter name for the isEdited field, which stays false until set.
     */
    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    private boolean hasPsbCode;
    /**
     * 是否绑定锁
     */
    private boolean hasLock;
    /**
     * 锁是否离线
     */
    private boolean isOffline;
    /**
     * 基础价格
     */
    private double basePrice;

    public boolean isHasPsbCode() {
        return hasPsbCode;
    }

    public void setHasPsbCode(boolean hasPsbCode) {
        this.hasPsbCode = hasPsbCode;
    }

    public boolean isHasLock() {
        return hasLock;
    }

    public void setHasLock(boolean hasLock) {
        this.hasLock = hasLock;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public int getDisable() {
        return disable;
    }

    public void setDisable(int disable) {
        this.disable = disable;
    }

    /**
     * An int rather than a flag; it starts at 0 and no range is enforced here.
     */
    private int disable;
}
