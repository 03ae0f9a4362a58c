/*
 * Models a server response that carries one HotelEntity payload and a numeric date, plus two
 * nested holders for editable room details and a room's layout counts. Every accessor in every
 * class follows one pattern: it reads its class's static FlashChange field once, and if that field
 * is non-null it hands the call to _access$dispatch and returns or discards its result; otherwise
 * it reads or writes the backing field. The outer class, EditDateBean and HouseModel each own a
 * separate hook field, so setting one never reroutes the others. Only HouseModel's bed-count
 * getter alters a stored value on the normal path.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

/**
 * Wraps the response payload on top of ResponseBaseBean. Only data has accessors; date is a bare
 * public field.
 */
public class RoomEditResponseBean extends ResponseBaseBean implements Serializable {
    // Hot-patch hook: when set, accessors are routed through it
    public static transient volatile FlashChange $flashChange;
    /**
     * Java serialization compares this value when reading an object back. Changing it makes
     * previously serialized instances fail to load with InvalidClassException. The static hook is
     * not part of the serialized form, so it never travels with an instance.
     */
    public static final long serialVersionUID = -2412534713103954976L;
    /**
     * Public, so code that reads or writes the field directly skips the hook check that getData
     * and setData perform.
     */
    public RoomListResponseBean.HotelEntity data;
    /**
     * No getter or setter exists for this value, so it is only ever reached as a field and never
     * through the hook.
     */
    public long date;

    public RoomListResponseBean.HotelEntity getData() {
        // The volatile field is read into a local exactly once. If another thread clears or swaps
        // the hook between the null test and the call, the test and the dispatch still see the
        // same instance and cannot hit a null.
        FlashChange change = $flashChange;
        if (change != null)
            return (RoomListResponseBean.HotelEntity) change._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/RoomListResponseBean$HotelEntity;", this);
        return data;
    }

