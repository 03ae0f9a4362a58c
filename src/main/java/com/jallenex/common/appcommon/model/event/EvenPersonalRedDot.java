/*
 * Carries one flag saying whether a red dot should show. The field is public, so code can read or
 * change it directly as well as through the accessors.
 */
package com.jallenex.common.appcommon.model.event;

import java.io.Serializable;

public class EvenPersonalRedDot implements Serializable {

    public static final long serialVersionUID = -7712103883615823886L;

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }

    public EvenPersonalRedDot(boolean showRedDot) {

        this.showRedDot = showRedDot;
    }

    public boolean showRedDot;
}
