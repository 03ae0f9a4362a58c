/*
 * Response whose DataEntity carries a single returnKey string as a public field; with no methods
 * here, neither $flashChange hook is consulted.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class BleOpenResponse extends ResponseBaseBean {

    public static transient volatile FlashChange $flashChange;
    public final static long serialVersionUID = -5657639494088489980L;

    public DataEntity data;

    public class DataEntity {

        public static transient volatile FlashChange $flashChange;
        public final static long serialVersionUID = 7335679967553798492L;

        public String returnKey;
    }

}
