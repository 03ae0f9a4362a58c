/*
 * Carries a room's full set of attributes in one request. These are the house and hotel IDs, the
 * name and address parts, a lock number, occupancy and bed count, and the country, province, city
 * and district, each as an int code and a text name. It also holds coordinates, a map address and
 * an images string. The constructor fills every field at once, and most fields can afterwards be
 * read or replaced through getter and setter pairs. Each accessor reads the static $flashChange
 * once. If it is non-null, the call goes to its _access$dispatch with a JVM method descriptor and
 * this instance; otherwise the field itself is used.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class EditRoomRequestBean implements Serializable {
    /**
     * Static and volatile, so one value governs the accessors of all instances, and a change made
     * on one thread is seen on the others.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -6108848927021377762L;

    /**
     * houseId and hotelId are longs, so their descriptors use J and the getters unbox through
     * Number.longValue.
     */
    private long houseId;
    private long hotelId;
    private String roomName;
    private String roomAddress;
    private String building;
    private String unit;
    private String floor;
    private String roomNum;
    private String lockNo;
    private int occupancy;
    /**
     * Country, province, city and district are each held twice, as an int code and as a Cn string.
     * The class keeps no link between the two, so a caller changing one should change the other.
     */
    private int country;
    private String countryCn;
    private int province;
    private String provinceCn;
    private int city;
    private String cityCn;
    private int district;
    private String districtCn;
    /**
     * Latitude and longitude are doubles with no range check, so any value, NaN included, is
     * stored and returned as given.
     */
    private double latitude;
    private double longitude;
    private int bedNumber;

    /**
     * roomMapAddress and images are plain strings; any structure inside images is up to the
     * caller, since nothing here parses it.
     */
    private String roomMapAddress;

    private String images;

    /**
     * Parameters follow the order of the field declarations. Runs of same-typed arguments, such as
     * building, unit, floor, roomNum and lockNo, or latitude then longitude, compile in any order,
     * so a swapped call site silently stores values in the wrong fields.
     */
    public EditRoomRequestBean(long houseId, long hotelId, String roomName,
            String roomAddress, String building, String unit, String floor,
            String roomNum, String lockNo, int occupancy, int country,
            String countryCn, int province, String provinceCn, int city,
            String cityCn, int district, String districtCn, double latitude,
            double longitude, int bedNumber, String roomMapAddress,
            String images) {
        // The constructor writes fields directly and never checks $flashChange, so construction
        // behaves the same whether or not dispatch is active.
        this.houseId = houseId;
        this.hotelId = hotelId;
        this.roomName = roomName;
        this.roomAddress = roomAddress;
        this.building = building;
        this.unit = unit;
        this.floor = floor;
        this.roomNum = roomNum;
        this.lockNo = lockNo;
        this.occupancy = occupancy;
        this.country = country;
        this.countryCn = countryCn;
        this.province = province;
        this.provinceCn = provinceCn;
        this.city = city;
        this.cityCn = cityCn;
        this.district = district;
        this.districtCn = districtCn;
        this.latitude = latitude;
        this.longitude = longitude;
        this.bedNumber = bedNumber;

        this.roomMapAddress = roomMapAddress;
        this.images = images;
    }

    public long getHouseId() {
        // Reading the static into a local once keeps the null check and the dispatch on the same
        // reference if another thread changes $flashChange between them.
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The descriptor getHouseId.()J means no parameters and a long result. The returned
            // object must be a Number, or the cast throws ClassCastException, and a null result
            // throws NullPointerException on unboxing.
            return ((Number) flashChange._access$dispatch("getHouseId.()J", this)).longValue();
        }
        return houseId;
    }

    public void setHouseId(long houseId) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The long is boxed into a Long because the dispatch takes objects; in this branch
            // houseId keeps its previous value.
            flashChange._access$dispatch("setHouseId.(J)V", this, new Long(houseId));
        } else {
            this.houseId = houseId;
        }
    }

    public long getHotelId() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getHotelId.()J", this)).longValue();
        }
        return hotelId;
    }

    public void setHotelId(long hotelId) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setHotelId.(J)V", this, new Long(hotelId));
        } else {
            this.hotelId = hotelId;
        }
    }

    /**
     * roomAddress is stored separately from roomMapAddress and from the building, unit, floor and
     * roomNum parts; none of these is derived from the others.
     */
    public String getRoomAddress() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // String getters cast the dispatched result straight to String, so a null result is
            // returned as null rather than failing, unlike the numeric getters.
            return (String) flashChange._access$dispatch("getRoomAddress.()Ljava/lang/String;", this);
        }
        return roomAddress;
    }

    public void setRoomAddress(String roomAddress) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The String is passed as is without boxing; the Ljava/lang/String; part of the
            // descriptor records the parameter type.
            flashChange._access$dispatch("setRoomAddress.(Ljava/lang/String;)V", this, roomAddress);
        } else {
            this.roomAddress = roomAddress;
        }
    }

    public String getBuilding() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getBuilding.()Ljava/lang/String;", this);
        }
        return building;
    }

    public void setBuilding(String building) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setBuilding.(Ljava/lang/String;)V", this, building);
        } else {
            this.building = building;
        }
    }

    public String getUnit() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getUnit.()Ljava/lang/String;", this);
        }
        return unit;
    }

    public void setUnit(String unit) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setUnit.(Ljava/lang/String;)V", this, unit);
        } else {
            this.unit = unit;
        }
    }

    public String getFloor() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getFloor.()Ljava/lang/String;", this);
        }
        return floor;
    }

    public void setFloor(String floor) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setFloor.(Ljava/lang/String;)V", this, floor);
        } else {
            this.floor = floor;
        }
    }

    /**
     * roomNum and floor are Strings, so values such as leading zeros are kept exactly as given.
     */
    public String getRoomNum() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getRoomNum.()Ljava/lang/String;", this);
        }
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setRoomNum.(Ljava/lang/String;)V", this, roomNum);
        } else {
            this.roomNum = roomNum;
        }
    }

    public String getLockNo() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getLockNo.()Ljava/lang/String;", this);
        }
        return lockNo;
    }

    public void setLockNo(String lockNo) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setLockNo.(Ljava/lang/String;)V", this, lockNo);
        } else {
            this.lockNo = lockNo;
        }
    }

    /**
     * int getters unbox with intValue, so a dispatched Long outside int range is narrowed rather
     * than rejected.
     */
    public int getOccupancy() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getOccupancy.()I", this)).intValue();
        }
        return occupancy;
    }

    public void setOccupancy(int occupancy) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setOccupancy.(I)V", this, new Integer(occupancy));
        } else {
            this.occupancy = occupancy;
        }
    }

    public int getCountry() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getCountry.()I", this)).intValue();
        }
        return country;
    }

    public void setCountry(int country) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setCountry.(I)V", this, new Integer(country));
        } else {
            this.country = country;
        }
    }

    public int getProvince() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getProvince.()I", this)).intValue();
        }
        return province;
    }

    public void setProvince(int province) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setProvince.(I)V", this, new Integer(province));
        } else {
            this.province = province;
        }
    }

    public int getCity() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getCity.()I", this)).intValue();
        }
        return city;
    }

    public void setCity(int city) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setCity.(I)V", this, new Integer(city));
        } else {
            this.city = city;
        }
    }

    public int getDistrict() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getDistrict.()I", this)).intValue();
        }
        return district;
    }

    public void setDistrict(int district) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setDistrict.(I)V", this, new Integer(district));
        } else {
            this.district = district;
        }
    }

    public String getCountryCn() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getCountryCn.()Ljava/lang/String;", this);
        }
        return countryCn;
    }

    public void setCountryCn(String countryCn) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setCountryCn.(Ljava/lang/String;)V", this, countryCn);
        } else {
            this.countryCn = countryCn;
        }
    }

    public String getProvinceCn() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getProvinceCn.()Ljava/lang/String;", this);
        }
        return provinceCn;
    }

    public void setProvinceCn(String provinceCn) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setProvinceCn.(Ljava/lang/String;)V", this, provinceCn);
        } else {
            this.provinceCn = provinceCn;
        }
    }

    /**
     * The Cn getters return the stored text as given; no lookup from the matching code takes
     * place.
     */
    public String getCityCn() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getCityCn.()Ljava/lang/String;", this);
        }
        return cityCn;
    }

    public void setCityCn(String cityCn) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setCityCn.(Ljava/lang/String;)V", this, cityCn);
        } else {
            this.cityCn = cityCn;
        }
    }

    public String getDistrictCn() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getDistrictCn.()Ljava/lang/String;", this);
        }
        return districtCn;
    }

    public void setDistrictCn(String districtCn) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setDistrictCn.(Ljava/lang/String;)V", this, districtCn);
        } else {
            this.districtCn = districtCn;
        }
    }

    /**
     * bedNumber is not checked against occupancy or any bound, so a negative value is stored as
     * given.
     */
    public int getBedNumber() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getBedNumber.()I", this)).intValue();
        }
        return bedNumber;
    }

    public void setBedNumber(int bedNumber) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setBedNumber.(I)V", this, new Integer(bedNumber));
        } else {
            this.bedNumber = bedNumber;
        }
    }

    public double getLatitude() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // D in the descriptor marks a double result, unboxed through doubleValue, so a
            // dispatched Float or Integer is widened to double.
            return ((Number) flashChange._access$dispatch("getLatitude.()D", this)).doubleValue();
        }
        return latitude;
    }

    public void setLatitude(double latitude) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // new Double allocates a fresh wrapper on each call, and that wrapper is what the
            // dispatch receives.
            flashChange._access$dispatch("setLatitude.(D)V", this, new Double(latitude));
        } else {
            this.latitude = latitude;
        }
    }

    /**
     * Unboxes the same way as getLatitude, and fails the same way on a null or non-Number dispatch
     * result.
     */
    public double getLongitude() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getLongitude.()D", this)).doubleValue();
        }
        return longitude;
    }

    public void setLongitude(double longitude) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setLongitude.(D)V", this, new Double(longitude));
        } else {
            this.longitude = longitude;
        }
    }

    public String getRoomMapAddress() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getRoomMapAddress.()Ljava/lang/String;", this);
        }
        return roomMapAddress;
    }

    /**
     * roomMapAddress is set independently of latitude and longitude; updating the coordinates does
     * not touch it.
     */
    public void setRoomMapAddress(String roomMapAddress) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setRoomMapAddress.(Ljava/lang/String;)V", this, roomMapAddress);
        } else {
            this.roomMapAddress = roomMapAddress;
        }
    }

    public String getImages() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // A null images value, whether from the constructor or from the dispatch, is returned
            // as null.
            return (String) flashChange._access$dispatch("getImages.()Ljava/lang/String;", this);
        }
        return images;
    }

    public void setImages(String images) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // As with every setter here, the field is written only in the else branch, so while
            // $flashChange is non-null, images stays as it was.
            flashChange._access$dispatch("setImages.(Ljava/lang/String;)V", this, images);
        } else {
            this.images = images;
        }
    }
}
