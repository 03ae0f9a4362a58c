/*
 * Wires the two header controls of AuthOrderListActivity: header_back_icon to clickBack and
 * btn_right to clickRight, each through a debouncing listener. The one-argument constructor finds
 * both views under the activity's decor view. It keeps them in private fields only so unbind can
 * detach the listeners later. No activity fields are assigned, and unbind may run only once.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.jallenex.network.R;
import com.syvero.flash.core.runtime.FlashChange;


public class AuthOrderListActivity_ViewBinding implements Unbinder {

    public static transient volatile FlashChange $flashChange;
    public static final long CLASS_HASH = -8337524928525252057L;
    public static final long serialVersionUID = -5715627322331457225L;
    private AuthOrderListActivity target;
    private View backView;
    private View rightView;

    /**
     * The activity's content must already be set, or the required lookups under the decor view
     * fail.
     */
    @UiThread
    public AuthOrderListActivity_ViewBinding(AuthOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthOrderListActivity_ViewBinding(final AuthOrderListActivity target, View source) {
        this.target = target;
        // Throws if header_back_icon is missing; the description names the method that could not
        // be bound.
        View view = Utils.findRequiredView(source, R.id.header_back_icon, "method 'clickBack'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = -3343470472672439607L;
            public static final long serialVersionUID = 4809281635719207253L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                // Taps are debounced together with every other DebouncingOnClickListener, so a
                // quick back-then-right double tap fires only the first.
                target.clickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_right, "method 'clickRight'");
        this.rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long CLASS_HASH = 6094903748951859544L;
            public static final long serialVersionUID = -4738673215350294302L;

            @Override
            public void doClick(View v) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", this, v);
                    return;
                }
                target.clickRight();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("unbind.()V", this);
            return;
        }
        AuthOrderListActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // The listeners capture target, so they are removed before the view references are
            // dropped, releasing the activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.rightView.setOnClickListener(null);
            this.rightView = null;
        }
    }
}
