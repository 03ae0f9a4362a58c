/*
 * Models a response holding a list of room types, each grouping its rooms, shaped for a two-level
 * expandable list built on the BaseRecyclerViewAdapterHelper entity types. RoomTypeBean is the
 * top-level row, at level 0 with its own item type. RoomBean is the child row with a second item
 * type, so an adapter can tell the two apart through getItemType. Most list, object and string
 * getters here replace a null field with an empty value, so callers can read a partly filled
 * response without null checks. Those empty values are fresh objects that are never stored back
 * into the bean. The selection flags on both item types are plain mutable fields, and nothing in
 * these classes keeps them in step with each other.
 */
package com.jallenex.common.appcommon.model.response;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomTypeListRespseBean extends ResponseBaseBean {

	public static final long serialVersionUID = -1736594272642743016L;

	/**
	 * Stays null when the payload has no list; getData hides that from callers.
	 */
	private List<RoomTypeBean> data;

    /**
     * When data is null each call returns a new empty list, so anything added to that result is
     * lost. Only after data is set does the caller get the live list, and only then do its edits
     * persist.
     */
    public List<RoomTypeBean> getData() {
        if (data == null){
            return new ArrayList<>();
        }
        return data;
    }

    /**
     * Per-room-type counts of each kind of room. Every count defaults to 0 when not set, so a real
     * 0 cannot be told apart from a missing value.
     */
    public static class BaseInfoBean implements Serializable{
        public static final long serialVersionUID = 7160285098466057516L;
        private int parlour;//": 客厅数,
        private int toilet;//": 卫生间数,
        private int kitchen;//": 厨房数,
        private int study;//": 书房数,
        private int balcony;//": 阳台数,
        private int bedNumber;//": 床的数量

        public int getParlour() {
            return parlour;
        }

        public int getToilet() {
            return toilet;
        }

        public int getKitchen() {
            return kitchen;
        }

        public int getStudy() {
            return study;
        }

        public int getBalcony() {
            return balcony;
        }

        public int getBedNumber() {
            return bedNumber;
        }

        public void setParlour(int parlour) {
            this.parlour = parlour;
        }

        public void setToilet(int toilet) {
            this.toilet = toilet;
        }

        public void setKitchen(int kitchen) {
            this.kitchen = kitchen;
        }

        public void setStudy(int study) {
            this.study = study;
        }

        public void setBalcony(int balcony) {
            this.balcony = balcony;
        }

        public void setBedNumber(int bedNumber) {
            this.bedNumber = bedNumber;
        }
    }

    /**
     * The generic argument makes RoomBean the child type of this row. roomList is a separate plain
     * field, and nothing in this class copies it into the sub-items held by the parent class.
     */
    public static class RoomTypeBean extends AbstractExpandableItem<RoomBean> implements MultiItemEntity, Serializable{
        /**
         * Must stay unequal to RoomBean.TYPE_ROOM, because getItemType is what separates header
         * rows from room rows.
         */
        public static final int TYPE_ROOM_TYPE = 0x301;
        /**
         * serialVersionUID
         */
        public static final long serialVersionUID = 4196170238169919469L;

        private long houseId;//": 房型ID,
        private String houseName;//": 房型名称,
        private int roomCount;//": 房源数量,
        private int bedroomNum;//": 房间数,
        private BaseInfoBean baseInfo;
        private double basePrice;//": 基础价格,
        /**
         * This class has no setter for it, so it is 0 unless filled from outside by field-level
         * access such as deserialization.
         */
        private int suitNum;
        private List<RoomBean> roomList;

        /**
         * Selection state of the whole room-type row, false at first. Setting it does not change
         * any child's isSelected.
         */
        private boolean isChoose = false;

        //0:未绑定 1:已绑定
        private int hasBind;

        public int getSuitNum() {
            return suitNum;
        }

        /**
         * True only for the value 1. Both 0 and any other value read as not bound.
         */
        public boolean isHasBind() {
            return hasBind == 1;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public void setRoomList(List<RoomBean> roomList) {
            this.roomList = roomList;
        }

        public void setHouseId(long houseId) {
            this.houseId = houseId;
        }

        public long getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            if (houseName == null) {
                return "";
            }
            return houseName;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public int getBedroomNum() {
            return bedroomNum;
        }

        /**
         * When baseInfo is null, each call builds a new BaseInfoBean with all counts 0. Setters
         * called on that object are not kept, so store one with setBaseInfo before editing it.
         */
        public BaseInfoBean getBaseInfo() {
            if (baseInfo == null) {
                return new BaseInfoBean();
            }
            return baseInfo;
        }

        public double getBasePrice() {
            return basePrice;
        }

        /**
         * Same rule as getData: a null roomList yields a new empty list on each call, and adding
         * to it does not reach this bean.
         */
        public List<RoomBean> getRoomList() {
            if (roomList == null){
                return new ArrayList<>();
            }
            return roomList;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public void setRoomCount(int roomCount) {
            this.roomCount = roomCount;
        }

        public void setBedroomNum(int bedroomNum) {
            this.bedroomNum = bedroomNum;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public void setBasePrice(double basePrice) {
            this.basePrice = basePrice;
        }

        @Override
        public int getItemType() {
            return TYPE_ROOM_TYPE;
        }

        /**
         * Level 0 places this row at the outermost level of the expandable list.
         */
        @Override
        public int getLevel() {
            return 0;
        }
    }

    /**
     * The fields cover a room's location names and codes, map coordinates, lock number and several
     * integer status values. The name and address-part getters turn null into an empty string.
     * getCountryCn, getRoomMapAddress, getImageList and getRoomModel return null unchanged.
     */
    public static class RoomBean implements MultiItemEntity, Serializable{
        public static final int TYPE_ROOM = 0x302;
        public static final long serialVersionUID = -7391055348946176436L;
        private int roomId;
        private String roomName;
        private String roomAddress;
        private String building;
        private String unit;
        private String floor;
        private String roomNum;
        private int province;
        private String provinceCn;
        private int city;
        private String cityCn;
        private int district;
        private String districtCn;
        /**
         * Longitude and latitude both default to 0.0. That is itself a valid coordinate pair, so
         * an unset location cannot be told apart from one at zero.
         */
        private double longitude;
        private double latitude;
        private long houseId;
        private String houseName;
        private String lockNo;
        private int disable;

        private long hotelId;
        private int online;

        //默认入住人数
        private int occupancy;

        //对应的途家房型id
        private int syveroRoomId;

        //是否该区县在关闭的黑名单中
        private boolean isAreaInBlackList;

        /**
         * The field is not transient, so Java serialization of a RoomBean needs this object to be
         * serializable whenever it is non-null.
         */
        private RoomEditResponseBean.HouseModel roomModel;
        private int roomType;

        public int getDisable() {
            return disable;
        }

        public void setDisable(int disable) {
            this.disable = disable;
        }

        /**
         * hasComplete has no setter in this class and reads false unless filled from outside.
         */
        public boolean isHasComplete() {
            return hasComplete;
        }

        private boolean hasComplete; //房源房间信息是否完整

        /**
         * Returns the stored list as is, which may be null, unlike the null-safe list getters on
         * the other beans.
         */
        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        private List<String> imageList;

        public int getRoomType() {
            return roomType;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        private String roomCode;

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        private int landlord;

        public int getLandlord() {
            return landlord;
        }

        public void setLandlord(int landlord) {
            this.landlord = landlord;
        }

        private int deleted;

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public RoomEditResponseBean.HouseModel getRoomModel() {
            return roomModel;
        }

        public void setRoomModel(RoomEditResponseBean.HouseModel roomModel) {
            this.roomModel = roomModel;
        }

        public int getSyveroRoomId() {
            return syveroRoomId;
        }

        public void setSyveroRoomId(int syveroRoomId) {
            this.syveroRoomId = syveroRoomId;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public long getHotelId() {
            return hotelId;
        }

        public void setHotelId(long hotelId) {
            this.hotelId = hotelId;
        }

        public void setHouseId(long houseId) {
            this.houseId = houseId;
        }

        public long getHouseId() {
            return houseId;
        }

        public void setHouseName(String houseName) {
            // Only the stored value is changed. Nothing ties it to the name on the RoomTypeBean
            // with the same houseId.
            this.houseName = houseName;
        }

        public String getHouseName() {
            if (houseName == null) {
                return "";
            }
            return houseName;
        }


        /**
         * A null lock number reads as an empty string, so check for emptiness rather than null.
         */
        public String getLockNo() {
            if (lockNo == null) {
                return "";
            }
            return lockNo;
        }

        public void setLockNo(String lockNo) {
            this.lockNo = lockNo;
        }

        /**
         * Per-room selection flag, false by default and independent of the parent's isChoose.
         */
        private boolean isSelected;//是否选中房间

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getRoomId() {
            return roomId;
        }

        /**
         * This and the other address-part getters below return an empty string for null, so
         * concatenating them never produces the text "null".
         */
        public String getRoomName() {
            if (roomName == null) {
                return "";
            }
            return roomName;
        }

        public String getRoomAddress() {
            if (roomAddress == null) {
                return "";
            }
            return roomAddress;
        }

        public String getBuilding() {
            if (building == null) {
                return "";
            }
            return building;
        }

        public String getUnit() {
            if (unit == null) {
                return "";
            }
            return unit;
        }

        public String getFloor() {
            if (floor == null) {
                return "";
            }
            return floor;
        }

        public String getRoomNum() {
            if (roomNum == null) {
                return "";
            }
            return roomNum;
        }

        /**
         * Region codes default to 0 when absent, and the matching text getters return an empty
         * string in that case.
         */
        public int getProvince() {
            return province;
        }

        public String getProvinceCn() {
            if (provinceCn == null) {
                return "";
            }
            return provinceCn;
        }

        public int getCity() {
            return city;
        }

        public String getCityCn() {
            if (cityCn == null) {
                return "";
            }
            return cityCn;
        }

        public int getDistrict() {
            return district;
        }

        public String getDistrictCn() {
            if (districtCn == null) {
                return "";
            }
            return districtCn;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomAddress(String roomAddress) {
            this.roomAddress = roomAddress;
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

        public void setProvince(int province) {
            this.province = province;
        }

        public void setProvinceCn(String provinceCn) {
            this.provinceCn = provinceCn;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public void setCityCn(String cityCn) {
            this.cityCn = cityCn;
        }

        public void setDistrict(int district) {
            this.district = district;
        }

        public void setDistrictCn(String districtCn) {
            this.districtCn = districtCn;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getOccupancy() {
            return occupancy;
        }

        public void setOccupancy(int occupancy) {
            this.occupancy = occupancy;
        }

        private int country;
        private String countryCn;
        private String roomMapAddress;

        public int getCountry() {
            return country;
        }

        public void setCountry(int country) {
            this.country = country;
        }

        /**
         * Unlike provinceCn, cityCn and districtCn, this getter has no null guard and can return
         * null.
         */
        public String getCountryCn() {
            return countryCn;
        }

        public void setCountryCn(String countryCn) {
            this.countryCn = countryCn;
        }

        /**
         * Also has no null guard and can return null, unlike getRoomAddress.
         */
        public String getRoomMapAddress() {
            return roomMapAddress;
        }

        public void setRoomMapAddress(String roomMapAddress) {
            this.roomMapAddress = roomMapAddress;
        }

        public boolean isAreaInBlackList() {
            return isAreaInBlackList;
        }

        public void setAreaInBlackList(boolean areaInBlackList) {
            isAreaInBlackList = areaInBlackList;
        }

        /**
         * Every room returns the same TYPE_ROOM value, so all child rows share one view type.
         */
        @Override
        public int getItemType() {
            return TYPE_ROOM;
        }

        /**
         * Returns fixed text with no field values, so every instance prints the same string in
         * logs.
         */
        @Override
        public String toString() {
            return "RoomBean{}";
        }
    }
}
