/*
 * Empty serializable marker; its type alone carries the message, with no payload.
 */
package com.jallenex.common.appcommon.model.event;

import java.io.Serializable;

public class EvenPersonalChangeHotel implements Serializable {

    public static final long serialVersionUID = 8980445435592833363L;

}
