/*
 * Carries an int order count and a long hotel id inside a public DataEntity. Code reads and writes
 * data and both fields directly, since this class defines no accessor methods.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class OrderUnuseResponse extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -3495081907387711179L;

    
    public DataEntity data;

    public static class DataEntity {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = 3215087557054890256L;

        public int orderCount;
        public long hotelId;
    }
}
