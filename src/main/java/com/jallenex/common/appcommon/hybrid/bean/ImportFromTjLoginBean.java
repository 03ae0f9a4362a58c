/*
 * Carries a phone number, access token, landlord id string and integer import type as public
 * fields, all filled by one constructor, for an import login hybrid call.
 */
package com.jallenex.common.appcommon.hybrid.bean;

import com.jallenex.basic.hybrid.bean.HyParamBaseBean;

import java.io.Serializable;

public class ImportFromTjLoginBean extends HyParamBaseBean implements Serializable {

    public static final long serialVersionUID = -6500872876036985326L;

    public String phone;
    public String accesstoken;
    public String landlordId;
    public int importType;

    public ImportFromTjLoginBean(String phone, String accesstoken, String landlordId, int importType) {
        this.phone = phone;
        this.accesstoken = accesstoken;
        this.landlordId = landlordId;
        this.importType = importType;
    }
}
