/*
 * Serializable pair of public fields, a lock number and a business type, read and written
 * directly.
 */
package com.jallenex.common.appcommon.model.request;

import java.io.Serializable;

public class BLEOPenRequest implements Serializable {
    public static final long serialVersionUID = 3080958108519741205L;
    public String lockNo;
    public int businessType;
}
