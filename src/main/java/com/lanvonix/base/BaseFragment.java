/*
 * Puts fragments that override onEvent on the default EventBus for their lifetime. onCreate
 * registers them after the parent's setup, and onDestroy unregisters them before the parent's
 * teardown. Both steps use the same reflective check, so registration and unregistration stay
 * paired, and fragments keeping the empty base onEvent never join the bus.
 */
package com.lanvonix.base;

import android.os.Bundle;

import com.jallenex.common.appcommon.model.MessageEvent;
import com.syvero.flash.core.runtime.FlashChange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends com.jallenex.common.appcommon.base.BaseFragment {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 6776005420663543962L;

    public BaseFragment() {
    }

    /**
     * The app's bus messages, for the fragments that override this: those fragments are on the bus
     * from creation to destruction, as BaseActivity's screens are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (overridesOnEvent()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (overridesOnEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private boolean overridesOnEvent() {
        try {
            // getMethod finds the most-derived public onEvent(MessageEvent); its declaring class
            // differs from BaseFragment only when some subclass overrides it. The catch returns
            // false if the lookup fails.
            return getClass().getMethod("onEvent", MessageEvent.class).getDeclaringClass() != BaseFragment.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
