package com.jallenex.common.appcommon.umeng.bean;

import com.jallenex.basic.umeng.bean.UmengBasic;

/**
 * UmengBasic under the name some callers use (eventType, eventPage, eventTime).
 */
public class UmengBasicBean extends UmengBasic {
}
