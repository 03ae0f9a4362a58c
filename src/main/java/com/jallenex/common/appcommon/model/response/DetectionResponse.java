/*
 * Carries a success flag, a result code, a message and tips in DataEntity. All fields are public
 * with no accessors, so the static $flashChange hooks are never consulted here.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class DetectionResponse extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -1724450134657965419L;

    public DataEntity data;

    public static class DataEntity {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 4370834602411167173L;
        public boolean success;
        public String resultCode;
        public String message;
        public String tips;
    }


}
