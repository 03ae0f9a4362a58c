/*
 * Serializable paging request for rooms, filtered by hotel and house id. All four values are
 * public and are set together by the constructor.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class QueryRoomRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 1695173690764617622L;

    public long hotelId;
    public int pageNum;
    /**
     * Taken as given; unlike OrderListV2Request and PageNumSizeReq, no default page size is
     * applied here.
     */
    public int pageSize;
    public long houseId;

    public QueryRoomRequestBean(long hotelId, int pageNum, int pageSize, long houseId) {
        this.hotelId = hotelId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.houseId = houseId;
    }

}
