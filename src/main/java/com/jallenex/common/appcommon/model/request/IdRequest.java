/*
 * Wraps one int id, given at construction and kept in a public field that callers may still
 * overwrite.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class IdRequest {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 756462589142942772L;

    public int id;

    public IdRequest(int id) {
        this.id = id;
    }
}
