/*
 * SparseArray subtype declared Parcelable, with a static CREATOR that builds instances from a
 * Parcel through the Parcel constructor. describeContents, writeToParcel and both creator methods
 * forward to their class's $flashChange hook when it is set; the constructors do not.
 */
package com.jallenex.basic.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.syvero.flash.core.runtime.FlashChange;

public class SparseParcelableArray<E> extends SparseArray<E> implements Parcelable {
    public static final long serialVersionUID = -7292673371184356534L;

    public static transient volatile FlashChange $flashChange;

    public SparseParcelableArray() {

    }

    public SparseParcelableArray(Parcel in) {

    }

    /**
     * Static creator that the Parcelable framework looks up by this name. It has its own
     * $flashChange field, separate from the outer class's.
     */
    public static final Parcelable.Creator<SparseParcelableArray> CREATOR = new Parcelable.Creator() {
        public static final long serialVersionUID = 556008032146302159L;

        public static transient volatile FlashChange $flashChange;

        @Override
        public SparseParcelableArray createFromParcel(Parcel in) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (SparseParcelableArray) change._access$dispatch("a.(Landroid/os/Parcel;)Lcom/jallenex/basic/utils/SparseParcelableArray;", this, in);
            }
            return new SparseParcelableArray(in);
        }

        @Override
        public SparseParcelableArray[] newArray(int size) {
            FlashChange change = $flashChange;
            if (change != null) {
                return (SparseParcelableArray[]) change._access$dispatch("a.(I)[Lcom/jallenex/basic/utils/SparseParcelableArray;", this, new Integer(size));
            }
            // Returns an array of size null slots, as the Parcelable.Creator contract expects.
            return new SparseParcelableArray[size];
        }
    };

    @Override
    public int describeContents() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("describeContents.()I", this)).intValue();
        }
        // 0 means the contents mark no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("writeToParcel.(Landroid/os/Parcel;I)V", this, dest, new Integer(flags));
            return;
        }
    }
}
