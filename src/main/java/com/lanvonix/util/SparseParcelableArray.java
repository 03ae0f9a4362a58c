/*
 * A SparseArray that also declares Parcelable, with a CREATOR that builds instances through the
 * Parcel constructor.
 */
package com.lanvonix.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class SparseParcelableArray<E> extends SparseArray<E> implements Parcelable {

    public SparseParcelableArray() {
    }

    @SuppressWarnings("unchecked")
    public SparseParcelableArray(Parcel in) {

    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged in the parceled content.
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @SuppressWarnings("rawtypes")
    public static final Creator<SparseParcelableArray> CREATOR = new Creator<SparseParcelableArray>() {
        @SuppressWarnings("unchecked")
        @Override
        public SparseParcelableArray createFromParcel(Parcel source) {
            return new SparseParcelableArray(source);
        }

        @Override
        public SparseParcelableArray[] newArray(int size) {
            return new SparseParcelableArray[size];
        }
    };

}
