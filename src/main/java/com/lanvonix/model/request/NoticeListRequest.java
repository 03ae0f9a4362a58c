/*
 * Write-only paging request; an unset page index or page size stays 0 when sent.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

/**
 * One page of the notice list.
 */
public class NoticeListRequest implements Serializable {
    private int pageIndex;
    private int pageSize;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
