/*
 * Holds two int values, func and state, behind getters and setters that each first read the static
 * $flashChange hook. When the hook is non-null, the call goes to its _access$dispatch with a
 * method key and this object, and the field is not touched.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class SwitchFuncRequest implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -2163485472305982963L;
    private int func;
    private int state;

    public int getFunc() {
        // The volatile hook is read once into a local, so the null check and the dispatch use the
        // same reference even if another thread swaps it in between.
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getFunc.()I", this)).intValue();
        }
        return this.func;
    }

    public void setFunc(int func) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setFunc.(I)V", this, new Integer(func));
        } else {
            this.func = func;
        }
    }

    public int getState() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return ((Number) flashChange._access$dispatch("getState.()I", this)).intValue();
        }
        return this.state;
    }

    public void setState(int state) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setState.(I)V", this, new Integer(state));
        } else {
            this.state = state;
        }
    }
}
