/*
 * The two push events the router tells apart: received and opened.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

public enum NotificationType {
    NOTIFICATION_RECEIVED,
    NOTIFICATION_OPENED;

    /**
     * 热修复分发入口
     */
    public static transient volatile FlashChange $flashChange;
}
