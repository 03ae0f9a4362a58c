/*
 * Holds a bedroom count, hotel and house IDs, base info text and a house name in public fields. It
 * also holds a float basePrice and an int suitNum, whose setters forward to $flashChange's
 * _access$dispatch when it is non-null.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class EditRoomTypeInfoRequest {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 6603358337733642700L;

    public int bedroomNum;
    public long hotelId;
    public long houseId;
    public String baseInfo;
    public String houseName;

    private float basePrice;
    private int suitNum;

    public void setBasePrice(float basePrice) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The float is boxed as Float to match the F in setBasePrice.(F)V.
            flashChange._access$dispatch("setBasePrice.(F)V", this, new Float(basePrice));
        } else {
            this.basePrice = basePrice;
        }
    }

    public void setSuitNum(int suitNum) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setSuitNum.(I)V", this, new Integer(suitNum));
        } else {
            this.suitNum = suitNum;
        }
    }
}
