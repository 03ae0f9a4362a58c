/*
 * Carries a hotel ID and a location's province, city and district, each as an int code and as a
 * text name, in private fields with getter and setter pairs. Every accessor first reads the static
 * $flashChange. When it is non-null, the call goes to its _access$dispatch method with a JVM
 * method descriptor and this instance, and the field is neither read nor written here. Only when
 * it is null does the accessor use the field directly.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class CheckBlackListRequest {
    /**
     * Static, so one value governs the accessors of every instance; volatile, so a value written
     * on one thread is seen by accessors running on other threads.
     */
    public static transient volatile FlashChange $flashChange;
    private long hotelId;

    public static final long serialVersionUID = 2593863671614873456L;

    private String provinceCn;
    private String cityCn;
    private String districtCn;
    private int province;
    private int city;
    private int district;

    public long getHotelId() {
        // Copying the static into a local means the null test and the dispatch use the same
        // reference, even if another thread changes $flashChange between them.
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The descriptor gives the method name, its parameter types (none here) and its return
            // type (J for long). The result is cast to Number and unboxed, so a null result throws
            // NullPointerException and a non-Number result throws ClassCastException.
            return ((Number) flashChange._access$dispatch("getHotelId.()J", this)).longValue();
        }
        return hotelId;
    }

    public void setHotelId(long hotelId) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The long is boxed because the dispatch takes objects; in this branch the field keeps
            // its previous value.
            flashChange._access$dispatch("setHotelId.(J)V", this, new Long(hotelId));
        } else {
            this.hotelId = hotelId;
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
}
