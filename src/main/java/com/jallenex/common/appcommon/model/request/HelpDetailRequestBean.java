/*
 * Serializable holder for one string id of a help detail entry, set by the constructor and left as
 * a public field.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class HelpDetailRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 4549658405550683231L;
    public String id;

    public HelpDetailRequestBean(String id) {
        this.id = id;
    }
}
