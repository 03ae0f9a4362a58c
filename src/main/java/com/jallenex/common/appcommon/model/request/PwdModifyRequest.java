/*
 * Serializable set of public fields for changing a password: its id, a validity window as longs,
 * the new text and a lock number. There is no constructor, so callers assign each field
 * themselves.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class PwdModifyRequest implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -5304334453821647042L;

    public int pwdId;
    public long timeStart;
    public long timeEnd;
    public String password;
    public String lockNo;
}
