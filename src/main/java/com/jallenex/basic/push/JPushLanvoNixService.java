/*
 * Subclass of the push library's JCommonService that adds nothing beyond the serial constant and
 * the $flashChange hook field.
 */
package com.jallenex.basic.push;

import cn.jpush.android.service.JCommonService;

import com.syvero.flash.core.runtime.FlashChange;

public class JPushLanvoNixService extends JCommonService {

    public static final long serialVersionUID = -4668933005510969870L;

    public static transient volatile FlashChange $flashChange;

}
