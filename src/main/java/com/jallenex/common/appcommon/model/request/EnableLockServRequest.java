/*
 * Carries an id and an enable flag for one item, read and written only through accessors. Every
 * accessor first copies the static volatile $flashChange hook into a local. When that hook is set,
 * the call is handed to its _access$dispatch with a signature string and this, and the field is
 * neither read nor written.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class EnableLockServRequest implements Serializable {

    /**
     * Shared by all instances; while it is null, every accessor works on the fields directly.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -4268486276584601941L;
    private int id;
    /**
     * 0禁用（不可卖），1启用（可卖）
     **/
    private int enableType;

    public int getId() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The result comes back as a Number and is unboxed, so the hook must return a numeric
            // value for this signature.
            return ((Number) change._access$dispatch("getId.()I", this)).intValue();
        }
        return id;
    }

    public void setId(int id) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setId.(I)V", this, new Integer(id));
        } else {
            this.id = id;
        }
    }

    public int getEnableType() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getEnableType.()I", this)).intValue();
        }
        return enableType;
    }

    public void setEnableType(int enableType) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setEnableType.(I)V", this, new Integer(enableType));
        } else {
            this.enableType = enableType;
        }
    }
}
