/*
 * Carries a latitude and longitude pair, a coordinate type flag and a permission flag, all filled
 * in by the single four-argument constructor. Every accessor copies the static $flashChange to a
 * local and, when it is set, delegates to its _access$dispatch with a descriptor string instead of
 * using the field. Doubles and booleans are boxed on the way into the dispatcher and unboxed on
 * the way out.
 */
package com.jallenex.common.appcommon.model.event;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * 第三方传递过来的经纬度参数
 */
public class EventThirdLocationBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -9102564368470206481L;
    private double latitude;//纬度
    private double longitude;//经度
    private int type;//1 BD 2 G
    /**
     * The false initializer is always overwritten, because the only constructor assigns this
     * field.
     */
    private boolean isPermissin = false;//判断权限是否开启

    public EventThirdLocationBean(double latitude, double longitude, int type, boolean isPermissin) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
        this.isPermissin = isPermissin;
    }

    public double getLatitude() {
        FlashChange change = $flashChange;
        if (change != null) {
            // Descriptor D marks a double return. Casting the result to Number accepts any numeric
            // box, but a null result would throw on unboxing.
            return ((Number) change._access$dispatch("getLatitude.()D", this)).doubleValue();
        }
        return latitude;
    }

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

    public void setLongitude(double longitude) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setLongitude.(D)V", this, new Double(longitude));
            return;
        }
        this.longitude = longitude;
    }

    public int getType() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getType.()I", this)).intValue();
        }
        return type;
    }

    public void setType(int type) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setType.(I)V", this, new Integer(type));
            return;
        }
        this.type = type;
    }

    public boolean isPermissin() {
        FlashChange change = $flashChange;
        if (change != null) {
            // Unlike the numeric getters, this cast requires exactly a Boolean: any other type
            // throws ClassCastException, and null throws NullPointerException on unboxing.
            return (Boolean) change._access$dispatch("isPermissin.()Z", this);
        }
        return isPermissin;
    }

    public void setPermissin(boolean permissin) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The Z descriptor marks a boolean parameter, and the value is boxed before dispatch.
            change._access$dispatch("setPermissin.(Z)V", this, new Boolean(permissin));
            return;
        }
        isPermissin = permissin;
    }
}
