/*
 * Filter for listing booking authorizations; neither constructor sets roomId, so it stays 0 unless
 * assigned.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class LandlordAuthOrderListRequestBean implements Serializable {

    public LandlordAuthOrderListRequestBean(){}

    /**
     * tab is the second argument though declared last; the boxed Integer arguments may be passed
     * as null.
     */
    public LandlordAuthOrderListRequestBean(String orderNo, int tab, Integer orderStatus, Integer timeStart, Integer timeEnd) {
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.tab = tab;
    }

    public String orderNo; // 预定编号
    public Integer orderStatus; //1 待授权，2 已授权，3 所有
    public Integer timeStart; // 入住时间开始时间戳
    public Integer timeEnd;//离店时间结束时间戳
    public int tab;//切换标签类型(1:待签到授权 2已签到)
    public int roomId;//房间ID
}
