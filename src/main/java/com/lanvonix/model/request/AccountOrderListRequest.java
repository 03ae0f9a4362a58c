/*
 * Mutable paging query; unset int fields stay at 0 when serialized.
 */
package com.lanvonix.model.request;

import java.io.Serializable;

/**
 * 账单流水 接口 请求体
 */
public class AccountOrderListRequest implements Serializable {

    public int timeBegin;
    public int pageNo;
    public int pageSize;
}
