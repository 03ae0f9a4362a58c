/*
 * Bundles one room's id, name, description, occupancy and showNation flag in public fields, all
 * set at once by the constructor with no checks.
 */
package com.jallenex.common.appcommon.model;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * 房间选项
 */

public class RoomIdOptionBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 2649126104333340147L;
    public int roomId;
    public String roomName;
    public String desc;
    public int occupancy;
    public boolean showNation; //房间海内外标识

    /**
     * Argument order matters: roomName and desc are both Strings, so the compiler cannot catch
     * them being swapped.
     */
    public RoomIdOptionBean(int roomId, String roomName, String desc, int occupancy, boolean showNation) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.desc = desc;
        this.occupancy = occupancy;
        this.showNation = showNation;
    }
}
