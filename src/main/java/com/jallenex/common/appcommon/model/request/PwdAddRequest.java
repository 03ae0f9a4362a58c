/*
 * Collects what is needed to add a password: reason, remark, target room or rooms, validity
 * window, password text and contact details. The constructor fills every field and derives pwdType
 * from a flag.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class PwdAddRequest {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 4983976502566856634L;

    /**
     * The only public field; the rest have no accessor in this class.
     */
    public int reason;
    private int roomId;
    private String roomIds;
    private String validTimeStart;
    private String validTimeEnd;
    private int pwdType;
    private int businessType;
    private String pwdText;
    private String remark;
    private String phoneNumber;
    private String userName;

    private boolean createOrder;

    public PwdAddRequest(int reason, String remark, int roomId, String roomIds,
                         String validTimeStart, String validTimeEnd, String pwdText, String phoneNumber, String userName, boolean createOrder, boolean isPickUpPwd, int businessType) {
        this.reason = reason;
        this.remark = remark;
        this.roomId = roomId;
        this.roomIds = roomIds;
        this.validTimeStart = validTimeStart;
        this.validTimeEnd = validTimeEnd;
        this.pwdText = pwdText;
        this.phoneNumber = phoneNumber;
        this.createOrder = createOrder;
        this.userName = userName;
        // When isPickUpPwd is true, pwdType is 16, and when it is false, pwdType is 9. The flag
        // itself is not stored, so pwdType is the only trace of it.
        this.pwdType = isPickUpPwd ? 16 : 9;
        this.businessType = businessType;
    }

}
