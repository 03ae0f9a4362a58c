/*
 * Pairs a lock serial number with a reminder type for closing a lock notice. Both come from the
 * constructor, which accepts any int as noticeType.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class LockNoticeCloseReq {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -5828384426454159302L;
    /**
     * lockNo 智能锁序列号
     */
    private String lockNo;

    /**
     * 提醒类型
     * 1:启用智能锁提醒所有房源
     * 2:启用智能锁提醒单个房源
     * 3:启用智能锁提醒自定义时间房源
     * 4.开门密码提醒
     */
    private int noticeType;

    public LockNoticeCloseReq(String lockNo, int noticeType) {
        this.lockNo = lockNo;
        this.noticeType = noticeType;
    }
}
