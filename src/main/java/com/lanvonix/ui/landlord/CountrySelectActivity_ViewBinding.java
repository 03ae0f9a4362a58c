/*
 * Connects the back button of CountrySelectActivity to its clickBack method through a debouncing
 * listener, and removes that link on unbind.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.jallenex.network.R;


public class CountrySelectActivity_ViewBinding implements Unbinder {
    private CountrySelectActivity target;
    private View clickBackView;

    @UiThread
    public CountrySelectActivity_ViewBinding(CountrySelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fails when left_btn is absent from source; the one-argument constructor searches the
     * window's whole decor view.
     */
    @UiThread
    public CountrySelectActivity_ViewBinding(final CountrySelectActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.left_btn, "method 'clickBack'");
        clickBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickBack();
            }

        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws. Clearing the listener drops the button's reference to the
        // activity.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;

        clickBackView.setOnClickListener(null);
        clickBackView = null;
    }
}
