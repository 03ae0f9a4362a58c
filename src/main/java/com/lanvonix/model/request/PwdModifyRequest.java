/*
 * Changes one password record on a lock, with new password text and a long time window.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class PwdModifyRequest implements Serializable {

    /**
     * 修改密码接口
     */
    public String lockNo;
    public String password;
    public int pwdId;
    public long timeEnd;
    public long timeStart;
}
