/*
 * Binds two controls of the base web layout to SimpleWebViewActivity: the back control to
 * clickBack() and the close control to rightClick(). Both views are kept in fields so unbind can
 * detach their listeners after the base class releases its own bindings. unbind relies on the
 * constructor having found both views.
 */
package com.jallenex.common.appcommon.web;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.support.annotation.UiThread;
import android.view.View;

import com.jallenex.common.appcommon.base.BaseWebViewActivity_ViewBinding;
import com.syvero.flash.core.runtime.FlashChange;

import com.lanvonix.R;

public class SimpleWebViewActivity_ViewBinding<T extends SimpleWebViewActivity> extends BaseWebViewActivity_ViewBinding<T> {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 1078675605873314586L;
    private View backView;
    private View closeView;

    @UiThread
    public SimpleWebViewActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails with an error naming the described method when a view is missing,
        // so both controls must exist in the layout.
        view = Utils.findRequiredView(source, R.id.activity_base_tv_left, "method 'clickBack'");
        backView = view;
        // Debouncing listeners drop rapid repeat taps, so a quick double tap yields a single
        // clickBack call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static final long serialVersionUID = -7483352580190011820L;

            @Override
            public void doClick(View clickedView) {
                target.clickBack();
            }
        });
        // The local variable is reused for the close control; only the closeView field keeps that
        // view for unbind.
        view = Utils.findRequiredView(source, R.id.activity_base_tv_left_close, "method 'rightClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static final long serialVersionUID = 1027387822163123302L;

            @Override
            public void doClick(View clickedView) {
                target.rightClick();
            }
        });
    }

    @Override
    public void unbind() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }
        // The base bindings go first, then each listener is cleared and its reference dropped, so
        // this object no longer holds the activity's views.
        super.unbind();

        backView.setOnClickListener(null);
        this.backView = null;
        closeView.setOnClickListener(null);
        this.closeView = null;
    }

    /**
     * Runs the base unbind alone, leaving both listeners attached.
     */
    public void super$unbind() {
        super.unbind();
    }
}
