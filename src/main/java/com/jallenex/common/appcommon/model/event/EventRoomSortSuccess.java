/*
 * Field-free marker whose class is its only information.
 */
package com.jallenex.common.appcommon.model.event;

public class EventRoomSortSuccess {
    public static final long serialVersionUID = 3321038490893471602L;

    public EventRoomSortSuccess() {
    }
}
