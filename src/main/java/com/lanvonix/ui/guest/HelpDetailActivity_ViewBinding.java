/*
 * Connects HelpDetailActivity's two TextView fields and its clickBack handler to views. The
 * constructor looks up each view by id in a source view, which defaults to the activity window's
 * decor view. It then attaches a debounced click listener that calls clickBack. unbind reverses
 * this by clearing the target's fields and removing the listener. Because target is nulled, a
 * second unbind throws IllegalStateException.
 */
package com.lanvonix.ui.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


public class HelpDetailActivity_ViewBinding implements Unbinder {
    public static final long serialVersionUID = 6839586012168346987L;
    public static final long classHash = -5636043197889767363L;
    public static transient volatile com.syvero.flash.core.runtime.FlashChange $flashChange;

    /**
     * This is non-null from construction until unbind and also serves as the already-unbound flag.
     */
    private HelpDetailActivity target;

    /**
     * Kept so unbind can remove the listener it attached.
     */
    private View clickBackView;

    @UiThread
    public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpDetailActivity_ViewBinding(final HelpDetailActivity target, final View source) {
        this.target = target;

        // The description string labels the member in the error raised when a required view is
        // missing.
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131296468, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, 2131296467, "field 'tvDesc'", TextView.class);
        clickBackView = Utils.findRequiredView(source, 2131296418, "method 'clickBack'");

        // ButterKnife's debouncing listener ignores rapid repeated clicks and forwards accepted
        // ones to doClick.
        clickBackView.setOnClickListener(new DebouncingOnClickListener() {
            public static final long serialVersionUID = -8720088497093191401L;
            public static final long classHash = 1749981965844803134L;
            public static transient volatile com.syvero.flash.core.runtime.FlashChange $flashChange;

            @Override
            public void doClick(View view) {
                com.syvero.flash.core.runtime.FlashChange localFlashChange = $flashChange;
                if (localFlashChange != null) {
                    localFlashChange._access$dispatch("a.(Landroid/view/View;)V", this, view);
                    return;
                }

                target.clickBack();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        com.syvero.flash.core.runtime.FlashChange localFlashChange = $flashChange;
        if (localFlashChange != null) {
            localFlashChange._access$dispatch("unbind.()V", this);
            return;
        }

        HelpDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes any later unbind call fail the null check above.
        this.target = null;

        target.tvTitle = null;
        target.tvDesc = null;

        // Removing the listener stops the view from calling back into the activity after
        // unbinding.
        clickBackView.setOnClickListener(null);
        clickBackView = null;
    }
}
