/*
 * Returns a long hotelId inside DataEntity. Both data and hotelId are public fields without
 * accessors, so reads and writes never pass through $flashChange.
 */
package com.jallenex.common.appcommon.model.response;

import com.syvero.flash.core.runtime.FlashChange;

public class CreatShopResponse extends ResponseBaseBean {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 735294763333253760L;

    public DataEntity data;

    public static class DataEntity {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -7107547270604582857L;
        public long hotelId;// 酒店ID
    }
}
