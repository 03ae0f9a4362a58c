/*
 * Payload-free marker type; an instance carries no data beyond its class.
 */
package com.jallenex.common.appcommon.model.event;

//店铺切换后 通知首页和个人中心刷新
public class EventHomePersonal {

    public static final long serialVersionUID = -7822734964543919776L;

    public EventHomePersonal() {
    }
}
