/*
 * Carries an access token, a hotel id, a user id, and room and lock details. The constructor takes
 * the token and the hotel id. userId is filled when the object is created, from ConfigUtils.getInt
 * under the key "userId". Room id, room name and lock number start at 0 or null until their
 * setters run. Each accessor defers to the static $flashChange hook's dispatch when the hook is
 * set, and otherwise uses its field. userId has no accessor and is public.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

import unnamed.ConfigUtils;

public class UnbindLockBean extends HyParamBaseBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -8853136490441338502L;
    public String accesstoken;
    public String hotelid;
    private String lockNo;
    private int roomId;
    private String roomName;
    /**
     * Field initializers run before the constructor body, so this value is read again each time an
     * instance is built; the int result widens to long without loss.
     */
    public long userId = ConfigUtils.getInt("userId");

    /**
     * Only the token and the hotel id are taken here; room id, room name and lock number have to
     * be set through their setters afterwards.
     */
    public UnbindLockBean(String accesstoken, String hotelid) {
        this.accesstoken = accesstoken;
        this.hotelid = hotelid;
    }

    public String getAccesstoken() {
        // The hook is read once into a local, so the check and the dispatch see the same value.
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getAccesstoken.()Ljava/lang/String;", this);
        }
        return this.accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setAccesstoken.(Ljava/lang/String;)V", this, accesstoken);
            return;
        }
        this.accesstoken = accesstoken;
    }

    public String getHotelid() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getHotelid.()Ljava/lang/String;", this);
        }
        return this.hotelid;
    }

    public void setHotelid(String hotelid) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setHotelid.(Ljava/lang/String;)V", this, hotelid);
            return;
        }
        this.hotelid = hotelid;
    }

    public int getRoomId() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // A null from the hook would throw NullPointerException when it is unboxed through
            // Number.
            return ((Number) flashChange._access$dispatch("getRoomId.()I", this)).intValue();
        }
        return this.roomId;
    }

    public void setRoomId(int roomId) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Boxing to Integer is needed because the dispatch takes objects.
            flashChange._access$dispatch("setRoomId.(I)V", this, new Integer(roomId));
            return;
        }
        this.roomId = roomId;
    }

    public String getRoomName() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getRoomName.()Ljava/lang/String;", this);
        }
        return this.roomName;
    }

    public void setRoomName(String roomName) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setRoomName.(Ljava/lang/String;)V", this, roomName);
            return;
        }
        this.roomName = roomName;
    }

    public String getLockNo() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getLockNo.()Ljava/lang/String;", this);
        }
        return this.lockNo;
    }

    public void setLockNo(String lockNo) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setLockNo.(Ljava/lang/String;)V", this, lockNo);
            return;
        }
        this.lockNo = lockNo;
    }
}
