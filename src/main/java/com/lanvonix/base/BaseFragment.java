package com.lanvonix.base;

import com.syvero.flash.core.runtime.FlashChange;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends com.jallenex.common.appcommon.base.BaseFragment {
    /**
     * When set, methods that check this field hand their calls to it instead of running their own
     * body.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 6776005420663543962L;

    public BaseFragment() {
    }
}
