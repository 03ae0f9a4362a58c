/*
 * Filter for an ID-card list: a date range as yyyyMMdd integers, a lock number and a result code.
 * Integers in that form order the same way the dates do, so a plain numeric comparison works.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class IdCardListRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 9058850893970728233L;
    /**
     * 用户下单时间【开始日期，yyyyMMdd】
     */
    public int timeStart;

    /**
     * 用户下单时间【结束日期，yyyyMMdd】
     */
    public int timeEnd;

    /**
     * 密码放置位置
     */
    public String lockNo;

    /**
     * 开锁结果
     */
    public int reason;
}
