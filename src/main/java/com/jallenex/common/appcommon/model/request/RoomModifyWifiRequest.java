/*
 * Carries a Wi-Fi name and password together with a single roomIds string. Each getter and setter
 * reads the static $flashChange hook once. If a hook is set, the call goes to it with the method's
 * descriptor key and the field is left alone; otherwise the private field is used directly.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * description 批量修改wifi的请求bean
 */


public class RoomModifyWifiRequest {
    /**
     * Class-wide hook; while it is null, accessors read and write the fields directly.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -7994774191041136061L;
    private String wifiName;
    private String wifiPwd;
    /**
     * All target rooms are packed into one string. This class neither splits nor checks it, so any
     * separator format is stored as given.
     */
    private String roomIds;


    /**
     * Returns null until set, or whatever the hook returns when one is installed.
     */
    public String getWifiName() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getWifiName.()Ljava/lang/String;", this);
        }
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setWifiName.(Ljava/lang/String;)V", this, wifiName);
            return;
        }
        this.wifiName = wifiName;
    }

    public String getWifiPwd() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getWifiPwd.()Ljava/lang/String;", this);
        }
        return wifiPwd;
    }

    /**
     * Stores the value as given, including null or an empty string; nothing here checks its length
     * or content.
     */
    public void setWifiPwd(String wifiPwd) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setWifiPwd.(Ljava/lang/String;)V", this, wifiPwd);
            return;
        }
        this.wifiPwd = wifiPwd;
    }

    public String getRoomIds() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getRoomIds.()Ljava/lang/String;", this);
        }
        return roomIds;
    }

    /**
     * Stores the whole string as given, without parsing individual ids.
     */
    public void setRoomIds(String roomIds) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setRoomIds.(Ljava/lang/String;)V", this, roomIds);
            return;
        }
        this.roomIds = roomIds;
    }
}
