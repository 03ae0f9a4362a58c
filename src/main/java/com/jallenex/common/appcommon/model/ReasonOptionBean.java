/*
 * Pairs an int reason code with its content text in two public fields, which the constructor sets
 * together without checks.
 */
package com.jallenex.common.appcommon.model;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * 原因选项
 */

public class ReasonOptionBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -6745423027600286003L;
    public int reason;
    public String content;

    public ReasonOptionBean(int reason, String content) {
        this.reason = reason;
        this.content = content;
    }

}
