/*
 * Fixes tab, page number and source in the constructor. No member changes pageSize, so every
 * instance carries PAGE_SIZE, which is 20.
 */
package com.jallenex.common.appcommon.model.request;

/**
 * Description: 认证管理列表请求实体类
 **/

public class AuthManageListReq {
    public static final long serialVersionUID = -7894835771528674500L;
    private int tab;
    private int pageNum;
    private int source;
    private int pageSize = PAGE_SIZE; // 每页数量

    public static final int PAGE_SIZE = 20;

    public AuthManageListReq(int tab, int pageNum, int source) {
        this.tab = tab;
        this.pageNum = pageNum;
        this.source = source;
    }
}
