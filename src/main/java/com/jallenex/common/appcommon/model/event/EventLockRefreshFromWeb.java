/*
 * Marker with no fields; its class alone identifies the signal.
 */
package com.jallenex.common.appcommon.model.event;

public class EventLockRefreshFromWeb {
    public static final long serialVersionUID = -3004297586688400367L;

    public EventLockRefreshFromWeb() {
    }
}
