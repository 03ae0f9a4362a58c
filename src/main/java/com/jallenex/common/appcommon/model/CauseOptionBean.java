/*
 * Pairs an integer cause code with its display text in two public, mutable fields filled by the
 * constructor.
 */
package com.jallenex.common.appcommon.model;

import com.syvero.flash.core.runtime.FlashChange;

public class CauseOptionBean {
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -8094097607732203077L;
    public String content;
    public int cause;
    public CauseOptionBean(int key, String value) {
        cause = key;
        content = value;
    }
}
