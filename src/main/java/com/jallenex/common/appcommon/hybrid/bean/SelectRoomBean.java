/*
 * Exposes a single reset flag through a getter that defers to the static $flashChange hook when
 * the hook is set.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;
import com.syvero.flash.core.runtime.FlashChange;

public class SelectRoomBean extends HyParamBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -410565920222940234L;
    private boolean reset;

    public boolean isReset() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // Unboxing the Boolean throws NullPointerException if the hook returns null.
            return ((Boolean) flashChange._access$dispatch("isReset.()Z", this)).booleanValue();
        }
        return this.reset;
    }
}
