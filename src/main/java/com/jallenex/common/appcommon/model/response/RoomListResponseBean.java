/*
 * Holds a list response of room entries, each a HotelEntity with ids, numeric region codes with
 * matching text fields, address and lock parts, coordinates, area, a model object from
 * RoomEditResponseBean and a completion flag. Callers read the list through getData, which never
 * returns null. They then read each entry through its getters: every String getter returns "" for
 * a null field, numeric fields read 0 when never set, and getRoomModel may return null. Setters
 * store values unchanged and check nothing, so any normalising happens only on the way out.
 */
package com.jallenex.common.appcommon.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 房源列表实体Bean
 */
public class RoomListResponseBean extends ResponseBaseBean {
    /**
     * serialVersionUID : 2854782993462462175
     */

    public static final long serialVersionUID = 2854782993462462175L;

    /**
     * Kept exactly as given to setData, so it stays null until set and may be set back to null.
     */
    private List<HotelEntity> data;

    public List<HotelEntity> getData() {
        // When the field is null a new empty ArrayList is built on each call and not stored, so
        // items added to it are lost; a non-null list is returned itself, so changes to it reach
        // this bean.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<HotelEntity> data) {
        // Stores the caller's reference without copying; passing null makes getData return empty
        // lists again.
        this.data = data;
    }

    /**
     * Static nested, so an entry can be created without an enclosing RoomListResponseBean; as it
     * is Serializable, a non-null roomModel must also be serializable or writing the entry fails.
     */
    public static class HotelEntity implements Serializable {
        /**
         * serialVersionUID : -3740905169967321419
         */

        public static final long serialVersionUID = -3740905169967321419L;
        private long hotelId;
        private long landlordId;
        private long landlord;
        private long roomId;
        private long syveroRoomId;
        private String roomName;
        private String roomAddress;
        /**
         * Numeric region codes; each has a matching text field below, and nothing here keeps a
         * code and its text in step.
         */
        private int country;
        private int province;
        private int city;
        private int district;
        private String countryCn;
        private String provinceCn;
        private String cityCn;
        private String districtCn;
        /**
         * Plain ints with no range check; any meaning of their values is set by the code that
         * fills them.
         */
        private int online;
        private int deleted;
        private String lockNo;
        private String building;
        private String unit;
        private String floor;
        private String roomNum;
        private int occupancy;        //可住人数
        /**
         * Both coordinates read 0.0 when never set, which looks the same as a real zero value.
         */
        private double latitude;        //纬度
        private double longitude;            //经度

        private String roomMapAddress;  //地图中的地址
        /**
         * The one object field whose getter has no fallback, unlike the String fields.
         */
        private RoomEditResponseBean.HouseModel roomModel;

        private int roomType;      //房源类型
        private double roomArea;     //面积
        private String roomCode;   //房源编号
        /**
         * An int, while the other ids in this class are long, so values above the int range cannot
         * be held.
         */
        private int houseId;
        private String houseName;
        /**
         * Read through isHasComplete, the is-prefixed getter for a boolean named hasComplete.
         */
        private boolean hasComplete;

        public boolean isHasComplete() {
            return hasComplete;
        }

        public void setHasComplete(boolean hasComplete) {
            this.hasComplete = hasComplete;
        }

        public long getHotelId() {
            return hotelId;
        }

        public long getLandlordId() {
            return landlordId;
        }

        public long getLandlord() {
            return landlord;
        }

        public long getRoomId() {
            return roomId;
        }

        public long getSyveroRoomId() {
            return syveroRoomId;
        }

        public String getRoomName() {
            // All String getters in this class follow this null-to-empty rule, so callers can show
            // or compare values without a null check; an unset name and an empty name both read as
            // "".
            return roomName == null ? "" : roomName;
        }

        public String getRoomAddress() {
            return roomAddress == null ? "" : roomAddress;
        }

        public int getCountry() {
            return country;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getDistrict() {
            return district;
        }

        public String getCountryCn() {
            return countryCn == null ? "" : countryCn;
        }

        public String getProvinceCn() {
            return provinceCn == null ? "" : provinceCn;
        }

        public String getCityCn() {
            return cityCn == null ? "" : cityCn;
        }

        public String getDistrictCn() {
            return districtCn == null ? "" : districtCn;
        }

        public int getOnline() {
            return online;
        }

        public int getDeleted() {
            return deleted;
        }

        public String getLockNo() {
            return lockNo == null ? "" : lockNo;
        }

        public String getBuilding() {
            return building == null ? "" : building;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public String getFloor() {
            return floor == null ? "" : floor;
        }

        public String getRoomNum() {
            return roomNum == null ? "" : roomNum;
        }

        public int getOccupancy() {
            return occupancy;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getRoomMapAddress() {
            return roomMapAddress == null ? "" : roomMapAddress;
        }

        public RoomEditResponseBean.HouseModel getRoomModel() {
            // Returned as stored, so callers must check for null before using it.
            return roomModel;
        }

        public int getRoomType() {
            return roomType;
        }

        public double getRoomArea() {
            return roomArea;
        }

        public String getRoomCode() {
            return roomCode == null ? "" : roomCode;
        }

        public int getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName == null ? "" : houseName;
        }

        /**
         * Like every setter here, stores the value unchanged; null Strings are accepted and later
         * read back as "".
         */
        public void setHotelId(long hotelId) {
            this.hotelId = hotelId;
        }

        public void setLandlordId(long landlordId) {
            this.landlordId = landlordId;
        }

        public void setLandlord(long landlord) {
            this.landlord = landlord;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public void setSyveroRoomId(long syveroRoomId) {
            this.syveroRoomId = syveroRoomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomAddress(String roomAddress) {
            this.roomAddress = roomAddress;
        }

        public void setCountry(int country) {
            this.country = country;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public void setDistrict(int district) {
            this.district = district;
        }

        public void setCountryCn(String countryCn) {
            this.countryCn = countryCn;
        }

        public void setProvinceCn(String provinceCn) {
            this.provinceCn = provinceCn;
        }

        public void setCityCn(String cityCn) {
            this.cityCn = cityCn;
        }

        public void setDistrictCn(String districtCn) {
            this.districtCn = districtCn;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setLockNo(String lockNo) {
            this.lockNo = lockNo;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public void setRoomNum(String roomNum) {
            this.roomNum = roomNum;
        }

        public void setOccupancy(int occupancy) {
            this.occupancy = occupancy;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setRoomMapAddress(String roomMapAddress) {
            this.roomMapAddress = roomMapAddress;
        }

        /**
         * Keeps the caller's object, so later changes to it show through getRoomModel.
         */
        public void setRoomModel(RoomEditResponseBean.HouseModel roomModel) {
            this.roomModel = roomModel;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public void setRoomArea(double roomArea) {
            this.roomArea = roomArea;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }
    }
}
