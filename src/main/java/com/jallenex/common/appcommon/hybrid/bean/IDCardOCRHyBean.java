/*
 * Holds which ID card side and which business type a scan targets; both fields are read-only here.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

import java.io.Serializable;

/**
 * 身份证扫描参数
 */
public class IDCardOCRHyBean extends HyParamBaseBean implements Serializable {

    public static final long serialVersionUID = -4320904384934586002L;
    //是否人像面
    private boolean isPersonSide;
    //业务类型
    private int bizType;

    /**
     * With no constructor or setters, these fields keep false and 0 unless written by reflection,
     * and toString prints them as they stand.
     */
    public boolean isPersonSide() {
        return isPersonSide;
    }

    public int getBizType() {
        return bizType;
    }

    @Override
    public String toString() {
        return "IDCardOCRHyBean{" +
                "isPersonSide=" + isPersonSide +
                ", bizType=" + bizType +
                '}';
    }
}
