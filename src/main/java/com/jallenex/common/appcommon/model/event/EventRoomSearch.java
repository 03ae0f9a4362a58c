/*
 * Carries a page number, set at construction and changeable through setPage(). There is no bounds
 * check, so zero or negative values pass through.
 */
package com.jallenex.common.appcommon.model.event;

/**
 * 预控日历滚动分页
 */


public class EventRoomSearch {

    public static final long serialVersionUID = -6486871169565870266L;

    private int page;

    public EventRoomSearch(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
