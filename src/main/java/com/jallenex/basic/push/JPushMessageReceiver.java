/*
 * Extends the push library's class of the same simple name without overriding anything.
 */
package com.jallenex.basic.push;

import com.syvero.flash.core.runtime.FlashChange;

public class JPushMessageReceiver extends cn.jpush.android.service.JPushMessageReceiver {

    public static final long serialVersionUID = -8578049216626102760L;

    public static transient volatile FlashChange $flashChange;

}
