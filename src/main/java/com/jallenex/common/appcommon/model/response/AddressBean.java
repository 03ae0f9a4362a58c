/*
 * Holds one address as three integer codes for province, city and district plus their display
 * names, with getters, setters and a toString. Every method first reads the static $flashChange
 * hook. When the hook is set, the call goes to its _access$dispatch with a key made of the method
 * name and its JVM descriptor, and the hook's result is used in place of the field. With no hook,
 * the methods read or write the fields directly. The explicit serialVersionUID stops a computed
 * UID from changing when the class is recompiled, so serialized forms stay readable while the
 * field layout stays compatible.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class AddressBean implements Serializable {

    /**
     * Static, so one hook is shared by all instances of this class only. Volatile makes a newly
     * set hook visible to other threads at their next read.
     */
    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = -7005734407613031661L;

    /**
     * The numeric codes default to 0 when never set, which a caller cannot tell apart from a real
     * code of 0.
     */
    public int province;
    public int city;
    public int district;
    public String provinceName;
    public String cityName;
    private String districtName;


    public int getProvince() {
        // The hook is copied into a local once, so the null check and the dispatch use the same
        // reference even if another thread replaces the field in between. The same pattern repeats
        // in every accessor below.
        FlashChange change = $flashChange;
        if (change != null) {
            // The dispatch returns an Object, so the hook must hand back a Number here; a null
            // result would throw NullPointerException on intValue().
            return ((Number) change._access$dispatch("getProvince.()I", this)).intValue();
        }
        return province;
    }

    public void setProvince(int province) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The int is boxed because _access$dispatch takes object arguments. Returning right
            // after leaves the field untouched when the hook handles the call.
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

    public String getProvinceName() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getProvinceName.()Ljava/lang/String;", this);
        }
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setProvinceName.(Ljava/lang/String;)V", this, provinceName);
            return;
        }
        this.provinceName = provinceName;
    }

    public String getCityName() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getCityName.()Ljava/lang/String;", this);
        }
        return cityName;
    }

    public void setCityName(String cityName) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setCityName.(Ljava/lang/String;)V", this, cityName);
            return;
        }
        this.cityName = cityName;
    }

    public String getDistrictName() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getDistrictName.()Ljava/lang/String;", this);
        }
        return districtName;
    }

    public void setDistrictName(String districtName) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setDistrictName.(Ljava/lang/String;)V", this, districtName);
            return;
        }
        this.districtName = districtName;
    }

    @Override
    public String toString() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("toString.()Ljava/lang/String;", this);
        }
        // Null names print as the text null inside the quotes, e.g. provinceName='null'.
        return "AddressBean{" +
                "province=" + province +
                ", city=" + city +
                ", district=" + district +
                ", provinceName='" + provinceName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", districtName='" + districtName + '\'' +
                '}';
    }
}
