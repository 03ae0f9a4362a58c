/*
 * Wraps one room in data. DataBean's fields are private with getters only, so nothing here sets
 * them, and a field that is never filled keeps Java's default of 0, 0.0, false or null. Region
 * levels come in pairs of a number and a text: country and countryCn, province and provinceCn,
 * city and cityCn, district and districtCn.
 */
package com.jallenex.common.appcommon.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /api/room/query.api: one room with its address, lock and house.
 */
public class RoomResponseBean extends ResponseBaseBean {

    private DataBean data;

    /**
     * null until something fills it, so check it before reading DataBean values.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Serializable, so a whole room can be written out or passed between screens; that also needs
     * imageList's list and roomModel to be serializable at run time.
     */
    public static class DataBean implements Serializable {

        private int roomId;
        private String roomName;
        private String roomCode;
        private String roomAddress;
        private String roomMapAddress;
        private String building;
        private String unit;
        private String floor;
        private String roomNum;
        /**
         * roomType, landlord, deleted, online and occupancy are plain ints; their values are not
         * checked or mapped here.
         */
        private int roomType;
        private int country;
        private String countryCn;
        private int province;
        private String provinceCn;
        private int city;
        private String cityCn;
        private int district;
        private String districtCn;
        /**
         * Coordinates read 0.0 when not filled, which is a real point, so an unset location cannot
         * be told apart from one at 0,0.
         */
        private double longitude;
        private double latitude;
        /**
         * hotelId and houseId are long while roomId is int, so keep each type when passing ids on.
         */
        private long hotelId;
        private long houseId;
        private String houseName;
        private String lockNo;
        private int landlord;
        private int deleted;
        private int online;
        private int occupancy;
        private int syveroRoomId;
        private double basePrice;
        private List<String> imageList;
        /**
         * Type borrowed from RoomEditResponseBean, so a change to HouseModel there also changes
         * this answer.
         */
        private RoomEditResponseBean.HouseModel roomModel;
        private boolean isAreaInBlackList;

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public String getRoomAddress() {
            return roomAddress;
        }

        public String getRoomMapAddress() {
            return roomMapAddress;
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

        public int getRoomType() {
            return roomType;
        }

        public int getCountry() {
            return country;
        }

        public String getCountryCn() {
            return countryCn;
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

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public long getHotelId() {
            return hotelId;
        }

        public long getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getLockNo() {
            return lockNo;
        }

        public int getLandlord() {
            return landlord;
        }

        public int getDeleted() {
            return deleted;
        }

        public int getOnline() {
            return online;
        }

        public int getOccupancy() {
            return occupancy;
        }

        public int getSyveroRoomId() {
            return syveroRoomId;
        }

        public double getBasePrice() {
            return basePrice;
        }

        /**
         * Returns the list itself, not a copy, so changing it changes the bean; it is null, not
         * empty, if never filled.
         */
        public List<String> getImageList() {
            return imageList;
        }

        public RoomEditResponseBean.HouseModel getRoomModel() {
            return roomModel;
        }

        public boolean isAreaInBlackList() {
            return isAreaInBlackList;
        }
    }
}
