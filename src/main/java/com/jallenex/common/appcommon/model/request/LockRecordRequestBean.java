/*
 * Paged filter for lock records by date range, lock number and result. pageSize starts at
 * PAGE_SIZE and pageNum at zero. reason is an Integer, so it can stay null while the int fields
 * default to zero.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class LockRecordRequestBean {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 1391206294664149627L;
    /**
     * Default for pageSize; changing it changes the page size of every new request.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * 页码
     */
    public int pageNum;

    /**
     * 每页大小
     */
    public int pageSize = PAGE_SIZE;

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
    public Integer reason;
}
