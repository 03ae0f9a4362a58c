/*
 * Holds a package-service enable flag and a room id. Both are set only by the constructor, since
 * the class declares no accessors.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class EnableTypeRequest {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 973861081469753741L;
    /**
     * 套餐服务 1启用，0禁用
     */
    private int enableType;
    /**
     * 房间id
     */
    private int roomId;

    public EnableTypeRequest(int enableType, int roomId) {
        this.enableType = enableType;
        this.roomId = roomId;
    }
}
