/*
 * Serializable bean for saving a room's record: room id, psb name and code, owner name and mobile,
 * identity type, number and image, and a room photo. There is no constructor, so a caller fills
 * the bean through setters. Every accessor first checks the static $flashChange hook and forwards
 * to it when it is set, skipping the field. The identity image is reached through
 * getIdentifyImages and setIdentifyImages rather than accessors named after the field.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class RecordRoomSaveRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    /**
     * Serialization version identifier; changing it breaks reading instances serialized with the
     * old value.
     */
    public static final long serialVersionUID = -6042598146986592744L;

    /**
     * Starts at 0 until setRoomId runs, since nothing else assigns it.
     */
    private int roomId;

    private String psbName;
    private String psbCode;

    private String ownerName;
    private String ownerMobile;//房东手机号
    /**
     * Plain int with no range check; any value passed to the setter is stored.
     */
    private int identityType;//证件类型
    private String identityNo;//证件号码
    private String identityImage;//证件图片
    private String roomPhoto;//房间图片

    public int getRoomId() {
        // Reads the volatile hook once so the check and the call agree.
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getRoomId.()I", this)).intValue();
        }
        return roomId;
    }

    public void setRoomId(int roomId) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // roomId is boxed to Integer for the call, and the field is not written.
            flashChange._access$dispatch("setRoomId.(I)V", this, new Integer(roomId));
            return;
        }
        this.roomId = roomId;
    }

    public String getPsbName() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The String result is cast directly; a hook returning another type fails with
            // ClassCastException.
            return (String) flashChange._access$dispatch("getPsbName.()Ljava/lang/String;", this);
        }
        return psbName;
    }

    public void setPsbName(String psbName) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Forwards and returns, so psbName stays as it was.
            flashChange._access$dispatch("setPsbName.(Ljava/lang/String;)V", this, psbName);
            return;
        }
        this.psbName = psbName;
    }

    public String getPsbCode() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getPsbCode.()Ljava/lang/String;", this);
        }
        return psbCode;
    }

    public void setPsbCode(String psbCode) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setPsbCode.(Ljava/lang/String;)V", this, psbCode);
            return;
        }
        this.psbCode = psbCode;
    }

    public String getOwnerName() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // ownerName is read here only when no hook is set.
            return (String) flashChange._access$dispatch("getOwnerName.()Ljava/lang/String;", this);
        }
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setOwnerName.(Ljava/lang/String;)V", this, ownerName);
            return;
        }
        this.ownerName = ownerName;
    }

    public String getOwnerMobile() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getOwnerMobile.()Ljava/lang/String;", this);
        }
        return ownerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setOwnerMobile.(Ljava/lang/String;)V", this, ownerMobile);
            return;
        }
        this.ownerMobile = ownerMobile;
    }

    public int getIdentityType() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Same unboxing as getRoomId: the hook must return a Number for identityType.
            return ((Number) flashChange._access$dispatch("getIdentityType.()I", this)).intValue();
        }
        return identityType;
    }

    public void setIdentityType(int identityType) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Boxed like setRoomId before forwarding.
            flashChange._access$dispatch("setIdentityType.(I)V", this, new Integer(identityType));
            return;
        }
        this.identityType = identityType;
    }

    public String getIdentityNo() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getIdentityNo.()Ljava/lang/String;", this);
        }
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        FlashChange flashChange = $flashChange;
        // Forwards identityNo unchanged and returns before the assignment.
        if (flashChange != null) {
            flashChange._access$dispatch("setIdentityNo.(Ljava/lang/String;)V", this, identityNo);
            return;
        }
        this.identityNo = identityNo;
    }

    /**
     * Returns the identityImage field; the descriptor carries the method name getIdentifyImages,
     * not the field name.
     */
    public String getIdentifyImages() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getIdentifyImages.()Ljava/lang/String;", this);
        }
        return identityImage;
    }

    /**
     * Writes identityImage when no hook is set; there is no setter named after the field itself.
     */
    public void setIdentifyImages(String identityImage) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setIdentifyImages.(Ljava/lang/String;)V", this, identityImage);
            return;
        }
        this.identityImage = identityImage;
    }

    public String getRoomPhoto() {
        // The last getter repeats the pattern: the hook first, then the roomPhoto field.
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getRoomPhoto.()Ljava/lang/String;", this);
        }
        return roomPhoto;
    }

    public void setRoomPhoto(String roomPhoto) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setRoomPhoto.(Ljava/lang/String;)V", this, roomPhoto);
            return;
        }
        this.roomPhoto = roomPhoto;
    }

}
