/*
 * Serializable holder for one room id as a public long. The no-argument constructor leaves roomId
 * at 0.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class QueryRoomByIdRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -4729214037449742405L;

    public long roomId;

    public QueryRoomByIdRequestBean() {
        super();
    }

    /**
     * Sets the room id directly, with no check on its value.
     */
    public QueryRoomByIdRequestBean(long roomId) {
        this.roomId = roomId;
    }
}
