/*
 * Bundles a page number, search text and room id for a paged search; this class has no accessor
 * for any of the fields.
 */
package com.jallenex.common.appcommon.model.request;

import com.syvero.flash.core.runtime.FlashChange;

public class PageNumSizeReq {

    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 965888070968023061L;

    public static final int PAGE_SIZE = 15;
    private int pageNum;
    private String searchContent;
    private String roomId;
    private int pageSize;

    public PageNumSizeReq(int pageNum, String searchContent, String roomId) {
        this.pageNum = pageNum;
        this.searchContent = searchContent;
        // Page size is not a constructor argument: every instance starts with PAGE_SIZE, 15, and
        // nothing here changes it.
        this.pageSize = PAGE_SIZE;
        this.roomId = roomId;
    }
}
