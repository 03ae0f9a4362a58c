package com.lanvonix.base;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * activity基类
 */
public abstract class BaseActivity extends com.jallenex.common.appcommon.base.BaseActivity {
    /**
     * When set, methods that check this field hand their calls to it instead of running their own
     * body.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -8230948839284703649L;

    public BaseActivity() {
    }
}
