package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class RecordPbsSuggestRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -4638862470939356126L;

    private String psbName;
    private String provinceCn;

    /**
     * Both values are copied as given. Neither field has an accessor, so both are fixed after
     * construction.
     */
    public RecordPbsSuggestRequestBean(String psbName, String provinceCn) {
        this.psbName = psbName;
        this.provinceCn = provinceCn;
    }

}
