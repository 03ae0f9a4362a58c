/*
 * Public-field request for creating a door password: password type, a validity window as longs,
 * guest identity and phone, the target lock and a reason. Nothing here limits pwdType, idType or
 * reason to their listed codes, or checks validBegin against validEnd.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class NewPwdRequestBean implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 2280414214129837869L;

    /**
     * 密码类型（1-常驻密码 2-逗留密码）
     */
    public int pwdType;

    /**
     * 有效期-开始时间
     */
    public long validBegin;

    /**
     * 有效期-结束时间
     */
    public long validEnd;

    /**
     * 证件类型（1-身份证 2-护照）
     */
    public int idType;

    /**
     * 证件号
     */
    public String idNo;

    /**
     * 房客姓名
     */
    public String guestName;

    /**
     * 房客手机号
     */
    public String guestPhone;

    /**
     * 门锁序列号
     */
    public String lockNo;

    /**
     * 原因 1,逗留用房,3设置访客
     */
    public int reason;
}
