/*
 * Gathers a room's coordinates, address, Wi-Fi name and password, lock and guard settings, contact
 * person and a list of tip entries in public fields.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckInGuideReqBean implements Serializable {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 1618130549806494334L;

    public int roomId;
    public double roomLongitude;
    public double roomLatitude;
    public String roomDetailAddress;
    public String roomWifiName;
    public String roomWifiPwd;
    public int lockType;
    public String openWay;
    public String roomContacterName;
    public String roomContacterMobile;
    public int guard;
    public String guardWay;
    public List<WarmTip> warmTip;

    /**
     * Starting warmTip as an empty ArrayList lets callers add tips right after construction
     * without a null check.
     */
    public CheckInGuideReqBean() {
        warmTip = new ArrayList<>();
    }

    /**
     * Has no constructor of its own, so content and frameList start null and mediaId and type
     * start at 0.
     */
    public static class WarmTip implements Serializable {
        public static transient volatile FlashChange $flashChange;

        public static final long serialVersionUID = -8647971025865651400L;
        public String content;
        public List<String> frameList;
        public int mediaId;
        public int type;
    }
}
