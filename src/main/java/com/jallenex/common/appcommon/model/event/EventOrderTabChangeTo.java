/*
 * Carries one tab index set at construction. @IntRange only lets lint flag values outside 0 to 3;
 * nothing rejects them at runtime.
 */
package com.jallenex.common.appcommon.model.event;

import android.support.annotation.IntRange;

public class EventOrderTabChangeTo {

    public static final long serialVersionUID = -1480366623063555064L;

    public EventOrderTabChangeTo(@IntRange(from = 0, to = 3) int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    private int tabIndex;
}
