/*
 * Serializable marker with no fields; the explicit no-argument constructor adds nothing beyond the
 * default one.
 */
package com.jallenex.common.appcommon.model.event;

import java.io.Serializable;

/**
 * 通知房型编辑和详情刷新
 */

public class EventRoomTypeDetailAndEdit implements Serializable {

    public static final long serialVersionUID = -7443754323916266547L;

    public EventRoomTypeDetailAndEdit() {
    }
}
