/*
 * Exposes check-in and check-out values as strings through getters only. Each getter hands the
 * call to the static $flashChange hook's dispatch when that hook is set, and otherwise returns its
 * field.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;
import com.syvero.flash.core.runtime.FlashChange;

public class SelectDateBean extends HyParamBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -865207865243725413L;
    private String checkIn;
    private String checkOut;

    public String getCheckIn() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            // The result is cast straight to String, so the hook must return a String or null.
            return (String) flashChange._access$dispatch("getCheckIn.()Ljava/lang/String;", this);
        }
        return this.checkIn;
    }

    public String getCheckOut() {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            return (String) flashChange._access$dispatch("getCheckOut.()Ljava/lang/String;", this);
        }
        return this.checkOut;
    }
}
