/*
 * Describes an update to an existing password, identified by id, with a new validity window, text,
 * rooms and contact details. The constructor sets every field.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class PwdUpdateRequest {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 7199188470497235161L;

    public int id;
    public String validTimeStart;
    public String validTimeEnd;
    public String roomIds;
    private int pwdType;
    public String pwdText;
    //备注信息
    private String remark;
    //手机号
    private String phoneNumber;
    //姓名
    private String userName;

    public PwdUpdateRequest(int id, String validTimeStart, String validTimeEnd, String pwdText, String roomIds,
                            String remark, String phoneNumber, String userName, boolean isPickUpPwd) {
        this.id = id;
        this.validTimeStart = validTimeStart;
        this.validTimeEnd = validTimeEnd;
        this.pwdText = pwdText;
        this.roomIds = roomIds;
        this.remark = remark;
        this.phoneNumber = phoneNumber;
        this.userName = userName;
        // Same rule as in PwdAddRequest: when isPickUpPwd is true, pwdType is 16, and when it is
        // false, pwdType is 9. The flag itself is not kept.
        this.pwdType = isPickUpPwd ? 16 : 9;
    }

}
