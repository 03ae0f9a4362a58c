/*
 * Requests an offline password for one lock over a time window in milliseconds, all set by the
 * constructor. timeStart and timeEnd are stored in the order given, with no check.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class OfflinePwdCreateReq {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -6134942237930008738L;
    /**
     * lockNo 门锁序列号
     */
    private String lockNo;

    /**
     * 用户下单时间 【开始毫秒】
     */
    private long timeStart;

    /**
     * 用户下单时间 【结束毫秒】
     */
    private long timeEnd;

    public OfflinePwdCreateReq(String lockNo, long timeStart, long timeEnd) {
        this.lockNo = lockNo;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }
}
