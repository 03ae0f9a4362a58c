/*
 * Pairs an integer reason code with its display text, both stored as given.
 */
package com.lanvonix.model;

/**
 * 操作原因数据bean
 */

public class ReasonOptionBean {
    public int reason;
    public String content;

    public ReasonOptionBean(int reason, String content) {
        this.reason = reason;
        this.content = content;
    }
}
