package com.lanvonix.base;

import com.jallenex.common.appcommon.model.MessageEvent;
import com.syvero.flash.core.runtime.FlashChange;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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

    /**
     * The app's bus messages, for the screens that override this: those screens are on the bus
     * from creation to destruction (isNeedRegisterEventBus).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
    }

    @Override
    public boolean isNeedRegisterEventBus() {
        try {
            return getClass().getMethod("onEvent", MessageEvent.class).getDeclaringClass() != BaseActivity.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
