/*
 * Request for a new lock password: the lock, guest identity, password type and a validity window
 * held as long values.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class NewPwdRequestBean implements Serializable {
    public String lockNo;
    public int reason;
    public String guestName;
    public int idType;
    public String idNo;
    public String guestPhone;
    public int pwdType;
    public long validBegin;
    public long validEnd;
}
