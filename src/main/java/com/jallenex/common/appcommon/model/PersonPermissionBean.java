/*
 * Serializable pair of an int first and a String second. Each has a getter and a setter that
 * forward to the static $flashChange dispatcher when it is set, and otherwise read or write the
 * field.
 */
package com.jallenex.common.appcommon.model;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class PersonPermissionBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    /**
     * Private here, unlike the public one in the other beans, but it still fixes the version of
     * the serialized form; changing it stops older serialized data from loading.
     */
    private static final long serialVersionUID = 7944721402208205231L;

    private int first;
    private String second;

    public int getFirst() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getFirst.()I", this)).intValue();
        }
        return first;
    }

    public void setFirst(int first) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setFirst.(I)V", this, new Integer(first));
            return;
        }
        this.first = first;
    }

    public String getSecond() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getSecond.()Ljava/lang/String;", this);
        }
        return second;
    }

    public void setSecond(String second) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setSecond.(Ljava/lang/String;)V", this, second);
            return;
        }
        this.second = second;
    }
}
