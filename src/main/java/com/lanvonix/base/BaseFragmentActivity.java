/*
 * An empty abstract FragmentActivity base that adds only a static $flashChange hook and a
 * serialVersionUID to its parent.
 */
package com.lanvonix.base;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * FragmentActivity基类
 */
public abstract class BaseFragmentActivity extends com.jallenex.common.appcommon.base.BaseFragmentActivity {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 1455362638981613851L;

    public BaseFragmentActivity() {
    }
}
