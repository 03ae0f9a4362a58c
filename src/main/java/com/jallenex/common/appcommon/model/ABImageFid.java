/*
 * Holds an image key made of an integer id and a busType. Equality and hash depend on id alone, so
 * two instances with the same id but different busType count as one key in hash-based collections.
 * Every method first reads the static $flashChange. When it is set, the call goes to its
 * _access$dispatch with a signature string and the arguments, and that result is returned;
 * otherwise the local body runs.
 */
package com.jallenex.common.appcommon.model;

import com.syvero.flash.core.runtime.FlashChange;

public class ABImageFid {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 2007337169987214235L;

    private int busType;
    /**
     * Boxed, and equals and hashCode call methods on it, so a null stored through setId makes both
     * throw NullPointerException.
     */
    private Integer id;

    public ABImageFid(int id, int busType) {
        this.id = id;
        this.busType = busType;
    }

    @Override
    public boolean equals(Object o) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("equals.(Ljava/lang/Object;)Z", this, o);
        } else {
            if (this == o) return true;
            // Comparing getClass means an instance of a subclass never equals an ABImageFid.
            if (o == null || getClass() != o.getClass()) return false;

            ABImageFid fid = (ABImageFid) o;

            // busType is not compared, e.g. new ABImageFid(5, 1) equals new ABImageFid(5, 2).
            return id.equals(fid.id);
        }


    }

    @Override
    public int hashCode() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The dispatch result comes back as an Object, so the int is recovered through a
            // Number cast; a null result would throw here.
            Number number = (Number) change._access$dispatch("hashCode.()I", this);
            return number.intValue();
        } else {
            return id.hashCode();
        }
    }

    public Integer getId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Integer) change._access$dispatch("getId.()Ljava/lang/Integer;", this);
        } else {
            return this.id;
        }
    }

    public void setId(Integer id) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setId.(Ljava/lang/Integer;)V", this, id);
        } else {
            this.id = id;
        }
    }

    public int getBusType() {
        FlashChange change = $flashChange;
        if (change != null) {
            Number number = (Number) change._access$dispatch("getBusType.()I", this);
            return number.intValue();
        } else {
            return this.busType;
        }

    }

    public void setBusType(int busType) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setBusType.(I)V", this, new Integer(busType));
        } else {
            this.busType = busType;
        }
    }
}
