/*
 * Serializable wrapper around one house id, held in a public long field and set by the only
 * constructor.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class QueryRoomtypeDetailRequest implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 5390836433305573444L;

    public long houseId;

    public QueryRoomtypeDetailRequest(long houseId) {
        this.houseId = houseId;
    }
}
