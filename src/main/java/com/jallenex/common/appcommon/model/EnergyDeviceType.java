/*
 * Serializable, read-only description of an energy device by type, kind and name, filled only
 * through the three-argument constructor. The no-argument constructor leaves all three null. On
 * their local path the getters replace null with an empty string, so callers can compare or
 * concatenate without null checks. When the static $flashChange is set, each getter instead
 * returns whatever its _access$dispatch returns.
 */
package com.jallenex.common.appcommon.model;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class EnergyDeviceType implements Serializable {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -3935925567196081013L;
    private String type;
    private String kind;
    private String name;

    public EnergyDeviceType() {}
    public EnergyDeviceType(String type, String kind, String name) {
        this.type = type;
        this.kind = kind;
        this.name = name;
    }

    public String getType() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getType.()Ljava/lang/String;", this);
        } else {
            return type==null?"":type;
        }

    }


    public String getKind() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getKind.()Ljava/lang/String;", this);
        } else {
            return kind==null?"":kind;
        }

    }

    public String getName() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getName.()Ljava/lang/String;", this);
        } else {
            return name==null?"":name;
        }

    }
}
