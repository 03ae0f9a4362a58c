/*
 * Holds one hotel-detail response. The outer bean carries a single DataBean, and DataBean holds
 * the hotel's ids and code, its location at country, province, city and district level, contact
 * strings, counts, two timestamps and a list of channel strings. Every accessor in both classes
 * first copies its class's static $flashChange into a local. When that value is non-null, the call
 * goes to _access$dispatch with a string naming the method and its JVM descriptor, and the field
 * is left alone; otherwise the plain field is read or written. Nothing is validated or defaulted,
 * so unset fields read 0, false or null.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable on top of ResponseBaseBean. The fixed serialVersionUID below is matched on
 * deserialization, so changing it makes previously serialized instances fail with
 * InvalidClassException.
 */
public class HotelDetailResponseBean extends ResponseBaseBean implements Serializable {
    /**
     * Shared by all instances of the outer class only, because DataBean declares its own. It is
     * volatile, so a value assigned on one thread is visible to accessors running on other
     * threads. Being static, it is never part of an instance's serialized state.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 7520928417765663439L;

    /**
     * Leaves data null, so getData returns null until setData stores a value on the plain path.
     */
    public HotelDetailResponseBean() {
    }

    /**
     * The only payload field. It may be null, so callers reaching hotel fields through getData
     * need a null check first.
     */
    private DataBean data;

