/*
 * Connects the activity's back view to clickBack and removes that link on unbind, and a binding
 * can be unbound only once. Like the activity, its methods other than the constructors defer to
 * the static $flashChange when it is set.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class AddAuthGuestNationActivity_ViewBinding implements Unbinder {
    public static transient volatile FlashChange $flashChange;
    public static final long flashSerialId = -1918518051079880739L;
    public static final long serialVersionUID = -9175157125123566389L;
    /**
     * Cleared by unbind, so a null target marks the binding as already released.
     */
    private AddAuthGuestNationActivity target;
    private View backView;

    @UiThread
    public AddAuthGuestNationActivity_ViewBinding(AddAuthGuestNationActivity target) {
        // Searches the whole decor view, so the back view may sit anywhere in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAuthGuestNationActivity_ViewBinding(final AddAuthGuestNationActivity target, View source) {
        this.target = target;
        // findRequiredView fails with the given description when the id is missing, so the layout
        // must contain the back view.
        View view = Utils.findRequiredView(source, 2131296418, "method \'clickBack\'");
        this.backView = view;
        // Clicks reach clickBack through DebouncingOnClickListener rather than directly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long flashSerialId = 2408235690820749462L;
            public static final long serialVersionUID = 4233838106743415773L;

            @Override
            public void doClick(View clickedView) {
                FlashChange change = $flashChange;
                if(change != null) {
                    change._access$dispatch("a.(Landroid/view/View;)V", new Object[]{this, clickedView});
                } else {
                    target.clickBack();
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashChange change = $flashChange;
        if(change != null) {
            change._access$dispatch("unbind.()V", new Object[]{this});
        } else {
            // A second unbind finds target null and throws. The first one drops the listener and
            // both references, so the view no longer calls into the activity.
            AddAuthGuestNationActivity target = this.target;
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                this.backView.setOnClickListener(null);
                this.backView = null;
            }
        }
    }
}
