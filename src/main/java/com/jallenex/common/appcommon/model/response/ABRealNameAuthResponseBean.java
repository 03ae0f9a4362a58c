/*
 * Adds one boolean data flag to ResponseBaseBean, read through isData and written through setData.
 * Each call is forwarded to the static $flashChange hook when one is set.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class ABRealNameAuthResponseBean extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 675787208642366284L;
    private boolean data;

    public boolean isData() {
        FlashChange flashChange = $flashChange;
        // With a hook, the result must be a Boolean to unbox; a null return throws
        // NullPointerException.
        return flashChange != null ? ((Boolean) flashChange._access$dispatch("isData.()Z", this)).booleanValue() : this.data;
    }

    public void setData(boolean data) {
        FlashChange flashChange = $flashChange;
        if (flashChange != null) {
            flashChange._access$dispatch("setData.(Z)V", this, new Boolean(data));
        } else {
            this.data = data;
        }
    }
}
