/*
 * Serializable value pairing a numeric pay type with its display name; the constructor sets both
 * at once, the setters can replace either later, and nothing checks the code or the name.
 */
package com.lanvonix.order.bean;

import java.io.Serializable;

/**
 * 订单支付方式
 * */
public class OrderPayType implements Serializable {
    public static final long serialVersionUID = -5673591931736094901L;

    public OrderPayType( int payType, String payTypeName ) {
        this.payType = payType;
        this.payTypeName = payTypeName;
    }

    /**
     * 支付方式
     * */
    private int payType;

    /**
     * 支付方式名称
     * */
    private String payTypeName;

    public int getPayType( ) {
        return payType;
    }

    public void setPayType( int payType ) {
        this.payType = payType;
    }

    public String getPayTypeName( ) {
        return payTypeName;
    }

    public void setPayTypeName( String payTypeName ) {
        this.payTypeName = payTypeName;
    }
}
