/*
 * Carries one room's ids, address parts, lock number, occupancy and three region levels between
 * screens. Being Serializable, it can travel as an intent extra, and with only getters its values
 * are filled when an instance is deserialized.
 */
package com.lanvonix.model;

import java.io.Serializable;

/**
 * The room handed to the room edit screen in the "RoomDetail" extra.
 */
public class RoomDetailBean implements Serializable {

    private long roomId;
    private long hotelId;
    private long landlordId;
    private String roomAddress;
    /**
     * Building, unit, floor and room number are strings, so values that are not plain numbers pass
     * through unchanged.
     */
    private String building;
    private String unit;
    private String floor;
    private String roomNum;
    private String lockNo;
    private int occupancy;
    /**
     * Each region level has an int field and a String field beside it, read by separate getters.
     */
    private int province;
    private String provinceCn;
    private int city;
    private String cityCn;
    private int district;
    private String districtCn;

    public long getRoomId() {
        return roomId;
    }

    public long getHotelId() {
        return hotelId;
    }

    public long getLandlordId() {
        return landlordId;
    }

    public String getRoomAddress() {
        return roomAddress;
    }

    public String getBuilding() {
        return building;
    }

    public String getUnit() {
        return unit;
    }

    public String getFloor() {
        return floor;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getLockNo() {
        return lockNo;
    }

    public int getOccupancy() {
        return occupancy;
    }

    public int getProvince() {
        return province;
    }

    public String getProvinceCn() {
        return provinceCn;
    }

    public int getCity() {
        return city;
    }

    public String getCityCn() {
        return cityCn;
    }

    public int getDistrict() {
        return district;
    }

    public String getDistrictCn() {
        return districtCn;
    }
}
