/*
 * Serializable holder of one item id behind a getter and a setter. Both check the static
 * $flashChange hook, and while it is set, neither of them reads or writes the private field.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class ItemLockServRequest implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -4598028895259031699L;
    private int id;

    public int getId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getId.()I", this)).intValue();
        }
        return id;
    }

    public void setId(int id) {
        FlashChange change = $flashChange;
        if (change != null) {
            // The int is boxed into an Integer because dispatch takes object arguments.
            change._access$dispatch("setId.(I)V", this, new Integer(id));
        } else {
            this.id = id;
        }
    }
}
