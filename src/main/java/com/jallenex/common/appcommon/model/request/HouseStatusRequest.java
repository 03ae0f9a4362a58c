/*
 * Query parameters for a paged house-status lookup by hotel, date, room id and search text, all
 * public fields that callers set directly.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class HouseStatusRequest implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -2133837307026428961L;

    /**
     * 房屋id列表
     */
    public String roomId;

    /**
     * 日期
     */
    public String date;

    /**
     * 酒店id
     */
    public long hotelId;

    /**
     * 房屋名称 -> 搜索内容
     */
    public String searchContent;

    /**
     * 分页参数
     */
    public int pageNum;

    /**
     * Entries per page; it stays at zero, like pageNum, unless assigned.
     */
    public int pageSize;
}
