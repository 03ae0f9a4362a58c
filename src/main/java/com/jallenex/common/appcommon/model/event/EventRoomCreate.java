/*
 * Field-free marker; an instance carries nothing but its type.
 */
package com.jallenex.common.appcommon.model.event;

public class EventRoomCreate {
    public static final long serialVersionUID = 8107630776692691639L;

    public EventRoomCreate() {
    }
}
