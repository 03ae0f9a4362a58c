/*
 * Carries one permission, an int id and a name, so it can be passed between Android components as
 * a Parcelable. writeToParcel writes the id and then the name. Both the Parcel constructor and
 * CREATOR.createFromParcel read them back in that same order. When the static $flashChange
 * dispatcher is set, the accessors and Parcelable callbacks hand off to it and skip their own
 * bodies.
 */
package com.jallenex.common.appcommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvero.flash.core.runtime.FlashChange;

public class PermissionListBean implements Parcelable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 2335229299546989436L;
    public int permissionId;
    public String permissionName;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, the int first and then the
     * String; swapping either side would misread the data.
     */
    public PermissionListBean(Parcel in) {
        permissionId = in.readInt();
        permissionName = in.readString();
    }

    public PermissionListBean(int permissionId, String permissionName) {
        this.permissionId = permissionId;
        this.permissionName = permissionName;
    }

    public int getPermissionId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getPermissionId.()I", this)).intValue();
        }
        return permissionId;
    }

    public void setPermissionId(int permissionId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setPermissionId.(I)V", this, new Integer(permissionId));
            return;
        }
        this.permissionId = permissionId;
    }

    public String getPermissionName() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getPermissionName.()Ljava/lang/String;", this);
        }
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setPermissionName.(Ljava/lang/String;)V", this, permissionName);
            return;
        }
        this.permissionName = permissionName;
    }


    @Override
    public int describeContents() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("describeContents.()I", this)).intValue();
        }
        // Returns 0 because only an int and a String are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("writeToParcel.(Landroid/os/Parcel;I)V", this, dest, new Integer(flags));
            return;
        }
        // This order is the wire format: any field added must be written and read at the same
        // position on both sides.
        dest.writeInt(permissionId);
        dest.writeString(permissionName);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel, so it must keep this name and stay static.
     */
    public static final Parcelable.Creator<PermissionListBean> CREATOR = new Parcelable.Creator<PermissionListBean>() {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -669234270391035415L;

        @Override
        public PermissionListBean createFromParcel(Parcel in) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (PermissionListBean) change._access$dispatch("createFromParcel.(Landroid/os/Parcel;)Lcom/jallenex/common/appcommon/model/PermissionListBean;", this, in);
            }
            return new PermissionListBean(in);
        }

        @Override
        public PermissionListBean[] newArray(int size) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (PermissionListBean[]) change._access$dispatch("newArray.(I)[Lcom/jallenex/common/appcommon/model/PermissionListBean;", this, new Integer(size));
            }
            // Returns an array whose slots are all null; the caller fills them.
            return new PermissionListBean[size];
        }
    };
}
