/*
 * Response whose static nested DataEntity carries a guest id, a status code and a guest phone as
 * public fields with no accessors, so neither class's $flashChange hook affects reading them.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class AruificalResponse extends ResponseBaseBean {

    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = 4022245567723549078L;

    public DataEntity data;

    public static class DataEntity {

        public static transient volatile FlashChange $flashChange;
        public final static long serialVersionUID = -7541577806679330754L;

        public int guestId;
        public int status;
        public String guestPhone;
    }


}
