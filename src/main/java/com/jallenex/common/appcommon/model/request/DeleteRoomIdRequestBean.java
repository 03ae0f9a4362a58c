/*
 * Carries one long room ID in a public field set by the only constructor.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class DeleteRoomIdRequestBean implements Serializable {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -998531364541174734L;
    public long roomId;

    public DeleteRoomIdRequestBean(long roomId) {
        this.roomId = roomId;
    }
}
