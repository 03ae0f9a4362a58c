/*
 * Response whose static nested DataEntity carries a privilege level, a prompt text and a hotel id
 * as public fields; with no methods here, neither $flashChange hook is consulted.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class BalanceCheckResponse extends ResponseBaseBean {

    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = -3426299712155374171L;

    public DataEntity data;

    public static class DataEntity {

        public static transient volatile FlashChange $flashChange;
        public final static long serialVersionUID = -1666438065789223737L;

        public int privilegeLevel;
        public String prompt;
        public long hotelId;
    }
}
