package com.jallenex.common.appcommon.umeng.bean;

import com.jallenex.basic.umeng.bean.UmengBasic;

/**
 * The analytics event of the password screens: the basic event with the password's reason.
 */
public class UmengReportBean extends UmengBasic {
    public String reasonType;
}
