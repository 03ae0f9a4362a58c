/*
 * Paged bill-list query set in one constructor call: an end time as a String, a page number and
 * size, and an income-or-outlay filter code.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

public class BIllsListRequestBean implements Serializable {
    public BIllsListRequestBean(String timeEnd, int pageNo, int pageSize, int incomeOutlay) {
        this.timeEnd = timeEnd;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.incomeOutlay = incomeOutlay;
    }
    public String timeEnd;
    public int pageNo;
    public int pageSize;
    public int incomeOutlay;
}
