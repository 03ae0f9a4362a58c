/*
 * Serializable marker with no state. The constructor only calls the Object constructor, as an
 * implicit constructor would.
 */
package com.jallenex.common.appcommon.model.event;

import java.io.Serializable;

/**
 * 通知首页activity 定位到订单列表
 */

public class EventNotifyHomeActivityLocationOrder implements Serializable {
    public static final long serialVersionUID = -7494809150833917747L;

    public EventNotifyHomeActivityLocationOrder() {
        super();
    }
}