    /**
     * When a hook is present the call is forwarded and the method returns before assignment, so
     * this.data is left untouched. A later getData on the normal path would still return the old
     * value.
     */
    public void setData(RoomListResponseBean.HotelEntity data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/RoomListResponseBean$HotelEntity;)V", this, data);
            return;
        }
        this.data = data;
    }

    /**
     * An inner, non-static class, so each instance must be created through an enclosing
     * RoomEditResponseBean. Unlike HouseModel, it does not implement Serializable. Each field
     * below has a getter and setter built on the same hook-then-field pattern.
     */
    public class EditDateBean {
        /**
         * Separate from the outer class's hook: assigning RoomEditResponseBean.$flashChange does
         * not affect dispatch here.
         */
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 6768244110366696339L;
        /**
         * Nothing is initialised explicitly, so String fields start as null, int fields as 0 and
         * double fields as 0.0 until a setter runs.
         */
        private String roomName;

        private int roomId;

        private String roomAddress;

        /**
         * Holds a numeric code alongside the separate countryCn text. No setter keeps the pair in
         * step, so setting one leaves the other as it was. The same applies to province/provinceCn
         * and city/cityCn.
         */
        private int country;

        private String countryCn;

        private int province;

        private String provinceCn;

        private int city;

        private String cityCn;

        private String lockNo;

        private String building;

        private String unit;

        private String floor;

        private String roomNum;

        private int occupancy;

        private String roomMapAddress;

        /**
         * Stored as given, with no range check. A setter accepts any double, including NaN or a
         * value outside normal coordinate ranges.
         */
        private double latitude;

        private double longitude;

        private double roomArea;

        /**
         * Points to a HouseModel and stays null until setRoomModel is called, so callers must
         * check it before reading counts through it.
         */
        private HouseModel roomModel;
        /**
         * For primitive returns, the dispatched result arrives as an object, is cast to Number,
         * then unboxed. A hook returning a Long of 5 yields 5. A null result throws
         * NullPointerException, and a non-Number result throws ClassCastException.
         */
        public int getRoomId() {
            FlashChange change = $flashChange;
            // A null hook is the normal case, where the method just returns the stored field.
            if (change != null)
                return ((Number) change._access$dispatch("getRoomId.()I", this)).intValue();
            return roomId;
        }

        /**
         * Setters return nothing, so any result from the dispatch is ignored. The early return
         * means the field is only written when no hook is set.
         */
        public void setRoomId(int roomId) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomId.(I)V", this, roomId);
                return;
            }
            this.roomId = roomId;
        }

        /**
         * The string handed to the hook is the method name, a dot, and its JVM type descriptor:
         * here no arguments and a java.lang.String return. If the method's name or types change,
         * the string no longer names this method.
         */
        public String getRoomName() {
            FlashChange change = $flashChange;
            if (change != null)
                return (String) change._access$dispatch("getRoomName.()Ljava/lang/String;", this);
            return roomName;
        }

        public void setRoomName(String roomName) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomName.(Ljava/lang/String;)V", this, roomName);
                return;
            }
            this.roomName = roomName;
        }

        public String getRoomAddress() {
            FlashChange change = $flashChange;
            if (change != null)
                return (String) change._access$dispatch("getRoomAddress.()Ljava/lang/String;", this);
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

        public int getCountry() {
            FlashChange change = $flashChange;
            if (change != null)
                return ((Number) change._access$dispatch("getCountry.()I", this)).intValue();
            return country;
        }

        /**
         * Any int is accepted, including 0, which is also the value before any setter runs. A
         * stored 0 is therefore indistinguishable from an unset code.
         */
        public void setCountry(int country) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setCountry.(I)V", this, country);
                return;
            }
            this.country = country;
        }

        public String getCountryCn() {
            FlashChange change = $flashChange;
            if (change != null)
                return (String) change._access$dispatch("getCountryCn.()Ljava/lang/String;", this);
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

        public int getProvince() {
            FlashChange change = $flashChange;
            if (change != null)
                return ((Number) change._access$dispatch("getProvince.()I", this)).intValue();
            return province;
        }

        public void setProvince(int province) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setProvince.(I)V", this, province);
                return;
            }
            this.province = province;
        }

        public String getProvinceCn() {
            FlashChange change = $flashChange;
            if (change != null)
                return (String) change._access$dispatch("getProvinceCn.()Ljava/lang/String;", this);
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

        public int getCity() {
            FlashChange change = $flashChange;
            if (change != null)
                return ((Number) change._access$dispatch("getCity.()I", this)).intValue();
            return city;
        }

        public void setCity(int city) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setCity.(I)V", this, city);
                return;
            }
            this.city = city;
        }

        public String getCityCn() {
            FlashChange change = $flashChange;
            if (change != null)
                return (String) change._access$dispatch("getCityCn.()Ljava/lang/String;", this);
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

        /**
         * A null return is possible both when the field was never set and when the hook returns
         * null, since the String cast accepts null.
         */
        public String getLockNo() {
            FlashChange change = $flashChange;
            if (change != null)
                return (String) change._access$dispatch("getLockNo.()Ljava/lang/String;", this);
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

        public String getBuilding() {
            FlashChange change = $flashChange;
            if (change != null)
                return (String) change._access$dispatch("getBuilding.()Ljava/lang/String;", this);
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
            if (change != null)
                return (String) change._access$dispatch("getUnit.()Ljava/lang/String;", this);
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
            if (change != null)
                return (String) change._access$dispatch("getFloor.()Ljava/lang/String;", this);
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
            if (change != null)
                return (String) change._access$dispatch("getRoomNum.()Ljava/lang/String;", this);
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

        /**
         * Occupancy is stored and returned as any int, with no lower or upper bound applied.
         */
        public int getOccupancy() {
            FlashChange change = $flashChange;
            if (change != null)
                return ((Number) change._access$dispatch("getOccupancy.()I", this)).intValue();
            return occupancy;
        }

        public void setOccupancy(int occupancy) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setOccupancy.(I)V", this, occupancy);
                return;
            }
            this.occupancy = occupancy;
        }

        public String getRoomMapAddress() {
            FlashChange change = $flashChange;
            if (change != null)
                return (String) change._access$dispatch("getRoomMapAddress.()Ljava/lang/String;", this);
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

        /**
         * For doubles the result is unboxed with doubleValue, so a hook returning an Integer of 3
         * produces 3.0 rather than failing.
         */
        public double getLatitude() {
            FlashChange change = $flashChange;
            if (change != null)
                return ((Number) change._access$dispatch("getLatitude.()D", this)).doubleValue();
            return latitude;
        }

        public void setLatitude(double latitude) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLatitude.(D)V", this, latitude);
                return;
            }
            this.latitude = latitude;
        }

        public double getLongitude() {
            FlashChange change = $flashChange;
            if (change != null)
                return ((Number) change._access$dispatch("getLongitude.()D", this)).doubleValue();
            return longitude;
        }

        public void setLongitude(double longitude) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setLongitude.(D)V", this, longitude);
                return;
            }
            this.longitude = longitude;
        }

        /**
         * Returned exactly as set; no rounding or unit conversion happens on either path.
         */
        public double getRoomArea() {
            FlashChange change = $flashChange;
            if (change != null)
                return ((Number) change._access$dispatch("getRoomArea.()D", this)).doubleValue();
            return roomArea;
        }

        public void setRoomArea(double roomArea) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomArea.(D)V", this, roomArea);
                return;
            }
            this.roomArea = roomArea;
        }

        /**
         * In the descriptor, the nested type appears in binary form, with $ separating
         * RoomEditResponseBean from HouseModel and slashes in place of dots.
         */
        public HouseModel getRoomModel() {
            FlashChange change = $flashChange;
            if (change != null)
                return (HouseModel) change._access$dispatch("getRoomModel.()Lcom/jallenex/common/appcommon/model/response/RoomEditResponseBean$HouseModel;", this);
            return roomModel;
        }

        public void setRoomModel(HouseModel roomModel) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setRoomModel.(Lcom/jallenex/common/appcommon/model/response/RoomEditResponseBean$HouseModel;)V", this, roomModel);
                return;
            }
            this.roomModel = roomModel;
        }
    }

    /**
     * A static nested class, so it can be created without an outer instance. It is Serializable on
     * its own, which lets it be stored or passed apart from a response.
     */
    public static class HouseModel implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -1483023759785380929L;
        /**
         * The raw field may hold 0 or a negative number; only getBedNumber adjusts it on read.
         */
        private int bedNumber;

        private int bedroom;

        private int toilet;

        private int parlour;

        private int kitchen;

        private int study;

        private int balcony;
        /**
         * On the normal path this never returns less than 1. Stored 2 returns 2, while stored 0 or
         * -3 returns 1. A hook-dispatched result is returned as the hook gives it, without that
         * floor.
         */
        public int getBedNumber() {
            FlashChange change = $flashChange;
            if (change != null)
                return ((Number) change._access$dispatch("getBedNumber.()I", this)).intValue();
            // The floor applies on every read, so the field can keep whatever the setter stored.
            return bedNumber > 0 ? bedNumber : 1;
        }

        /**
         * Stores the argument unchanged. After setBedNumber(0), the field is 0 but getBedNumber
         * reports 1, so code that reads the field and code that calls the getter can disagree.
         */
        public void setBedNumber(int bedNumber) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setBedNumber.(I)V", this, bedNumber);
                return;
            }
            this.bedNumber = bedNumber;
        }

        /**
         * The remaining counts have no floor: a stored 0 or negative value is returned as is.
         */
        public int getBedroom() {
            FlashChange change = $flashChange;
            if (change != null)
                return ((Number) change._access$dispatch("getBedroom.()I", this)).intValue();
            return bedroom;
        }

        public void setBedroom(int bedroom) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setBedroom.(I)V", this, bedroom);
                return;
            }
            this.bedroom = bedroom;
        }

        public int getToilet() {
            FlashChange change = $flashChange;
            if (change != null)
                return ((Number) change._access$dispatch("getToilet.()I", this)).intValue();
            return toilet;
        }

        public void setToilet(int toilet) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setToilet.(I)V", this, toilet);
                return;
            }
            this.toilet = toilet;
        }

        public int getParlour() {
            FlashChange change = $flashChange;
            if (change != null)
                return ((Number) change._access$dispatch("getParlour.()I", this)).intValue();
            return parlour;
        }

        public void setParlour(int parlour) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setParlour.(I)V", this, parlour);
                return;
            }
            this.parlour = parlour;
        }

        public int getKitchen() {
            FlashChange change = $flashChange;
            if (change != null)
                return ((Number) change._access$dispatch("getKitchen.()I", this)).intValue();
            return kitchen;
        }

        public void setKitchen(int kitchen) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setKitchen.(I)V", this, kitchen);
                return;
            }
            this.kitchen = kitchen;
        }

        public int getStudy() {
            FlashChange change = $flashChange;
            if (change != null)
                return ((Number) change._access$dispatch("getStudy.()I", this)).intValue();
            return study;
        }

        public void setStudy(int study) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setStudy.(I)V", this, study);
                return;
            }
            this.study = study;
        }

        /**
         * As with the other counts, the value is returned exactly as stored, so 0 reads back as 0
         * and no default applies.
         */
        public int getBalcony() {
            FlashChange change = $flashChange;
            if (change != null)
                return ((Number) change._access$dispatch("getBalcony.()I", this)).intValue();
            return balcony;
        }

        /**
         * The last setter follows the shared pattern: with a hook present the call is forwarded
         * and balcony keeps its previous value.
         */
        public void setBalcony(int balcony) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("setBalcony.(I)V", this, balcony);
                return;
            }
            this.balcony = balcony;
        }

    }
}
