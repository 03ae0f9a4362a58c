/*
 * Serializable request naming a guest and a password kind. Its four accessors forward to the
 * static $flashChange dispatcher when it is set, and otherwise read and write the two int fields.
 * With no explicit constructor, both fields default to 0.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

/**
 * 获取客服密码  / 离线密码
 **/
public class ABGetArtificialAndOfflinePwdRequest implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 6986047885289789062L;
    private int guestId;//客人ID
    /**
     * A plain int, so its value is not checked against the three listed kinds, and a request that
     * is never set sends 0.
     */
    private int pwdType;//1客服密码 2离线密码 3 IC卡密码

    public int getGuestId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getGuestId.()I", this)).intValue();
        }
        return guestId;
    }

    public void setGuestId(int guestId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setGuestId.(I)V", this, new Integer(guestId));
            return;
        }
        this.guestId = guestId;
    }

    public int getPwdType() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getPwdType.()I", this)).intValue();
        }
        return pwdType;
    }

    public void setPwdType(int pwdType) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setPwdType.(I)V", this, new Integer(pwdType));
            return;
        }
        this.pwdType = pwdType;
    }
}
