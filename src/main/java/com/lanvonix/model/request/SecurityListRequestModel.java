/*
 * Paged security record query filtered by reason and record status codes.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class SecurityListRequestModel implements Serializable {
    public int pageNum;
    public int pageSize;
    public int reason;
    public int recordStatus;
}
