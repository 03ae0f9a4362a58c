/*
 * Holds everything sent to edit a room: room and house names and ids, landlord and merchant ids,
 * numeric region codes with their Chinese names, optional building, unit, floor and door parts, a
 * map address with coordinates, and type, area, occupancy and lock number. Every getter and setter
 * first reads the shared static $flashChange hook once. When a hook is installed, the call goes to
 * it with a method-name-plus-JVM-descriptor key and the field is left alone; otherwise the field
 * is read or written directly. No setter checks its argument, and getRoomName is the only getter
 * that changes what it returns.
 */
package com.jallenex.common.appcommon.model.request;

import com.jallenex.common.appcommon.model.response.RoomEditResponseBean;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

/**
 * 房间修改
 */
public class RoomEditRequestBean implements Serializable {
    /**
     * Shared by all instances. While it is null, accessors work on the fields; once it is set,
     * every accessor of every instance routes through it. Being volatile, a value set on one
     * thread is seen by accessors running on another.
     */
    public static transient volatile FlashChange $flashChange;
    /**
     * serialVersionUID : 2041979991323896191
     */

    public static final long serialVersionUID = 2041979991323896191L;
    private String images;
    /**
     * Nothing in this class enforces that it is filled in; a null stored here is read back as an
     * empty string by getRoomName.
     */
    private String roomName;//必填
    /**
     * Ids default to 0 until set, and nothing here tells an unset id from a real 0.
     */
    private long houseId;
    private long roomId;
    private long landlord;
    private long hotelId;//商户id
    private String roomAddress;//小区路、弄 : 也就是详细地址

    /**
     * Reuses the HouseModel type nested in the response bean, so request and response share one
     * shape; the setter keeps the caller's object by reference rather than a copy.
     */
    private RoomEditResponseBean.HouseModel roomModel;
    /**
     * These four optional parts are free strings that read back as null when unset, unlike
     * roomName.
     */
    private String building;//楼栋 :可选
    private String unit; //楼单元 :可选
    private String floor; //楼层 :可选
    private String roomNum; //门牌号 :可选

    private String lockNo; //锁号 :可选

