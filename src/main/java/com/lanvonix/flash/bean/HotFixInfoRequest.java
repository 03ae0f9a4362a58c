/*
 * Request body for a hotfix lookup: one nested parameter object carrying the device type, a fixed
 * version tag, the user id and a hash.
 */
package com.lanvonix.flash.bean;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class HotFixInfoRequest implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -5548859910118155288L;

    public ParameterBean parameter = new ParameterBean();

    public HotFixInfoRequest(String rxtag, String uid) {
        // The rxtag argument is stored as the hash field.
        parameter.hash = rxtag;
        parameter.uid = uid;
    }

    public static class ParameterBean {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -5857996191457905238L;

        /**
         * Same value as HotfixInfo.DEV_TYPE_ANDROID, held as a string.
         */
        public String devType = "2";
        public String appVersionUpdate = "rxtag-20220926-113345-devuser";
        public String uid = "";
        public String hash = "";
    }
}
