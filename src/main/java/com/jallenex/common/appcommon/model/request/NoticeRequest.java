/*
 * Holds one notice id behind accessors that first check the static $flashChange hook. When the
 * hook is set, getId unboxes its Number result with longValue and setId passes the id boxed as a
 * Long.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class NoticeRequest implements Serializable {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -7802603216923469259L;
    private long id;

    public long getId() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getId.()J", this)).longValue();
        }
        return id;
    }

    public void setId(long id) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setId.(J)V", this, new Long(id));
        } else {
            this.id = id;
        }
    }
}
