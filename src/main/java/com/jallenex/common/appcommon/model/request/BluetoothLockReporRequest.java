/*
 * Serializable report of a Bluetooth unlock attempt. It carries the lock number, the password text
 * used, a result code and a business type, each set and read through plain accessors.
 */
package com.jallenex.common.appcommon.model.request;

import java.io.Serializable;

/**
 * Description: 蓝牙开锁上报参数
 **/

public class BluetoothLockReporRequest implements Serializable {
    public static final long serialVersionUID = -2355173718202452978L;
    private String lockNo;
    private String pwdText;
    /**
     * rltCode defaults to 0 when never set, so an unset result cannot be told apart from a
     * reported code of 0.
     */
    private int rltCode;
    private int businessType;

    public String getLockNo() {
        return lockNo;
    }

    public void setLockNo(String lockNo) {
        this.lockNo = lockNo;
    }

    public String getPwdText() {
        return pwdText;
    }

    public void setPwdText(String pwdText) {
        this.pwdText = pwdText;
    }

    public int getRltCode() {
        return rltCode;
    }

    public void setRltCode(int rltCode) {
        this.rltCode = rltCode;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
}
