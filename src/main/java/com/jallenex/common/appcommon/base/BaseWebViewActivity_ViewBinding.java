package com.jallenex.common.appcommon.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * ButterKnife's binding of BaseWebViewActivity, which binds no views of its own; the screens'
 * bindings extend it.
 */
public class BaseWebViewActivity_ViewBinding<T extends BaseWebViewActivity> implements Unbinder {

    protected T target;

    @UiThread
    public BaseWebViewActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
    }
}
