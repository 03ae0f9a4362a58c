/*
 * Carries filter and paging values for an order-list request in public fields. The three
 * constructors differ in which filters they fill and in the page size they choose.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class OrderListV2Request {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 8024547995817216579L;

    public static final int PAGE_SIZE = 15;


    public String orderNo;
    public int tab;
    public int pageNum;
    /**
     * The field initializer runs before any constructor body. So the no-arg constructor keeps 15,
     * while the four-argument one replaces it with 1000.
     */
    public int pageSize = PAGE_SIZE;
    /**
     * Boxed so a time bound can stay null; the four-argument constructor leaves both null.
     */
    public Integer timeStart;
    public Integer timeEnd;
    public int roomId;
    public long hotelId;
    public String skeyword;


    public OrderListV2Request() {
        super();
    }

    public OrderListV2Request(String orderNo, int tab, int roomId, long hotelId) {
        this.orderNo = orderNo;
        this.tab = tab;
        this.roomId = roomId;
        this.hotelId = hotelId;
        // A fixed first page with size 1000 lets one request ask for up to 1000 orders at once.
        this.pageNum = 1;
        this.pageSize = 1000;
    }


    public OrderListV2Request(String orderNo, int tab, Integer timeStart, Integer timeEnd, int roomId, long hotelId, int pageNum, String skeyword) {
        this.orderNo = orderNo;
        this.tab = tab;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.roomId = roomId;
        this.hotelId = hotelId;
        this.pageNum = pageNum;
        this.pageSize = PAGE_SIZE;
        this.skeyword = skeyword;
    }
}
