/*
 * Serializable set of public fields for a manual identity check, read and written directly with no
 * accessors. Int fields such as country, gender, idType, remarkCode and guestId default to 0 when
 * unset.
 */
package com.jallenex.common.appcommon.model.request;

import java.io.Serializable;

/**
 * Description: 人工核身参数
 **/

public class ArtificialAuthRequestBean implements Serializable {
    public static final long serialVersionUID = -8536759773557338635L;
    public int country;
    public String englishSurname;
    public String englishName;
    public String nation;
    public String birthday;
    public int gender;//性别
    public String idNo;
    public String image1Url;
    public String image2Url;
    public String guestPhone;
    public int idType;
    public int remarkCode;
    public String remark;
    public int guestId;
    public String image5Url;
    public String guestName;
}
