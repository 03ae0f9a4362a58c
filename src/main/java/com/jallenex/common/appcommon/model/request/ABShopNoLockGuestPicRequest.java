/*
 * Serializable request pairing an id with a business-type code. Accessors go through the static
 * $flashChange dispatcher when it is set and to the fields otherwise. With no constructor
 * declared, id starts null and busType starts 0, which matches neither listed code.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class ABShopNoLockGuestPicRequest implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -1000727199592287764L;
    /**
     * A boxed Integer, so it can stay null; its getter casts the dispatcher result to Integer
     * rather than unboxing it.
     */
    private Integer id;
    private int busType;//门店：1 ,订单:2

    public Integer getId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Integer) change._access$dispatch("getId.()Ljava/lang/Integer;", this);
        }
        return id;
    }

    public void setId(Integer id) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setId.(Ljava/lang/Integer;)V", this, id);
            return;
        }
        this.id = id;
    }

    public int getBusType() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getBusType.()I", this)).intValue();
        }
        return busType;
    }

    public void setBusType(int busType) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setBusType.(I)V", this, new Integer(busType));
            return;
        }
        this.busType = busType;
    }
}
