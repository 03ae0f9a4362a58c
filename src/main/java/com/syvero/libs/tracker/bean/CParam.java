/*
 * Serializable holder for eight string values that are set only through the constructor, since
 * there are no setters, plus a device type that is always "Android". Each getter returns its
 * stored value as is, including null when null was passed in. The device type is a non-static
 * final field, so it is written out with each serialized instance.
 */
package com.syvero.libs.tracker.bean;

import java.io.Serializable;

public class CParam implements Serializable {
    private String gid;
    private String model;
    private String cid;
    private String userId;
    private String osVersion;
    private String appVersion;
    private String BUILD_TAG;
    private String pid;
    /**
     * Every instance returns "Android" from getUserDeviceTypeEnum, whatever is passed to the
     * constructor.
     */
    private final String UserDeviceTypeEnum = "Android";

    public CParam(String gid, String model, String cid, String userId, String osVersion, String appVersion, String BUILD_TAG, String pid) {
        this.gid = gid;
        this.model = model;
        this.cid = cid;
        this.userId = userId;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.BUILD_TAG = BUILD_TAG;
        this.pid = pid;

    }

    public String getGid() {
        return gid;
    }

    public String getModel() {
        return model;
    }

    public String getCid() {
        return cid;
    }

    public String getUserId() {
        return userId;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBUILD_TAG() {
        return BUILD_TAG;
    }

    public String getPid() {
        return pid;
    }

    public String getUserDeviceTypeEnum() {
        return UserDeviceTypeEnum;
    }
}
