/*
 * Carries what is needed to change a guest's door password: guest, order, room, password text and
 * stay window. All six values come from the constructor in that order, and there are no accessors
 * to change them later.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class ModifyGuestPwdReq {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 8313507058735605543L;
    /**
     * guestId房客id
     */
    private int guestId;

    /**
     * orderNo订单号
     */
    private String orderNo;

    /**
     * roomId 房屋id
     */
    private int roomId;

    /**
     * pwdText密码
     */
    private String pwdText;

    /**
     * checkIn 入住日期
     */
    private long checkIn;

    /**
     * checkOut 离店日期
     */
    private long checkOut;

    public ModifyGuestPwdReq(int guestId, String orderNo, int roomId, String pwdText, long checkIn, long checkOut) {
        this.guestId = guestId;
        this.orderNo = orderNo;
        this.roomId = roomId;
        this.pwdText = pwdText;
        // checkIn and checkOut are stored as given; nothing here checks that checkIn comes before
        // checkOut.
        this.checkIn = checkIn;
        this.checkOut = checkOut;
    }
}
