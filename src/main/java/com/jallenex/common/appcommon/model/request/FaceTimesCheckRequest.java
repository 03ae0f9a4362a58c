/*
 * Public-field holder for an authentication id and a verify type string. Callers assign the fields
 * directly, and nothing here checks which verify type string is given.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

/**
 * 剩余开锁次数
 */
public class FaceTimesCheckRequest implements Serializable {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 4714763064048329742L;
    /**
     * 认证id
     */
    public String authId;
    /**
     * 校验类型  telephone:手机号重置
              face：人脸尝试开门
     */
    public String verifyType;

}
