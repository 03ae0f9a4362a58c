/*
 * Carries a single int third-party source code. The constructor sets it, and no accessor in this
 * class reads it.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class ThirdUrlRequest {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -4206396939715914467L;
    private int thirdSource;

    public ThirdUrlRequest(int thirdSource) {
        this.thirdSource = thirdSource;
    }
}
