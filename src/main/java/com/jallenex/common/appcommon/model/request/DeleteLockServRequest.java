/*
 * Holds one int ID behind a getter and setter that hand off to $flashChange's _access$dispatch
 * when it is non-null.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class DeleteLockServRequest implements Serializable {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = 6010405440807799104L;

    private int id;

    /**
     * Leaves id at 0 until setId is called.
     */
    public DeleteLockServRequest() {
    }

    public DeleteLockServRequest(int id) {
        this.id = id;
    }

    public int getId() {
        FlashChange flashChange = $flashChange;
        // A null or non-Number result from the dispatch fails at the cast or the unboxing.
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getId.()I", this)).intValue();
        }
        return id;
    }

    public void setId(int id) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setId.(I)V", this, new Integer(id));
        } else {
            this.id = id;
        }
    }
}
