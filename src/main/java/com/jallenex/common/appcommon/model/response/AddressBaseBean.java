/*
 * Pairs a display label with an int value as one serializable entry. Its getters and setters defer
 * to the static $flashChange hook when it is non-null and otherwise use the fields. Because both
 * fields are also public, direct field access bypasses that hook.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class AddressBaseBean implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -174027494830944293L;
    public String label;
    public int value;

    public String getLabel() {
        FlashChange flashChange = $flashChange;
        return flashChange != null ? (String) flashChange._access$dispatch("getLabel.()Ljava/lang/String;", this) : this.label;
    }

    public void setLabel(String label) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setLabel.(Ljava/lang/String;)V", this, label);
        } else {
            this.label = label;
        }
    }

    public int getValue() {
        FlashChange flashChange = $flashChange;
        // Any Number returned by the hook is narrowed by intValue(), so a Long 7L becomes 7.
        return flashChange != null ? ((Number) flashChange._access$dispatch("getValue.()I", this)).intValue() : this.value;
    }

    public void setValue(int value) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setValue.(I)V", this, new Integer(value));
        } else {
            this.value = value;
        }
    }
}
