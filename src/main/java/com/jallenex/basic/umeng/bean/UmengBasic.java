/*
 * Plain event record whose eventTime is set from System.currentTimeMillis at construction;
 * eventType and eventPage start at 0 and null until assigned.
 */
package com.jallenex.basic.umeng.bean;

import com.syvero.flash.core.runtime.FlashChange;

public class UmengBasic {
    public static final long serialVersionUID = 2401660324422051747L;

    public static transient volatile FlashChange $flashChange;

    // UmengEventType 的值
    public int eventType;
    // 当前页面
    public String eventPage;

    public long eventTime;

    public UmengBasic() {
        eventTime = System.currentTimeMillis();
    }
}
