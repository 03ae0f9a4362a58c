/*
 * Holds a payment type code and an integer isSelect marker, both public.
 */
package com.lanvonix.model.response;

/**
 * 支付渠道信息对象
 */
public class PayChannelType {

    public int payType;
    public int isSelect;
}
