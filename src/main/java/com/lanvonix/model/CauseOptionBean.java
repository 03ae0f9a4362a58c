/*
 * Pairs an integer cause code with its display text, with neither value validated.
 */
package com.lanvonix.model;

/**
 * 操作原因数据bean
 */

public class CauseOptionBean {
    public int cause;
    public String content;

    public CauseOptionBean(int cause, String content) {
        this.cause = cause;
        this.content = content;
    }
}