    /**
     * The volatile field is read once into a local, so the null test and the dispatch see the same
     * object even if another thread changes $flashChange between them. The dispatch result is cast
     * to DataBean, so any other type coming back throws ClassCastException.
     */
    public DataBean getData() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (DataBean) flashChange._access$dispatch("getData.()Lcom/jallenex/common/appcommon/model/response/HotelDetailResponseBean$DataBean;", this);
        }
        return this.data;
    }

    /**
     * With the hook set, the call is forwarded with this and the new value and returns at once,
     * leaving this.data at its old value. Only the null-hook path stores the given reference, and
     * it does not copy it.
     */
    public void setData(DataBean dataBean) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setData.(Lcom/jallenex/common/appcommon/model/response/HotelDetailResponseBean$DataBean;)V", this, dataBean);
            return;
        }
        this.data = dataBean;
    }

    /**
     * Static nested class, so new DataBean() works without an outer instance. It is separately
     * Serializable, with its own serialVersionUID and its own $flashChange, independent of the
     * outer class's.
     */
    public static class DataBean implements Serializable {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 220924427085568497L;

        /**
         * Location is kept as an int code per level (country, province, city, district) plus
         * String names. Cn variants exist only for province, city and district, and no method
         * keeps a code and its names in step.
         */
        private int city;
        private String cityCn;
        private String cityName;
        private int country;
        private String countryName;
        /**
         * createTime and updateTime are longs and go through the J descriptor and longValue path.
         * No unit or conversion is applied anywhere here.
         */
        private long createTime;
        private int dataEntityStatus;
        private int dataOrigin;
        private int district;
        private String districtCn;
        private String districtName;
        /**
         * hasBind is an int while hasLock is a boolean, so their accessors unbox through Number
         * and Boolean respectively.
         */
        private int hasBind;
        private boolean hasLock;
        private String hotelAddress;
        private String hotelCode;
        /**
         * hotelId and syveroHotelId are separate fields. Setting one never changes the other.
         */
        private int hotelId;
        private String hotelName;
        private int houseCount;
        private int landlordId;
        private String phoneNumber;
        private int province;
        private String provinceCn;
        private String provinceName;
        private int roomCount;
        private int syveroHotelId;
        private long updateTime;
        private String wechat;
        /**
         * Held by reference and never defaulted, so an unset list stays null, unlike the lazily
         * created hotline list in HotlineNumResponseBean.
         */
        private List<String> channelList;

        /**
         * A hook result is unboxed through Number.intValue. An Integer 1 returns 1, a Long is
         * narrowed to its low 32 bits, and a null result throws NullPointerException.
         */
        public int getHasBind() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getHasBind.()I", this)).intValue();
            }
            return this.hasBind;
        }

        public void setHasBind(int hasBind) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                // The primitive is boxed with new Integer so it travels to the dispatch as an
                // object next to the receiver. setHasBind(2) passes Integer 2 and leaves
                // this.hasBind unchanged.
                flashChange._access$dispatch("setHasBind.(I)V", this, new Integer(hasBind));
                return;
            }
            this.hasBind = hasBind;
        }

        /**
         * On the null-hook path this returns the stored list itself, not a copy, so a caller's
         * changes show up in this bean. The hook result is cast to a raw List without any check of
         * element types.
         */
        public List<String> getChannelList() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (List) flashChange._access$dispatch("getChannelList.()Ljava/util/List;", this);
            }
            return this.channelList;
        }

        /**
         * Keeps the caller's reference, so later edits to that list by the caller also change this
         * bean's channelList.
         */
        public void setChannelList(List<String> list) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setChannelList.(Ljava/util/List;)V", this, list);
                return;
            }
            this.channelList = list;
        }

        /**
         * Same Number path as getHasBind. With no hook, a bean whose count was never set returns
         * 0.
         */
        public int getHouseCount() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getHouseCount.()I", this)).intValue();
            }
            return this.houseCount;
        }

        /**
         * With no hook, setHouseCount(12) stores 12 and getHouseCount then returns 12. With a hook
         * set, 12 is boxed and forwarded and the field keeps its previous value.
         */
        public void setHouseCount(int houseCount) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setHouseCount.(I)V", this, new Integer(houseCount));
                return;
            }
            this.houseCount = houseCount;
        }

        /**
         * The J in the descriptor marks a long return. The hook result goes through
         * Number.longValue, so an Integer 5 from the hook widens to 5L.
         */
        public long getUpdateTime() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getUpdateTime.()J", this)).longValue();
            }
            return this.updateTime;
        }

        public void setUpdateTime(long updateTime) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                // Boxed with new Long so the full 64-bit value reaches the dispatch intact.
                flashChange._access$dispatch("setUpdateTime.(J)V", this, new Long(updateTime));
                return;
            }
            this.updateTime = updateTime;
        }

        /**
         * Read independently of updateTime. Nothing here orders the two values or checks that
         * createTime is not later than updateTime.
         */
        public long getCreateTime() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getCreateTime.()J", this)).longValue();
            }
            return this.createTime;
        }

        public void setCreateTime(long createTime) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setCreateTime.(J)V", this, new Long(createTime));
                return;
            }
            this.createTime = createTime;
        }

        /**
         * Returned as stored with no range check. This class gives no meaning to any particular
         * status value.
         */
        public int getDataEntityStatus() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getDataEntityStatus.()I", this)).intValue();
            }
            return this.dataEntityStatus;
        }

        public void setDataEntityStatus(int dataEntityStatus) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setDataEntityStatus.(I)V", this, new Integer(dataEntityStatus));
                return;
            }
            this.dataEntityStatus = dataEntityStatus;
        }

        /**
         * Stored as an int, so on the hook path a wider Number is narrowed by intValue before it
         * is returned.
         */
        public int getLandlordId() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getLandlordId.()I", this)).intValue();
            }
            return this.landlordId;
        }

        public void setLandlordId(int landlordId) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setLandlordId.(I)V", this, new Integer(landlordId));
                return;
            }
            this.landlordId = landlordId;
        }

        /**
         * String getters cast the hook result straight to String. A null result passes through as
         * null, while a non-String result throws ClassCastException.
         */
        public String getHotelName() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getHotelName.()Ljava/lang/String;", this);
            }
            return this.hotelName;
        }

        public void setHotelName(String hotelName) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setHotelName.(Ljava/lang/String;)V", this, hotelName);
                return;
            }
            this.hotelName = hotelName;
        }

        /**
         * Returns only the hotelId field and never falls back to syveroHotelId when hotelId is 0.
         */
        public int getHotelId() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getHotelId.()I", this)).intValue();
            }
            return this.hotelId;
        }

        public void setHotelId(int hotelId) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setHotelId.(I)V", this, new Integer(hotelId));
                return;
            }
            this.hotelId = hotelId;
        }

        /**
         * Likewise returns syveroHotelId alone, so a bean given only one of the two ids reports 0
         * for the other.
         */
        public int getSyveroHotelId() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getSyveroHotelId.()I", this)).intValue();
            }
            return this.syveroHotelId;
        }

        public void setSyveroHotelId(int syveroHotelId) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setSyveroHotelId.(I)V", this, new Integer(syveroHotelId));
                return;
            }
            this.syveroHotelId = syveroHotelId;
        }

        /**
         * hotelCode is a String kept apart from both int ids. No accessor derives one from
         * another.
         */
        public String getHotelCode() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getHotelCode.()Ljava/lang/String;", this);
            }
            return this.hotelCode;
        }

        public void setHotelCode(String hotelCode) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setHotelCode.(Ljava/lang/String;)V", this, hotelCode);
                return;
            }
            this.hotelCode = hotelCode;
        }

        /**
         * Returned exactly as stored, with no formatting or trimming.
         */
        public String getPhoneNumber() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getPhoneNumber.()Ljava/lang/String;", this);
            }
            return this.phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setPhoneNumber.(Ljava/lang/String;)V", this, phoneNumber);
                return;
            }
            this.phoneNumber = phoneNumber;
        }

        /**
         * Stored and returned as given, null when never set.
         */
        public String getWechat() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getWechat.()Ljava/lang/String;", this);
            }
            return this.wechat;
        }

        public void setWechat(String wechat) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setWechat.(Ljava/lang/String;)V", this, wechat);
                return;
            }
            this.wechat = wechat;
        }

        /**
         * roomCount and houseCount are independent ints. Neither setter reads or adjusts the
         * other, so no relation between them is enforced.
         */
        public int getRoomCount() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getRoomCount.()I", this)).intValue();
            }
            return this.roomCount;
        }

        public void setRoomCount(int roomCount) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setRoomCount.(I)V", this, new Integer(roomCount));
                return;
            }
            this.roomCount = roomCount;
        }

        /**
         * The numeric country code and countryName are stored separately, so setting one leaves
         * the other as it was.
         */
        public int getCountry() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getCountry.()I", this)).intValue();
            }
            return this.country;
        }

        public void setCountry(int country) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setCountry.(I)V", this, new Integer(country));
                return;
            }
            this.country = country;
        }

        public String getCountryName() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getCountryName.()Ljava/lang/String;", this);
            }
            return this.countryName;
        }

        public void setCountryName(String countryName) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setCountryName.(Ljava/lang/String;)V", this, countryName);
                return;
            }
            this.countryName = countryName;
        }

        public int getProvince() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getProvince.()I", this)).intValue();
            }
            return this.province;
        }

        public void setProvince(int province) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setProvince.(I)V", this, new Integer(province));
                return;
            }
            this.province = province;
        }

        /**
         * Returns provinceName only and never substitutes provinceCn when it is null.
         */
        public String getProvinceName() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getProvinceName.()Ljava/lang/String;", this);
            }
            return this.provinceName;
        }

        public void setProvinceName(String provinceName) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setProvinceName.(Ljava/lang/String;)V", this, provinceName);
                return;
            }
            this.provinceName = provinceName;
        }

        /**
         * The int city code; its names are held in cityName and cityCn.
         */
        public int getCity() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getCity.()I", this)).intValue();
            }
            return this.city;
        }

        public void setCity(int city) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setCity.(I)V", this, new Integer(city));
                return;
            }
            this.city = city;
        }

        public String getCityName() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getCityName.()Ljava/lang/String;", this);
            }
            return this.cityName;
        }

        public void setCityName(String cityName) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setCityName.(Ljava/lang/String;)V", this, cityName);
                return;
            }
            this.cityName = cityName;
        }

        /**
         * The int district code; districtName and districtCn are set through their own setters.
         */
        public int getDistrict() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getDistrict.()I", this)).intValue();
            }
            return this.district;
        }

        public void setDistrict(int district) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setDistrict.(I)V", this, new Integer(district));
                return;
            }
            this.district = district;
        }

        public String getDistrictName() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getDistrictName.()Ljava/lang/String;", this);
            }
            return this.districtName;
        }

        public void setDistrictName(String districtName) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setDistrictName.(Ljava/lang/String;)V", this, districtName);
                return;
            }
            this.districtName = districtName;
        }

        /**
         * A single string on its own. It is not assembled from the province, city or district
         * fields.
         */
        public String getHotelAddress() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getHotelAddress.()Ljava/lang/String;", this);
            }
            return this.hotelAddress;
        }

        public void setHotelAddress(String hotelAddress) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setHotelAddress.(Ljava/lang/String;)V", this, hotelAddress);
                return;
            }
            this.hotelAddress = hotelAddress;
        }

        /**
         * Boolean getter: the hook result is cast to Boolean and unboxed, so a null result throws
         * NullPointerException rather than reading as false.
         */
        public boolean isHasLock() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Boolean) flashChange._access$dispatch("isHasLock.()Z", this)).booleanValue();
            }
            return this.hasLock;
        }

        public void setHasLock(boolean hasLock) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                // Boxed with new Boolean, so the dispatch receives a fresh Boolean object rather
                // than the shared Boolean.TRUE or Boolean.FALSE.
                flashChange._access$dispatch("setHasLock.(Z)V", this, new Boolean(hasLock));
                return;
            }
            this.hasLock = hasLock;
        }

        /**
         * Like dataEntityStatus, an int returned as stored with no validation.
         */
        public int getDataOrigin() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return ((Number) flashChange._access$dispatch("getDataOrigin.()I", this)).intValue();
            }
            return this.dataOrigin;
        }

        public void setDataOrigin(int dataOrigin) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setDataOrigin.(I)V", this, new Integer(dataOrigin));
                return;
            }
            this.dataOrigin = dataOrigin;
        }

        /**
         * Returns the Cn variant, which is kept apart from provinceName. Setting one through its
         * setter leaves the other unchanged.
         */
        public String getProvinceCn() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getProvinceCn.()Ljava/lang/String;", this);
            }
            return this.provinceCn;
        }

        public void setProvinceCn(String provinceCn) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setProvinceCn.(Ljava/lang/String;)V", this, provinceCn);
                return;
            }
            this.provinceCn = provinceCn;
        }

        /**
         * Returns cityCn only; cityName is read through getCityName.
         */
        public String getCityCn() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getCityCn.()Ljava/lang/String;", this);
            }
            return this.cityCn;
        }

        public void setCityCn(String cityCn) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setCityCn.(Ljava/lang/String;)V", this, cityCn);
                return;
            }
            this.cityCn = cityCn;
        }

        /**
         * Returns districtCn only. The plain path falls through to the field, so an unset value is
         * null.
         */
        public String getDistrictCn() {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                return (String) flashChange._access$dispatch("getDistrictCn.()Ljava/lang/String;", this);
            }
            return this.districtCn;
        }

        public void setDistrictCn(String districtCn) {
            FlashChange flashChange = $flashChange;
            if (flashChange != null) {
                flashChange._access$dispatch("setDistrictCn.(Ljava/lang/String;)V", this, districtCn);
                return;
            }
            this.districtCn = districtCn;
        }
    }
}
