/*
 * Response whose payload is a plain String rather than a nested object. getData and setData go
 * through the class's static $flashChange hook when it is set.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class BindDeviceResponse extends ResponseBaseBean {

    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = 6505306610212755613L;

    /**
     * Public, so it can also be read or written directly, which skips the hook.
     */
    public String data;

    public String getData() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("getData.()Ljava/lang/String;", this);
        }
        return data;
    }

    public void setData(String data) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("setData.(Ljava/lang/String;)V", this, data);
            return;
        }
        this.data = data;
    }
}