    /**
     * Copies $flashChange into a local once, so the null check and the dispatch use the same hook
     * even if another thread swaps it in between. The key is the method name plus its JVM
     * descriptor; here ()Ljava/lang/String; means no arguments and a String result.
     */
    public String getImages() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getImages.()Ljava/lang/String;", this);
        }
        return images;
    }

    /**
     * With a hook present, the early return skips the assignment, so the field keeps its old
     * value; the hook receives this instance and the new value.
     */
    public void setImages(String images) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setImages.(Ljava/lang/String;)V", this, images);
            return;
        }
        this.images = images;
    }

    /**
     * A bean on which setOccupancy was never called returns 20 here, not 0, because of the field
     * initializer. The hook result is unboxed through Number, so any numeric box the hook returns
     * works.
     */
    public int getOccupancy() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getOccupancy.()I", this)).intValue();
        }
        return occupancy;
    }

    /**
     * The int is boxed into an Integer because the hook takes object arguments; the descriptor
     * (I)V means one int argument and no result.
     */
    public void setOccupancy(int occupancy) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setOccupancy.(I)V", this, new Integer(occupancy));
            return;
        }
        this.occupancy = occupancy;
    }

    /**
     * Numeric region codes, each 0 until set; their display names live in the separate *Cn fields,
     * and nothing here keeps a code and its name in step.
     */
    private int country;
    private int province;
    private int city;
    private int district;
    /**
     * Starts at 20 rather than the int default of 0.
     */
    private int occupancy = 20;//入住人数

    private String countryCn;
    private String provinceCn;
    private String cityCn;
    private String districtCn;
    /**
     * Set independently of roomAddress; nothing here derives one from the other.
     */
    private String roomMapAddress;//实际地址

    /**
     * No allowed values are defined in this class; any int is stored.
     */
    private int editType; //操作类型
    private int roomType;//房间类型
    private double roomArea;

    /**
     * Plain doubles with no range check. 0.0 is both the default and a real coordinate, so an
     * unset position cannot be told apart from one on the equator or prime meridian.
     */
    private double latitude;
    private double longitude;

    /**
     * Never returns null on the direct path: a field that is null or was never set comes back as
     * "". For example, a new bean gives "" here but null from getBuilding. With a hook installed,
     * the hook's result is returned as is, with no substitution.
     */
    public String getRoomName() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getRoomName.()Ljava/lang/String;", this);
        }
        return roomName == null ? "" : roomName;
    }

    /**
     * Stores null as given; the empty-string substitution happens only on read.
     */
    public void setRoomName(String roomName) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomName.(Ljava/lang/String;)V", this, roomName);
            return;
        }
        this.roomName = roomName;
    }

    /**
     * The descriptor ()J marks a long result, so the boxed value is narrowed back with
     * Number.longValue.
     */
    public long getHouseId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getHouseId.()J", this)).longValue();
        }
        return houseId;
    }

    /**
     * The long is boxed into a Long for the hook; (J)V means one long argument and no result.
     */
    public void setHouseId(long houseId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setHouseId.(J)V", this, new Long(houseId));
            return;
        }
        this.houseId = houseId;
    }

    /**
     * Same pattern as getHouseId; returns 0 for a bean whose room id was never set.
     */
    public long getRoomId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getRoomId.()J", this)).longValue();
        }
        return roomId;
    }

    public void setRoomId(long roomId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomId.(J)V", this, new Long(roomId));
            return;
        }
        this.roomId = roomId;
    }

    /**
     * Returns the landlord field as a long, following the same hook-or-field pattern as the other
     * ids.
     */
    public long getLandlord() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getLandlord.()J", this)).longValue();
        }
        return landlord;
    }

    public void setLandlord(long landlord) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setLandlord.(J)V", this, new Long(landlord));
            return;
        }
        this.landlord = landlord;
    }

    /**
     * Returns the merchant id, 0 until set.
     */
    public long getHotelId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getHotelId.()J", this)).longValue();
        }
        return hotelId;
    }

    public void setHotelId(long hotelId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setHotelId.(J)V", this, new Long(hotelId));
            return;
        }
        this.hotelId = hotelId;
    }

    /**
     * May return null, unlike getRoomName.
     */
    public String getRoomAddress() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getRoomAddress.()Ljava/lang/String;", this);
        }
        return roomAddress;
    }

    public void setRoomAddress(String roomAddress) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomAddress.(Ljava/lang/String;)V", this, roomAddress);
            return;
        }
        this.roomAddress = roomAddress;
    }

    /**
     * Returns null when no building was given.
     */
    public String getBuilding() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getBuilding.()Ljava/lang/String;", this);
        }
        return building;
    }

    public void setBuilding(String building) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setBuilding.(Ljava/lang/String;)V", this, building);
            return;
        }
        this.building = building;
    }

    public String getUnit() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getUnit.()Ljava/lang/String;", this);
        }
        return unit;
    }

    public void setUnit(String unit) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setUnit.(Ljava/lang/String;)V", this, unit);
            return;
        }
        this.unit = unit;
    }

    public String getFloor() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getFloor.()Ljava/lang/String;", this);
        }
        return floor;
    }

    public void setFloor(String floor) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setFloor.(Ljava/lang/String;)V", this, floor);
            return;
        }
        this.floor = floor;
    }

    public String getRoomNum() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getRoomNum.()Ljava/lang/String;", this);
        }
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomNum.(Ljava/lang/String;)V", this, roomNum);
            return;
        }
        this.roomNum = roomNum;
    }

    public String getLockNo() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getLockNo.()Ljava/lang/String;", this);
        }
        return lockNo;
    }

    public void setLockNo(String lockNo) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setLockNo.(Ljava/lang/String;)V", this, lockNo);
            return;
        }
        this.lockNo = lockNo;
    }

    /**
     * Returns the numeric code only; the readable name is kept separately by getCountryCn.
     */
    public int getCountry() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getCountry.()I", this)).intValue();
        }
        return country;
    }

    public void setCountry(int country) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setCountry.(I)V", this, new Integer(country));
            return;
        }
        this.country = country;
    }

    public int getProvince() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getProvince.()I", this)).intValue();
        }
        return province;
    }

    public void setProvince(int province) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setProvince.(I)V", this, new Integer(province));
            return;
        }
        this.province = province;
    }

    public int getCity() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getCity.()I", this)).intValue();
        }
        return city;
    }

    public void setCity(int city) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setCity.(I)V", this, new Integer(city));
            return;
        }
        this.city = city;
    }

    public int getDistrict() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getDistrict.()I", this)).intValue();
        }
        return district;
    }

    public void setDistrict(int district) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setDistrict.(I)V", this, new Integer(district));
            return;
        }
        this.district = district;
    }

    /**
     * Returns the stored name as is; it is not looked up from the country code.
     */
    public String getCountryCn() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getCountryCn.()Ljava/lang/String;", this);
        }
        return countryCn;
    }

    public void setCountryCn(String countryCn) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setCountryCn.(Ljava/lang/String;)V", this, countryCn);
            return;
        }
        this.countryCn = countryCn;
    }

    public String getProvinceCn() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getProvinceCn.()Ljava/lang/String;", this);
        }
        return provinceCn;
    }

    public void setProvinceCn(String provinceCn) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setProvinceCn.(Ljava/lang/String;)V", this, provinceCn);
            return;
        }
        this.provinceCn = provinceCn;
    }

    public String getCityCn() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getCityCn.()Ljava/lang/String;", this);
        }
        return cityCn;
    }

    public void setCityCn(String cityCn) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setCityCn.(Ljava/lang/String;)V", this, cityCn);
            return;
        }
        this.cityCn = cityCn;
    }

    public String getDistrictCn() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getDistrictCn.()Ljava/lang/String;", this);
        }
        return districtCn;
    }

    public void setDistrictCn(String districtCn) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setDistrictCn.(Ljava/lang/String;)V", this, districtCn);
            return;
        }
        this.districtCn = districtCn;
    }

    /**
     * Returns whatever int was stored; this class gives the values no meaning.
     */
    public int getEditType() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getEditType.()I", this)).intValue();
        }
        return editType;
    }

    public void setEditType(int editType) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setEditType.(I)V", this, new Integer(editType));
            return;
        }
        this.editType = editType;
    }

    /**
     * The descriptor ()D marks a double result, unboxed through Number.doubleValue.
     */
    public double getLatitude() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getLatitude.()D", this)).doubleValue();
        }
        return latitude;
    }

    /**
     * No range check: a value outside -90 to 90 is stored as given.
     */
    public void setLatitude(double latitude) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setLatitude.(D)V", this, new Double(latitude));
            return;
        }
        this.latitude = latitude;
    }

    public double getLongitude() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getLongitude.()D", this)).doubleValue();
        }
        return longitude;
    }

    /**
     * No range check: a value outside -180 to 180 is stored as given.
     */
    public void setLongitude(double longitude) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setLongitude.(D)V", this, new Double(longitude));
            return;
        }
        this.longitude = longitude;
    }

    /**
     * Returns 0 until setRoomType is called.
     */
    public int getRoomType() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getRoomType.()I", this)).intValue();
        }
        return roomType;
    }

    public void setRoomType(int roomType) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomType.(I)V", this, new Integer(roomType));
            return;
        }
        this.roomType = roomType;
    }

    /**
     * The descriptor names the nested type by its binary name RoomEditResponseBean$HouseModel, the
     * JVM spelling of a member class, and the hook's Object result is cast back to that type.
     */
    public RoomEditResponseBean.HouseModel getRoomModel() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (RoomEditResponseBean.HouseModel) change._access$dispatch("getRoomModel.()Lcom/jallenex/common/appcommon/model/response/RoomEditResponseBean$HouseModel;",
                    this);
        }
        return roomModel;
    }

    /**
     * Keeps the given HouseModel by reference, so later changes the caller makes to it show up in
     * this request.
     */
    public void setRoomModel(RoomEditResponseBean.HouseModel roomModel) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomModel.(Lcom/jallenex/common/appcommon/model/response/RoomEditResponseBean$HouseModel;)V",
                    this, roomModel);
            return;
        }
        this.roomModel = roomModel;
    }

    /**
     * Area is a double with no unit or range check here; negative values are stored as given.
     */
    public double getRoomArea() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getRoomArea.()D", this)).doubleValue();
        }
        return roomArea;
    }

    public void setRoomArea(double roomArea) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomArea.(D)V", this, new Double(roomArea));
            return;
        }
        this.roomArea = roomArea;
    }

    /**
     * Returns null until set; it is not derived from roomAddress or the coordinates.
     */
    public String getRoomMapAddress() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getRoomMapAddress.()Ljava/lang/String;", this);
        }
        return roomMapAddress;
    }

    public void setRoomMapAddress(String roomMapAddress) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomMapAddress.(Ljava/lang/String;)V", this, roomMapAddress);
            return;
        }
        this.roomMapAddress = roomMapAddress;
    }
}
