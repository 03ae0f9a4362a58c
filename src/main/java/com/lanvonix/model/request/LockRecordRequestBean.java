/*
 * Lock record query by an int time range, a lock number and a reason code.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class LockRecordRequestBean implements Serializable {
    public int timeStart;
    public int timeEnd;
    public String lockNo;
    public int reason;

}
