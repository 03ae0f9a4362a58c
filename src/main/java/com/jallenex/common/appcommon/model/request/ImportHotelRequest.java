/*
 * Describes an import of hotels for one landlord, with a list of hotel ids and a type choosing
 * between room types and packages. Values are set through setters. Each getter and setter first
 * consults the static $flashChange hook and, when it is present, hands the call to its dispatch
 * method instead of using the field. With no declared constructor, landlordId and type start at
 * zero and hotelIds starts null.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

/**
 * Class：ImportHotelRequest <br>
 */
public class ImportHotelRequest {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 6843460158543565026L;
    /**
     * 供应商
     */
    private int landlordId;

    /**
     * 酒店id列表
     */
    private List<Integer> hotelIds;

    /**
     * 0酒店房型，1套餐
     */
    private int type;

    public int getLandlordId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getLandlordId.()I", this)).intValue();
        }
        return landlordId;
    }

    public void setLandlordId(int landlordId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setLandlordId.(I)V", this, new Integer(landlordId));
        } else {
            this.landlordId = landlordId;
        }
    }

    /**
     * Returns the stored list itself, so callers share it with this request.
     */
    public List<Integer> getHotelIds() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (List<Integer>) change._access$dispatch("getHotelIds.()Ljava/util/List;", this);
        }
        return hotelIds;
    }

    /**
     * Keeps the caller's list reference as given, with no copy and no null check.
     */
    public void setHotelIds(List<Integer> hotelIds) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setHotelIds.(Ljava/util/List;)V", this, hotelIds);
        } else {
            this.hotelIds = hotelIds;
        }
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
        } else {
            this.type = type;
        }
    }
}
